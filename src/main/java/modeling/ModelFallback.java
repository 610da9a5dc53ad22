/*
 * A volatile flag that starts on and that disable turns off.
 */
package modeling;

public final class ModelFallback {
    public static volatile boolean enabled = true;

    public static void disable() { enabled = false; }
}
