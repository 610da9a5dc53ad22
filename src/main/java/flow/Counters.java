/*
 * One static int shared by all code in the process.
 */
package flow;

public final class Counters {
    public static int count;
}
