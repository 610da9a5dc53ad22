/*
 * Abstract base that asks subclasses to supply a binding's appearance and its source.
 */
package binding;

import appearance.Appearance;
import source.Source;

public abstract class BindingBase {
    public abstract Appearance getAppearance();

    public abstract Source getSource();
}
