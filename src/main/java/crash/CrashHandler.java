/*
 * Stores each uncaught exception as a kind 1 report, the kind that ReportSender.sendPending sends,
 * and then lets the earlier handler run.
 */
package crash;

import storage.ReportStore;

// Saves a crash report, then hands the exception on to the handler it wraps.
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static final Object lock = new Object();
    public static final String tag = "CrashHandler";
    public static CrashHandler handler;
    final Thread.UncaughtExceptionHandler previous;

    public CrashHandler(Thread.UncaughtExceptionHandler previous) { this.previous = previous; }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        // The report is saved first, because the previous handler may end the process.
        ReportStore.save(1, e);
        // With no previous handler, nothing further happens after the report is saved.
        if (previous != null) previous.uncaughtException(thread, e);
    }
}
