/*
 * An empty class with no state or behavior.
 */
package flow.channel;

public final class Slot {
}
