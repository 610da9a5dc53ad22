/*
 * Holds one shared instance plus a static enable flag, logger and endpoint, all mutable.
 */
package sandbox;

import debug.DebugLogger;

public final class TriggerRegistrar {
    public static final TriggerRegistrar instance = new TriggerRegistrar();
    public static volatile boolean enabled;
    public static DebugLogger logger;
    public static String endpoint;
}
