/*
 * Three key variants with no legacy one; d, the default, is NO_PREFIX.
 */
package fa;

// Key variant: the output prefix a key's parameters ask for.
public enum b_2 {
    TINK, CRUNCHY, NO_PREFIX;

    public static final b_2 d = NO_PREFIX;
}
