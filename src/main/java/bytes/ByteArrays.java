/*
 * Returns a new array holding the same bytes.
 */
package bytes;

public final class ByteArrays {
    public static byte[] copy(byte[] bytes) { return bytes.clone(); }
}
