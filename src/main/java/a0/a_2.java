/*
 * Appends two strings to a builder and returns the builder's full text.
 */
package a0;

public final class a_2 {
    public static String s(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
