/*
 * Single-instance enum used as a value that carries no information.
 */
package values;

public enum UnitValue {
    INSTANCE
}
