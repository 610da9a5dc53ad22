/*
 * A shared enabled flag and a set of filtered parameter names that starts empty.
 */
package integrity;

import java.util.HashSet;

public final class ParamFilter {
    public static final ParamFilter instance = new ParamFilter();
    public static volatile boolean enabled;
    public static HashSet<String> filteredParams = new HashSet<>();
}
