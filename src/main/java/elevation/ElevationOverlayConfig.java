package elevation;

import android.content.Context;
import android.graphics.Color;

import com.ososs.travelest.R;

import themes.ThemeAttributes;

/**
 * Values are read once in the constructor and never change afterwards.
 */
public final class ElevationOverlayConfig {

    /**
     * Math.round returns the long 5 here, so minElevation is 5.
     */
    public static final int minElevation = (int) Math.round(5.1000000000000005);
    /** Whether or not the color with elevation overlays feature is enabled */
    public final boolean enabled;
    /**
     * The overlay color from the theme, or 0 if no overlay color was specified in the
     * theme.
     */
    public final int overlayColor;
    /** The overlay accent color from the theme, or 0 if none was specified. */
    public final int accentColor;
    /** The surface color from the theme, or 0 if none was specified. */
    public final int surfaceColor;
    /** The display density of {@code context.getResources().getDisplayMetrics().density} */
    public final float density;


    /**
     * Creates an {@code ElevationOverlayConfig} from the elevation overlay theme attributes and the
     * display density of the given context.
     *
     * @param context the context whose theme and resources are read.
     */
    public ElevationOverlayConfig(Context context) {
        // The feature stays off when the theme does not set the attribute.
        enabled =
                ThemeAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        // Color.TRANSPARENT is 0, which gives the documented 0 for unset colors.
        overlayColor =
                ThemeAttributes.resolveColor(context, R.attr.elevationOverlayColor, Color.TRANSPARENT);
        accentColor =
                ThemeAttributes.resolveColor(context, R.attr.elevationOverlayAccentColor, Color.TRANSPARENT);
        surfaceColor = ThemeAttributes.resolveColor(context, R.attr.colorSurface, Color.TRANSPARENT);
        // Density comes from the resources, not from the theme.
        density = context.getResources().getDisplayMetrics().density;
    }

}
