/*
 * Drives FlutterSoundPlugin under Robolectric through the Messenger, which passes each call to the
 * handler kept for its channel name and records outbound calls in out. Before each test, the
 * static ChannelManager.player, ChannelManager.recorder and CoreSupport.applicationContext are
 * cleared so no test sees another's managers, and then the plugin is attached to the engine. The
 * tests send calls on the bgservice, player and recorder channels. They check the replies, the
 * per-slot session list and the progress call that a player session sends back.
 */
package sound.plugin;

import static org.junit.Assert.*;

import activity.ActivityBinding;
import android.content.Context;
import channels.Call;
import channels.Messenger;
import channels.Reply;
import core.CoreSupport;
import engine.EngineBinding;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FlutterSoundPluginTest {
    static final String PLAYER = "xyz.canardoux.flutter_sound_player";
    final Context app = RuntimeEnvironment.getApplication();
    final Messenger messenger = new Messenger();
    final FlutterSoundPlugin plugin = new FlutterSoundPlugin();

    @Before
    public void attach() {
        ChannelManager.player = null;
        ChannelManager.recorder = null;
        CoreSupport.applicationContext = null;
        plugin.onAttachedToEngine(new EngineBinding(app, messenger));
    }

    Reply player(String method, int slot) {
        return messenger.send(PLAYER, method, Map.of("slotNo", slot));
    }

    @Test
    public void bgserviceCallRegistersChannels() {
        // No activity is attached here, so the player call below finds a handler only because this
        // call registered one.
        Reply reply = messenger.send("xyz.canardoux.flutter_sound_bgservice", "start", Map.of());
        assertEquals("success", reply.status);
        assertEquals("success", player("getPlayerStatus", 0).status);
    }

    @Test
    public void activityAttachRegistersManagersAndReattachKeepsThem() {
        plugin.onAttachedToActivity(new ActivityBinding());
        assertSame(app, CoreSupport.applicationContext);
        ChannelManager manager = ChannelManager.player;
        // Slot 0 now has a session, which is captured together with the list, the recorder and the
        // channel to compare after a second attach.
        player("triggerPlayer", 0);
        List<PluginSession> sessions = manager.sessions;
        PluginSession session = sessions.get(0);
        Object recorder = ChannelManager.recorder, channel = manager.channel;

        plugin.onAttachedToActivity(new ActivityBinding());
        assertSame(manager, ChannelManager.player);
        assertSame(recorder, ChannelManager.recorder);
        assertSame(sessions, manager.sessions);
        assertSame(session, sessions.get(0));
        assertNotSame(channel, manager.channel);
        // Status 1, from the one trigger, shows that the kept session still answers on the new
        // channel.
        assertEquals(1, player("getPlayerStatus", 0).result);
    }

    @Test
    public void sessionMadePerSlotAndReused() {
        plugin.onAttachedToActivity(new ActivityBinding());
        assertEquals(0, player("getPlayerStatus", 2).result);
        player("triggerPlayer", 2);
        player("triggerPlayer", 2);
        // Status counts the triggers on a slot, so 2 means the second trigger reused the session
        // made by the first.
        assertEquals(2, player("getPlayerStatus", 2).result);
        assertEquals(0, player("getPlayerStatus", 1).result);
        // The list is sized to reach slot 2, which takes three entries, and slot 0, never
        // triggered, holds null.
        assertEquals(3, ChannelManager.player.sessions.size());
        assertNull(ChannelManager.player.sessions.get(0));
    }

    @Test
    public void sendProgressReachesEngineSide() {
        plugin.onAttachedToActivity(new ActivityBinding());
        player("triggerPlayer", 0);
        ((PlayerFlow) ChannelManager.player.sessions.get(0)).sendProgress(1500, 9000);
        Call event = messenger.out.get(0);
        assertEquals(PLAYER, event.channel());
        assertEquals("updateProgress", event.method());
        assertEquals(Map.of("position", 1500L, "duration", 9000L, "playerStatus", 1), event.arguments());
    }

    @Test
    public void recorderAnswersNotImplemented() {
        plugin.onAttachedToActivity(new ActivityBinding());
        Reply reply = messenger.send("xyz.canardoux.flutter_sound_recorder", "startRecorder", Map.of("slotNo", 0));
        assertEquals("notImplemented", reply.status);
    }
}
