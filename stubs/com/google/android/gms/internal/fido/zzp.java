// Stand-in for Play services' FIDO client: a client connected to a FIDO service.
package com.google.android.gms.internal.fido;

import com.google.android.gms.common.internal.f_2;

public class zzp extends f_2
{
	public zzp(zzs service)
	{
		super(service);
	}
}
