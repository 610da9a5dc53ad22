/*
 * Maps integer priorities to constants by declaration order.
 */
package transportutil;

public enum PriorityMapping {
    DEFAULT, VERY_LOW, HIGHEST;

    public static PriorityMapping fromValue(int value) {
        // Valid values run from 0 to 2, so 3 or -1 throws.
        if (value < 0 || value >= values().length) throw new IllegalArgumentException("Unknown Priority for value " + value);
        return values()[value];
    }
}
