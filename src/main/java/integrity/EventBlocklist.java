/*
 * Loads blocked event names from the app settings into a shared set; load swaps in a new set
 * instead of changing the old one.
 */
package integrity;

import common.SettingsManager;

import java.util.HashSet;

public final class EventBlocklist {
    public static final EventBlocklist instance = new EventBlocklist();
    public static volatile boolean enabled;
    public static HashSet<String> blockedEvents = new HashSet<>();

    public void load() { blockedEvents = SettingsManager.names("blocked_events"); }
}
