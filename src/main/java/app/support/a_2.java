package app.support;

// Tag selecting TaggedHolder's kind 27 layout.
public final class a_2 {
}
