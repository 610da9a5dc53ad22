/*
 * Holds a fixed pairing of a resource source and an appearance, returning each through the getters
 * that BindingBase declares.
 */
package binding;

import appearance.Appearance;
import source.Source;

public final class ResourceBinding extends BindingBase {
    public final ResourceSource source;
    public final Appearance appearance;

    /**
     * Stores both arguments unchecked, so a null passed here is returned later by the getters.
     */
    public ResourceBinding(ResourceSource source, Appearance appearance) {
        this.source = source;
        this.appearance = appearance;

    }

    @Override
    public final Appearance getAppearance() {
        return appearance;
    }

    @Override
    public final Source getSource() {
        return source;
    }


}
