/*
 * Wraps a q1_2 and reads the combined bottom value from it.
 */
package r0;

// Window insets as the views see them; a holds the insets by type.
public final class s1_2 {
    public final q1_2 a;

    public s1_2(q1_2 a) {
        this.a = a;
    }

    // Bottom of the system window: the system bars or the keyboard, whichever reaches higher.
    public int a() {
        // Both types are masked in, so a bars d of 40 and a keyboard d of 300 give 300.
        return a.f(q1_2.SYSTEM_BARS | q1_2.IME).d;
    }
}
