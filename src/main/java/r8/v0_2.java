/*
 * Logs through android.util.Log under the tag FA. Each of the three Channels fixes a priority, and
 * every entry method funnels its message and values into one formatter.
 */
package r8;

import android.util.Log;

// Measurement logger: A warnings, E verbose, f errors.
public final class v0_2 {
    public final Channel A = new Channel(Log.WARN), E = new Channel(Log.VERBOSE), f = new Channel(Log.ERROR);

    /**
     * Wraps the string in u0_2 without changing it.
     */
    public static u0_2 B(String value) {
        return new u0_2(value);
    }

    public static final class Channel {
        final int level;

        Channel(int level) {
            this.level = level;
        }

        public void b(Object value, String message) {
            // The value is taken first but printed after the message, as in the other methods.
            log(message, value);
        }

        public void c(String message, Object first, Object second) {
            log(message, first, second);
        }

        public void d(String message, Object first, Object second, Object third) {
            log(message, first, second, third);
        }

        // Prints "message: v1, v2".
        void log(String message, Object... values) {
            StringBuilder text = new StringBuilder(message).append(": ");
            // Separators go only between values; with values x and 7, message m prints as m: x, 7,
            // and with no values the text ends in a colon and a space.
            for (int i = 0; i < values.length; i++) text.append(i > 0 ? ", " : "").append(values[i]);
            Log.println(level, "FA", text.toString());
        }
    }
}
