/*
 * An immutable holder: both fields are final and set once in the constructor, so a callback's
 * settings never change after it is built.
 */
package k;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

// Bottom sheet insets callback: a whether the keyboard height is tracked, b the behaviour it updates.
public final class q0_2 {
    public final boolean a;
    public final BottomSheetBehavior b;

    public q0_2(boolean trackKeyboard, BottomSheetBehavior behavior) {
        a = trackKeyboard;
        b = behavior;
    }
}
