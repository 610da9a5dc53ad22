/*
 * Forces a fresh settings fetch for the current app id; ExecutorTask kind 5 runs this in the
 * background.
 */
package bridge;

import common.SettingsManager;
import sdk.FacebookSdk;

public final class SettingsLoader {
    // Fetches the app's settings afresh into SettingsManager's cache.
    public static void load() { SettingsManager.querySettings(FacebookSdk.getAppId(), true); }
}
