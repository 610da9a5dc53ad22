/*
 * Plays the engine's side for FlutterSoundPlugin. It attaches the plugin to an engine binding with
 * an in-memory Messenger, sends triggerPlayer for slot 0 on the player channel, has that slot's
 * player report progress, then prints the elevation config built from the manifest theme. Results
 * are printed rather than asserted.
 */
package example;

import activity.ActivityBinding;
import android.content.Context;
import android.view.ContextThemeWrapper;
import channels.Messenger;
import channels.Reply;
import elevation.ElevationOverlayConfig;
import engine.EngineBinding;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import sound.plugin.ChannelManager;
import sound.plugin.FlutterSoundPlugin;
import sound.plugin.PlayerFlow;

/** Plays the engine's part: attaches the plugin, makes one player call and reads what comes back out. */
@RunWith(RobolectricTestRunner.class)
public class SoundExample {
    @Test
    public void run() {
        Messenger messenger = new Messenger();
        FlutterSoundPlugin plugin = new FlutterSoundPlugin();
        // The plugin gets its context and messenger from the engine binding; the activity binding
        // comes after.
        plugin.onAttachedToEngine(new EngineBinding(RuntimeEnvironment.getApplication(), messenger));
        plugin.onAttachedToActivity(new ActivityBinding());

        // The call arguments name slot 0, which selects the player session used below.
        Reply reply = messenger.send("xyz.canardoux.flutter_sound_player", "triggerPlayer", Map.of("slotNo", 0));
        System.out.println("answer: " + reply.status + " " + reply.result);
        // The player of slot 0 reports its progress, which goes out to the engine's side.
        ((PlayerFlow) ChannelManager.player.sessions.get(0)).sendProgress(1500, 9000);
        // messenger.out collects what the plugin sends toward the engine, so its first entry is
        // the progress message.
        System.out.println("event: " + messenger.out.get(0));

        // The theme the manifest names for the application, as its activities get it.
        Context app = RuntimeEnvironment.getApplication();
        ElevationOverlayConfig config = new ElevationOverlayConfig(new ContextThemeWrapper(app, app.getApplicationInfo().theme));
        // %08x prints each color as eight hex digits, leading zeros included.
        System.out.printf("elevation overlay: enabled=%b overlayColor=%08x accentColor=%08x surfaceColor=%08x density=%s%n",
                config.enabled, config.overlayColor, config.accentColor, config.surfaceColor, config.density);
    }
}
