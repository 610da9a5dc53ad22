/*
 * Callback told whether a feature is on, so it can apply that state.
 */
package state;

public interface Evaluator {
    void applyState(boolean featureEnabled);
}
