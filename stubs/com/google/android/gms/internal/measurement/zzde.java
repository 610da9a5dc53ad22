// Stand-in for the measurement service's event handler proxy, which receives intercepted events across a binder.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface zzde {
    void zzf(String origin, String name, Bundle params, long timestamp) throws RemoteException;
}
