package secret;

// Secret key bytes, with the access kind they were given under.
public record KeyMaterial(byte[] bytes, int access) {
}
