/*
 * A no-argument source of one value of any type.
 */
package pe;

// Provides a value on demand.
public interface a_2 {
    Object get();
}
