/*
 * Global atomic on/off switch for suggestions, initially false.
 */
package suggestions;

import java.util.concurrent.atomic.AtomicBoolean;

public final class Suggestions {
    public static final AtomicBoolean enabled = new AtomicBoolean();
}
