/*
 * Immutable trigger: the fields are final and set only by the constructor.
 */
package r8;

// A trigger URI to register: a the URI, b when it was triggered (ms), c its source.
public final class z3_2 {
    public final String a;
    public final long b;
    public final int c;

    public z3_2(String uri, long timestamp, int source) {
        a = uri;
        b = timestamp;
        c = source;
    }
}
