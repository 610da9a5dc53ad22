/*
 * Takes one value and returns nothing.
 */
package functions;

public interface Invoker {
    void invoke(Object value);
}
