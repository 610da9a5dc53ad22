/*
 * A shared enabled flag and a standard parameter set that starts as null.
 */
package integrity;

import java.util.HashSet;

public final class ProtectedMode {
    public static final ProtectedMode instance = new ProtectedMode();
    public static volatile boolean enabled;
    public static HashSet<String> standardParams;
}
