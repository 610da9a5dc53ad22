/*
 * Formats an exception as its simple class name, a colon and its message.
 */
package diagnostics;

public final class ExceptionFormatter {
    public static String describe(Exception e) { return e.getClass().getSimpleName() + ": " + e.getMessage(); }
}
