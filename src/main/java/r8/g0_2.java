/*
 * Holds configuration flags as default values. G ignores the app id and returns the flag's
 * resolved value cast to Boolean.
 */
package r8;

// Measurement configuration and its flags.
public final class g0_2 {
    // Whether registration failures are sorted into retriable, postponed and dropped.
    public static final Flag Z0 = new Flag(Boolean.TRUE);
    // Longest postponement of a trigger registration, in seconds.
    public static final Flag v0 = new Flag(16);

    public boolean G(String appId, Flag flag) {
        // Passing null as the override means the flag's default is always the answer.
        return (Boolean) flag.a(null);
    }

    public static final class Flag {
        final Object defaultValue;

        Flag(Object defaultValue) {
            this.defaultValue = defaultValue;
        }

        public Object a(Object override) {
            // A non-null override wins; otherwise the constructor's default is returned.
            return override != null ? override : defaultValue;
        }
    }
}
