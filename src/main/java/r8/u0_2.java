/*
 * Wraps a string so that toString returns it unchanged, null included.
 */
package r8;

// A value marked as safe to print in logs.
public final class u0_2 {
    final String value;

    u0_2(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
