// Stand-in for Play services' account service interface (IAuthManagerService), reached through a binder.
package com.google.android.gms.internal.auth;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface zze extends IInterface
{
	String DESCRIPTOR = "com.google.android.auth.IAuthManagerService";
	
	/** Answers a call for the account named by the string, with its options. */
	Bundle zzd(String account, Bundle options) throws RemoteException;
	
	/** The account service that the binder carries as its local interface. */
	static zze zzb(IBinder binder)
	{
		return (zze)binder.queryLocalInterface(DESCRIPTOR);
	}
}
