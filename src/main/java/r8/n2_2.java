/*
 * Schedules this Runnable on the app's main looper. When it runs with kind 1, it asks the listener
 * to start its next queued registration.
 */
package r8;

import android.os.Handler;

// Runs a delayed job of the trigger listener on the app's main looper; kind 1 moves the trigger queue on.
public final class n2_2 implements Runnable {
    final s2_2 listener;
    final int kind;
    final Handler handler;

    public n2_2(s2_2 listener, p1_2 app, int kind) {
        this.listener = listener;
        this.kind = kind;
        // The handler is bound once at construction, so run always executes on the main thread,
        // even when c is called from elsewhere.
        handler = new Handler(app.context.getMainLooper());
    }

    // Replaces any run still pending.
    public void c(long delayMs) {
        // Removing first keeps at most one pending run of this object, and calling c again
        // restarts the delay.
        handler.removeCallbacks(this);
        handler.postDelayed(this, delayMs);
    }

    @Override
    public void run() {
        if (kind == 1) listener.G();
    }
}
