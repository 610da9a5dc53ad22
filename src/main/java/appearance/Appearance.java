/*
 * An empty base type that BindingBase's getAppearance returns.
 */
package appearance;

public class Appearance {
}
