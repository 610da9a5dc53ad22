/*
 * Records owners whose code threw in a concurrent set, so callers can check isCrashing and skip
 * them. When enabled, each throw is also written as a report of kind 2.
 */
package shield;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import storage.ReportStore;

// Remembers the classes or objects whose code threw, so their feature is skipped from then on.
public final class CrashShield {
    // When on, each throw is also saved as a crash shield report.
    public static volatile boolean enabled;
    public static final Set<Object> crashing = Collections.newSetFromMap(new ConcurrentHashMap<>());

    public static boolean isCrashing(Object o) { return crashing.contains(o); }

    public static void handleThrowable(Object o, Throwable e) {
        // Adding an owner twice is harmless, and nothing in this class removes one, so a marked
        // owner stays marked.
        crashing.add(o);
        if (enabled) ReportStore.save(2, e);
    }
}
