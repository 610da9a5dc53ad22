/*
 * Collects HMAC settings in public mutable fields and checks them only when build is called.
 */
package builders;

import ba.w_2;
import binding.HmacParams;
import java.security.GeneralSecurityException;

// Builds HMAC parameters; the variant starts as no prefix.
public final class HmacKeyBuilder {
    public int keySize, tagSize;
    /**
     * build reads this type's size, so set it before calling build.
     */
    public HmacParams.HashType hashType;
    public w_2 variant = w_2.d;

    /**
     * The tag only selects this constructor; its value is not used.
     */
    public HmacKeyBuilder(BuilderTag tag) {}

    public HmacParams build() throws GeneralSecurityException {
        // Keys of at least 16 bytes; tags of at least 10 bytes and at most the hash size.
        if (keySize < 16) throw new GeneralSecurityException("Invalid HMAC key size " + keySize);
        // Example: SHA1 (20 bytes) accepts tags of 10 to 20 bytes, so a 16-byte tag passes and a
        // 32-byte tag throws.
        if (tagSize < 10 || tagSize > hashType.size) throw new GeneralSecurityException("Invalid HMAC tag size " + tagSize + " for " + hashType);
        return new HmacParams(keySize, tagSize, hashType, variant);
    }
}
