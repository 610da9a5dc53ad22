/*
 * One static int slot shared by all code in the process.
 */
package flow;

public final class Slots {
    public static int slot;
}
