/*
 * Every feature counts as enabled unless it is added to the shared disabled set, which starts
 * empty.
 */
package common;

import java.util.EnumSet;
import java.util.Set;

public final class FeatureManager {
    public static final Set<Feature> disabled = EnumSet.noneOf(Feature.class);

    public static boolean isEnabled(Feature feature) { return !disabled.contains(feature); }
}
