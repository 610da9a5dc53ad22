/*
 * Immutable HMAC parameters; HashType's size limits the tag size that HmacKeyBuilder accepts.
 */
package binding;

import ba.w_2;

// HMAC parameters: key size and tag size in bytes, hash type and variant.
public record HmacParams(int keySize, int tagSize, HmacParams.HashType hashType, w_2 variant) {
    // Each hash with its output size, the largest tag it can give.
    public enum HashType {
        /**
         * Sizes in bytes; for example SHA256 gives 32, so its tag may be 10 to 32 bytes.
         */
        SHA1(20), SHA224(28), SHA256(32), SHA384(48), SHA512(64);

        public final int size;

        HashType(int size) { this.size = size; }
    }
}
