/*
 * Looks up theme attributes. resolve asks the context's theme and follows references, and each
 * typed reader maps a missing result to the caller's default.
 */
package themes;

import android.content.Context;
import android.util.TypedValue;

/** Reads attributes through the context's theme; unset attributes give the default. */
public final class ThemeAttributes {
    private static TypedValue resolve(Context context, int attr) {
        TypedValue value = new TypedValue();
        // resolveAttribute returns false for an attribute the theme does not set, which becomes
        // null here. Passing true follows references through to the final value.
        return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
    }

    public static boolean resolveBoolean(Context context, int attr, boolean defaultValue) {
        TypedValue value = resolve(context, attr);
        // Any non-zero data counts as true.
        return value == null ? defaultValue : value.data != 0;
    }

    public static int resolveColor(Context context, int attr, int defaultValue) {
        TypedValue value = resolve(context, attr);
        if (value == null) {
            return defaultValue;
        }
        // A colour resource (or state list) is read through the context; a literal colour is the data.
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }
}
