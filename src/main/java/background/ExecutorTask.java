/*
 * Runs one background job picked by a numeric kind and passes any failure to CrashShield instead
 * of letting it escape on the executor thread.
 */
package background;

import bridge.SettingsLoader;
import indexing.Indexer;
import shield.CrashShield;

// Kind 5 loads the app's settings; kind 10 starts the indexer. A throw goes to CrashShield for the feature's class.
public final class ExecutorTask implements Runnable {
    final int kind;

    public ExecutorTask(int kind) { this.kind = kind; }

    @Override
    public void run() {
        try {
            // Any kind other than 5 starts the indexer, not only 10.
            if (kind == 5) SettingsLoader.load(); else Indexer.instance.start();
        } catch (Throwable e) {
            CrashShield.handleThrowable(kind == 5 ? SettingsLoader.class : Indexer.class, e);
        }
    }
}
