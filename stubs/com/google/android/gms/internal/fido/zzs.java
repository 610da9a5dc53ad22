// Stand-in for Play services' FIDO service: takes a request and answers through the callback.
package com.google.android.gms.internal.fido;

public interface zzs
{
	void zzc(i8.b_2 callback, j8.y_2 request);
}
