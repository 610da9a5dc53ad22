/*
 * Answers a method channel call for the sound plugin according to its variant. Variant 12
 * registers the player and recorder channels and then replies with a null success. Every other
 * variant replies not implemented.
 */
package callbacks;

import channels.Call;
import channels.CallHandler;
import channels.Reply;

import sound.plugin.FlutterSoundPlugin;

/** A channel handler for the plugin; the variant says which job it does. */
public final class ChannelCallHandler implements CallHandler {
    private final FlutterSoundPlugin plugin;
    private final int variant;

    public ChannelCallHandler(FlutterSoundPlugin plugin, int variant) {
        this.plugin = plugin;
        this.variant = variant;
    }

    @Override
    public void onMethodCall(Call call, Reply reply) {
        switch (variant) {
            case 12: // background service: registers the player and recorder channels
                plugin.registerChannels();
                // The reply comes only after registration returns, so the caller knows the
                // channels exist.
                reply.success(null);
                break;
            default:
                reply.notImplemented();
        }
    }
}
