/*
 * Checks that ElevationOverlayConfig reads its enabled flag, three colors and density from a
 * themed context. The read helper joins the flag and the hex colors into one string so a whole
 * config compares in one assert.
 */
package elevation;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ElevationOverlayConfigTest {
    static String read(ElevationOverlayConfig c) {
        return c.enabled + " " + Integer.toHexString(c.overlayColor) + " "
                + Integer.toHexString(c.accentColor) + " " + Integer.toHexString(c.surfaceColor);
    }

    @Test
    public void readsThemeOrDefaults() {
        Application app = RuntimeEnvironment.getApplication();
        // The app context keeps the platform theme, as on devices: apply the manifest's.
        ElevationOverlayConfig config =
                new ElevationOverlayConfig(new ContextThemeWrapper(app, app.getApplicationInfo().theme));
        // The manifest's theme sets all four attributes, and density comes from the display
        // metrics.
        assertEquals("true ff000000 ff6200ee ffffffff", read(config));
        assertEquals(app.getResources().getDisplayMetrics().density, config.density, 0f);
        // Theme_Material sets none of the four attributes.
        assertEquals("false 0 0 0", read(new ElevationOverlayConfig(
                new ContextThemeWrapper(app, android.R.style.Theme_Material))));
    }
}
