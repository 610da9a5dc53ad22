package encoding;

// Names the format that stored payloads are written in.
public final class Encoding {
    public final String name;

    public Encoding(String name) { this.name = name; }
}
