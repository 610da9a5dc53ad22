/*
 * Maps one value to another and returns any object.
 */
package persistence;

public interface Producer {
    Object apply(Object value);
}
