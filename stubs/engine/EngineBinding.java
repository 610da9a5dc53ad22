// Stand-in for the Flutter engine's side: the binding the engine hands a plugin on attach.
package engine;

import android.content.Context;

import channels.Messenger;

public final class EngineBinding {
    public final Context applicationContext;
    public final Messenger messenger;

    public EngineBinding(Context applicationContext, Messenger messenger) {
        this.applicationContext = applicationContext;
        this.messenger = messenger;
    }
}
