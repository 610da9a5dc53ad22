/*
 * ResourceBinding, used as a BindingBase, hands back the very source and appearance it was built
 * with.
 */
package binding;

import static org.junit.Assert.assertSame;

import appearance.Appearance;

import org.junit.Test;

public class ResourceBindingTest {
    @Test
    public void givesSourceAndAppearance() {
        ResourceSource source = new ResourceSource();
        Appearance appearance = new Appearance();
        BindingBase binding = new ResourceBinding(source, appearance);
        assertSame(source, binding.getSource());
        assertSame(appearance, binding.getAppearance());
    }
}
