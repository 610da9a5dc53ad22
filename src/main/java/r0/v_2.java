/*
 * Callback that receives a view and its insets and returns the insets to pass on.
 */
package r0;

import android.view.View;

public interface v_2 {
    s1_2 onApplyWindowInsets(View view, s1_2 insets);
}
