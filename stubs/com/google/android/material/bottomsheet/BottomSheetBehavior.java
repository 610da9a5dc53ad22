// Stand-in for Material's bottom sheet behaviour: the flags say which paddings (o bottom, p left, q right) and
// margins (s left, t right, u top) follow the window insets; w is the top inset, v the bottom inset, m the keyboard height.
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
    public boolean o, p, q, s, t, u;
    public int m, v, w;
    public int peekHeight, calculatedPeekHeight;

    // Keeps the peek area visible above the bottom inset or the keyboard, whichever is taller.
    public void I() {
        calculatedPeekHeight = peekHeight + Math.max(v, m);
    }
}
