// Stand-in for Play services' RemoteCall: runs a call on a connected client and completes the given task source.
package com.google.android.gms.common.api.internal;

public interface u_2
{
	void accept(Object client, Object source);
}
