/*
 * Keeps the set of tracked event names; start replaces the whole set with the names read from
 * settings under tracked_events.
 */
package tracking;

import common.SettingsManager;

import java.util.HashSet;

public final class Tracker {
    public static final Tracker instance = new Tracker();
    public static volatile boolean enabled;
    public static HashSet<String> trackedEvents = new HashSet<>();

    public void start() { trackedEvents = SettingsManager.names("tracked_events"); }
}
