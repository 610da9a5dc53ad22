/*
 * Maps a one-based overflow mode to its name; for example mode 2 gives DROP_OLDEST, while mode 0
 * or 4 throws.
 */
package enums;

public final class EnumNames {
    private static final String[] OVERFLOW = {"SUSPEND", "DROP_OLDEST", "DROP_LATEST"};

    /** Names buffer overflow modes 1, 2 and 3. */
    public static String overflowName(int mode) {
        return OVERFLOW[mode - 1];
    }
}
