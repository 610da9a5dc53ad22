/*
 * Unchecked timeout failure that keeps the underlying cause.
 */
package sync;

public class TimeoutException extends RuntimeException {
    public TimeoutException(String message, Throwable cause) { super(message, cause); }
}
