/*
 * Turns the proto prefix and hash enums into local HMAC values and fails with
 * GeneralSecurityException for any value it cannot map.
 */
package binding;

import ba.w_2;
import com.google.crypto.tink.proto.HashType;
import com.google.crypto.tink.proto.OutputPrefixType;
import java.security.GeneralSecurityException;

// How HMAC keys are read from their proto serialization.
final class HmacSerialization {
    // The output prefixes map to the same variants as for AES-CMAC.
    static w_2 toVariant(OutputPrefixType prefix) throws GeneralSecurityException {
        return AesCmacSerialization.toVariant(prefix);
    }

    static HmacParams.HashType toHashType(HashType hash) throws GeneralSecurityException {
        try {
            // Matches by constant name, so proto SHA256 becomes HashType.SHA256; a name with no
            // constant of the same name here makes valueOf throw.
            return HmacParams.HashType.valueOf(hash.name());
        } catch (IllegalArgumentException e) {
            // Thrown again as GeneralSecurityException, so callers see one error type for bad key
            // data.
            throw new GeneralSecurityException("Unable to parse HashType: " + hash);
        }
    }
}
