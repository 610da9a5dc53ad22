/*
 * Loads sensitive parameter names from the app settings into a shared set, which is empty when the
 * settings list none.
 */
package integrity;

import common.SettingsManager;

import java.util.HashSet;

public final class SensitiveParams {
    public static final SensitiveParams instance = new SensitiveParams();
    public static volatile boolean enabled;
    public static HashSet<String> params = new HashSet<>();

    public void load() { params = SettingsManager.names("sensitive_params"); }
}
