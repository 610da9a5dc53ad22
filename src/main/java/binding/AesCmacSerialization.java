/*
 * Maps Tink's proto OutputPrefixType to the local w_2 variant; HmacSerialization reuses this
 * mapping.
 */
package binding;

import ba.w_2;
import com.google.crypto.tink.proto.OutputPrefixType;
import java.security.GeneralSecurityException;

// How AES-CMAC keys are read from their proto serialization.
final class AesCmacSerialization {
    static w_2 toVariant(OutputPrefixType prefix) throws GeneralSecurityException {
        switch (prefix) {
            case TINK: return w_2.TINK;
            case CRUNCHY: return w_2.CRUNCHY;
            case LEGACY: return w_2.LEGACY;
            // The proto calls this RAW; here it is NO_PREFIX.
            case RAW: return w_2.NO_PREFIX;
            // Any other prefix value fails as GeneralSecurityException, so callers handle it like
            // other key errors.
            default: throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefix);
        }
    }
}
