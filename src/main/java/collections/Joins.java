/*
 * Builds one string from any iterable, with a separator and optional text around it.
 */
package collections;

import java.util.StringJoiner;
import java.util.function.Function;

public final class Joins {
    /** A null prefix, postfix or transform means none; mask (the caller's default-argument bits) adds nothing to that. */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function<Object, CharSequence> transform, int mask) {
        // Example: items [1, 2], separator ", ", prefix "[" and postfix "]" give "[1, 2]"; with no
        // items the result is just the prefix and postfix.
        StringJoiner joiner = new StringJoiner(separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix);
        for (Object item : items) {
            // Without a transform, String.valueOf turns a null item into "null".
            joiner.add(transform == null ? String.valueOf(item) : transform.apply(item));
        }
        return joiner.toString();
    }
}
