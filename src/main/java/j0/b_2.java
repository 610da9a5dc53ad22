/*
 * Immutable four-sided insets: a is left, b is top, c is right and d is bottom.
 */
package j0;

// Insets in pixels.
public final class b_2 {
    public final int a, b, c, d;

    public b_2(int left, int top, int right, int bottom) {
        a = left;
        b = top;
        c = right;
        d = bottom;
    }
}
