/*
 * A volatile flag, seen by all threads, that enable turns on.
 */
package attribution;

public final class Attribution {
    public static volatile boolean enabled;

    public static void enable() { enabled = true; }
}
