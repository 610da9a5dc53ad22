package binding;

import ba.w_2;

// AES-CMAC parameters: key size and tag size in bytes, and variant.
public record AesCmacParams(int keySize, int tagSize, w_2 variant) {
}
