/*
 * A hook that is told whether its feature is enabled, so it can set itself up to match.
 */
package common;

public interface Initializer {
    void applyState(boolean featureEnabled);
}
