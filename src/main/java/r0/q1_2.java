/*
 * Merges two per-type inset values into one. f selects types with a bit mask and keeps the larger
 * value of each field over the selected types, starting from zeros.
 */
package r0;

import j0.b_2;

// Insets by type: the system bars (status, navigation, caption) and the keyboard.
public final class q1_2 {
    /**
     * 7 and 32 share no bits, so a mask can select either type or both.
     */
    public static final int SYSTEM_BARS = 7, IME = 32;
    final b_2 systemBars, ime;

    public q1_2(b_2 systemBars, b_2 ime) {
        this.systemBars = systemBars;
        this.ime = ime;
    }

    // The largest inset on each side over the types in the mask.
    public b_2 f(int typeMask) {
        // Starting from zeros means a mask that selects no type gives all-zero insets.
        b_2 r = new b_2(0, 0, 0, 0);
        if ((typeMask & SYSTEM_BARS) != 0) r = max(r, systemBars);
        if ((typeMask & IME) != 0) r = max(r, ime);
        return r;
    }

    static b_2 max(b_2 x, b_2 y) {
        // Compares field by field, so each of a, b, c and d takes the larger value; for example, d
        // values 40 and 300 give 300.
        return new b_2(Math.max(x.a, y.a), Math.max(x.b, y.b), Math.max(x.c, y.c), Math.max(x.d, y.d));
    }
}
