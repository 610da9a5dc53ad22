/*
 * A context that can be combined with another one through plus.
 */
package coroutine;

public interface ExecutionContext {
    ExecutionContext plus(ExecutionContext other);
}
