/*
 * Logs debug lines tagged with the behavior's text, a dot and the tag, and formats the message
 * printf-style.
 */
package logging;

import android.util.Log;

import sdk.LoggingBehavior;

public class LogWriter {
    public void log(LoggingBehavior behavior, String tag, String format, Object... args) {
        Log.d(behavior + "." + tag, String.format(format, args));
    }
}
