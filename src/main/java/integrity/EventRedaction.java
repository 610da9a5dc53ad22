/*
 * Loads the names of events and parameters to redact from the app settings into two shared sets.
 */
package integrity;

import common.SettingsManager;

import java.util.HashSet;

public final class EventRedaction {
    public static final EventRedaction instance = new EventRedaction();
    public static volatile boolean enabled;
    public static HashSet<String> redactedEvents = new HashSet<>(), redactedParams = new HashSet<>();

    public void load() {
        // Each list is read separately; when there are no settings, both lists come back empty.
        redactedEvents = SettingsManager.names("redacted_events");
        redactedParams = SettingsManager.names("redacted_params");
    }
}
