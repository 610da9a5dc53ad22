/*
 * Compares the installed version code of package com.google.android.gms against a minimum and
 * reports the outcome as a small integer.
 */
package t7;

import android.content.Context;
import android.content.pm.PackageManager;

/** Checks the installed Play services package against a minimum version. */
public class f_2
{
	/** 0 when the package is installed at minApkVersion or later, 1 when it is missing, 2 when it is too old. */
	public int c(Context context, int minApkVersion)
	{
		try
		{
			long version = context.getPackageManager().getPackageInfo("com.google.android.gms", 0).getLongVersionCode();
			// For example, installed version 5 against a minimum of 6 returns 2, and equal
			// versions return 0.
			return version >= minApkVersion ? 0 : 2;
		}
		catch(PackageManager.NameNotFoundException e)
		{
			return 1;
		}
	}
}
