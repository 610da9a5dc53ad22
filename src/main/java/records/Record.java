/*
 * Holds a mutable integer state that callers set or read directly.
 */
package records;

public class Record {
    public int state;

    public void setState(int state) { this.state = state; }
}
