package builders;

public final class TaskResults {
    public static final Object sentinel = new Object();
}
