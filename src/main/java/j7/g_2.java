/*
 * One call on a bound service's binder, which may fail with remote, I/O or qb.u_2 errors.
 */
package j7;

import android.os.IBinder;
import android.os.RemoteException;

import java.io.IOException;

/** A call made on a service once its binder is at hand. */
public interface g_2
{
	Object richResume(IBinder binder) throws RemoteException, IOException, qb.u_2;
}
