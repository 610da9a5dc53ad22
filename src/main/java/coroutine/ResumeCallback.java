/*
 * A marker type for the continuations passed through runInScope and collectTo.
 */
package coroutine;

public interface ResumeCallback {
}
