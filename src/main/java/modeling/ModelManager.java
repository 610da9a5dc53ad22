/*
 * Holds a shared ready flag and the model names that load reads from the app settings, replacing
 * the whole set each time.
 */
package modeling;

import common.SettingsManager;

import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ModelManager {
    public static final ModelManager instance = new ModelManager();
    public static final AtomicBoolean ready = new AtomicBoolean();
    public static HashSet<String> models = new HashSet<>();

    public static void load() { models = SettingsManager.names("models"); }
}
