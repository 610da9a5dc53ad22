package remote;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface with one call that sends a Bundle and receives one back.
 */
public interface BundleService extends IInterface {

    /**
     * Sends a Bundle across the binder and returns the Bundle received in reply.
     * @param  request the Bundle to send
     * @return response the Bundle returned by the remote side
     * */
    Bundle exchange(Bundle request) throws RemoteException;

}
