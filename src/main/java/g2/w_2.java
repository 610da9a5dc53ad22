/*
 * Starts a builder holding three strings in order, ready for more appends.
 */
package g2;

public final class w_2 {
    public static StringBuilder t(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }
}
