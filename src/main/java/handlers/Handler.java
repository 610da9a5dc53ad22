/*
 * Handles one value of any type and returns nothing.
 */
package handlers;

public interface Handler {
    void handle(Object value);
}
