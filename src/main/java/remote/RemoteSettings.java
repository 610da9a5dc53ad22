/*
 * Process-wide remote switches; both fields are volatile, so every thread reads the latest write.
 */
package remote;

import org.json.JSONObject;

public final class RemoteSettings {
    public static volatile boolean shieldEnabled;
    public static volatile JSONObject bridgeSettings;
}
