/*
 * Immutable padding record: a is start, b is top, c is end and d is bottom, all fixed at
 * construction.
 */
package n1;

// A view's padding as first laid out, by relative side.
public final class c_2 {
    public final int a, b, c, d;

    public c_2(int start, int top, int end, int bottom) {
        a = start;
        b = top;
        c = end;
        d = bottom;
    }
}
