package y6;

// Makes the creation contexts that backends are built with.
public final class d_2 {
}
