/*
 * A callback that takes one value of any type at a time.
 */
package app.trace;

public interface TraceListener {
    void accept(Object value);
}
