/*
 * Asks the system which processes are in an error state and saves an ANR report for each new
 * not-responding episode of this process. The report carries the system's short message and the
 * main thread's stack at the moment of the check.
 */
package anr;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Looper;
import android.os.Process;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import sdk.FacebookSdk;
import storage.ReportStore;

public final class AnrDetector {
    public static final int delay = 500;
    /**
     * One worker thread, so tasks given to it run one at a time.
     */
    public static ScheduledExecutorService scheduler = new ScheduledThreadPoolExecutor(1);
    /**
     * The long message of the last ANR saved; an ANR still seen by later checks has the same
     * message, so it is saved only once.
     */
    static String last;

    // Saves an ANR report, with the main thread's stack, once for each time this process is not responding.
    public static final Runnable check = () -> {
        ActivityManager am = (ActivityManager) FacebookSdk.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.ProcessErrorStateInfo> infos = am.getProcessesInErrorState();
        // The system gives null when no process is in an error state.
        if (infos == null) return;
        for (ActivityManager.ProcessErrorStateInfo info : infos) {
            if (info.pid == Process.myPid() && info.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING
                    && !info.longMsg.equals(last)) {
                last = info.longMsg;
                Throwable anr = new Throwable(info.shortMsg);
                // The main thread's stack replaces the stack of this detector thread, so the
                // report shows where the main thread is stuck.
                anr.setStackTrace(Looper.getMainLooper().getThread().getStackTrace());
                // Kind 3 is the ANR kind that AnrHandler.sendReports later sends.
                ReportStore.save(3, anr);
            }
        }
    };
}
