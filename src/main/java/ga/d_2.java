package ga;

public final class d_2 {
    // Lock for key store access.
    public static final Object c = new Object();
}
