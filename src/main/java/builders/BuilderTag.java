package builders;

// Tag selecting HmacKeyBuilder's constructor.
public final class BuilderTag {
}
