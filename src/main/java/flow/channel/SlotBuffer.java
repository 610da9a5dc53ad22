/*
 * Holds a slot array with head and size counters.
 */
package flow.channel;

public abstract class SlotBuffer {
    public int head = 0;
    public int size = 0;
    public Slot[] slots;
}
