/*
 * The four key output-prefix variants, with d as the default, NO_PREFIX.
 */
package ba;

// Key variant: the output prefix a key's parameters ask for.
public enum w_2 {
    TINK, CRUNCHY, LEGACY, NO_PREFIX;

    public static final w_2 d = NO_PREFIX;
}
