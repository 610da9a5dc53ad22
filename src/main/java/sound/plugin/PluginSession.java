/*
 * Base for sessions owned by a ChannelManager: subclasses name their manager, and events go out
 * over that manager's channel.
 */
package sound.plugin;

import java.util.Map;

public abstract class PluginSession {
    public abstract ChannelManager getManager();

    /** Sends the event out on the manager's channel to the engine's side. */
    public void sendEvent(String method, Map<String, Object> arguments) {
        // The manager's channel must be set before the first event.
        getManager().channel.invokeMethod(method, arguments);
    }
}
