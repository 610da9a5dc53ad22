package ba;

// Key parameters: key size in bytes and variant.
public record x_2(Integer keySize, w_2 variant) {
}
