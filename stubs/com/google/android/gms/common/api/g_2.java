// Stand-in for Play services' API client (Api.Client): whether it needs Play services, and which version at least.
package com.google.android.gms.common.api;

public interface g_2
{
	boolean requiresGooglePlayServices();
	
	int getMinApkVersion();
}
