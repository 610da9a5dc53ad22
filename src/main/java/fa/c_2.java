package fa;

// Key parameters: key size in bytes and variant.
public record c_2(Integer keySize, b_2 variant) {
}
