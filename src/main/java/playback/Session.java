/*
 * Holds a mutable integer tag that callers set through setTag or read directly.
 */
package playback;

public class Session {
    public int tag;

    public void setTag(int tag) { this.tag = tag; }
}
