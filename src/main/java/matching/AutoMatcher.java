/*
 * Loads match key names from the app settings into a shared set when start runs.
 */
package matching;

import common.SettingsManager;

import java.util.HashSet;

public final class AutoMatcher {
    public static final AutoMatcher instance = new AutoMatcher();
    public static volatile boolean enabled;
    public static HashSet<String> matchKeys = new HashSet<>();

    public void start() { matchKeys = SettingsManager.names("match_keys"); }
}
