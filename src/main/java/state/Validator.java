/*
 * Tests whether a given view counts as focused.
 */
package state;

import android.view.View;

public interface Validator {
    boolean isFocused(View view);
}
