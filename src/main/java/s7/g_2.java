/*
 * Keeps the binder given at construction in a public final field.
 */
package s7;

import android.os.IBinder;

/** A messenger reached through the IMessengerCompat interface of the given binder. */
public class g_2
{
	public final IBinder binder;
	
	public g_2(IBinder binder)
	{
		this.binder = binder;
	}
}
