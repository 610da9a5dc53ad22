/*
 * Single-constant enum marking that a call suspended instead of returning a value.
 */
package suspension;

public enum SuspendMarker {
    COROUTINE_SUSPENDED
}
