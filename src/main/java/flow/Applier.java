/*
 * Maps one value of any type to another.
 */
package flow;

public interface Applier {
    Object apply(Object value);
}
