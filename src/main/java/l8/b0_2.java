/*
 * True when the view is laid out right to left.
 */
package l8;

import android.view.View;

public final class b0_2 {
    public static boolean C(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
