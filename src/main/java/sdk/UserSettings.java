/*
 * Static user switches: auto logging defaults to on, and limited data use to off.
 */
package sdk;

public final class UserSettings {
    public static boolean autoLogging = true;
    // Limited data use: no reports are uploaded and on-device processing is off.
    public static boolean limitedDataUse;

    public static boolean isAutoLoggingEnabled() { return autoLogging; }
}
