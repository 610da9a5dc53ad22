/*
 * The empty context: adding any other context to it gives back that other context.
 */
package coroutine;

public enum EmptyExecutionContext implements ExecutionContext {
    INSTANCE;

    @Override
    public ExecutionContext plus(ExecutionContext other) {
        return other;
    }
}
