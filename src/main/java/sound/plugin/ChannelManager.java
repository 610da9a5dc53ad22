/*
 * Dispatches plugin method calls for one channel. A player manager lazily creates a PlayerFlow for
 * each slot number and routes triggerPlayer and getPlayerStatus to it. Every call on a recorder
 * manager is answered as not implemented. sessions must be set before the first player call.
 */
package sound.plugin;

import java.util.List;

import channels.Call;
import channels.CallChannel;
import channels.CallHandler;
import channels.Reply;

import playback.PlayerEngine;

/** Handles the calls of one channel: kind 0 is the player, 1 the recorder. */
public final class ChannelManager implements CallHandler {
    public static ChannelManager player;
    public static ChannelManager recorder;

    private final int kind;
    /** The sessions by slot. */
    public List<PluginSession> sessions;
    public CallChannel channel;

    public ChannelManager(int kind) {
        this.kind = kind;
    }

    @Override
    public void onMethodCall(Call call, Reply reply) {
        if (kind != 0) { // the recorder has no session type
            reply.notImplemented();
            return;
        }
        // slotNo must be present and an Integer, or the unboxing cast throws.
        int slot = (Integer) call.arguments().get("slotNo");
        // Pads with nulls so that set at index slot works; slot 3 on an empty list adds four
        // entries.
        while (sessions.size() <= slot) {
            sessions.add(null);
        }
        // The cast requires every stored session in a player manager to be a PlayerFlow.
        PlayerFlow session = (PlayerFlow) sessions.get(slot);
        if (session == null) {
            session = new PlayerFlow();
            // Each new slot gets its own PlayerEngine.
            session.player = new PlayerEngine();
            sessions.set(slot, session);
        }
        switch (call.method()) {
            case "triggerPlayer":
                session.triggerPlayer();
                reply.success(null);
                break;
            case "getPlayerStatus":
                reply.success(session.getPlayerStatus());
                break;
            // Any other method name is answered as not implemented and leaves the session
            // unchanged.
            default:
                reply.notImplemented();
        }
    }
}
