// Stand-in for Play services' measurement config lookup: the value under a key.
package com.google.android.gms.internal.measurement;

public interface zzo
{
	String zza(String key);
}
