/*
 * Holds one Context, given at construction and never changed.
 */
package debug;

import android.content.Context;

public final class DebugLogger {
    public final Context context;

    public DebugLogger(Context context) { this.context = context; }
}
