/*
 * The key type manager for AES-CMAC. Its factory parses serialized key-format bytes into a
 * message, checks the sizes, and then builds a key message holding new random bytes and the
 * format's params. The type URL, the symmetric material type and the Mac primitive identify what
 * these keys are and what they serve.
 */
package n;

import com.google.crypto.tink.Mac;
import com.google.crypto.tink.proto.AesCmacKey;
import com.google.crypto.tink.proto.AesCmacKeyFormat;
import com.google.crypto.tink.shaded.protobuf.*;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Set;
import com.google.crypto.tink.proto.KeyData.KeyMaterialType;
import p0.h_2;

// The AES-CMAC key type: a key format gives key size and params; a new key is fresh random bytes of that size.
public final class AesCmacKeyManager extends d_2 {
    @Override
    public h_2 h() {
        return new h_2() {
            @Override
            public c0_2 p(m_2 format) throws InvalidProtocolBufferException {
                // Bytes that are not a valid AesCmacKeyFormat throw
                // InvalidProtocolBufferException.
                return new c0_2(AesCmacKeyFormat.parseFrom(format.bytes, ExtensionRegistryLite.getEmptyRegistry()));
            }

            @Override
            public void r(c0_2 format) throws GeneralSecurityException {
                // Same size rules as the AES-CMAC parameters builder.
                AesCmacKeyFormat f = (AesCmacKeyFormat) format.message;
                android.support.v4.media.session.m_2 params = new android.support.v4.media.session.m_2((android.support.v4.media.session.e_2) null);
                params.Q(f.getKeySize());
                params.S(f.getParams().getTagSize());
            }

            @Override
            public c0_2 l(c0_2 format) {
                AesCmacKeyFormat f = (AesCmacKeyFormat) format.message;
                // The key length comes straight from the format without a check here, so r must
                // approve the format before l runs.
                byte[] key = new byte[f.getKeySize()];
                // A new SecureRandom fills the key bytes for each new key.
                new SecureRandom().nextBytes(key);
                // The params are copied from the format, so the tag size carries over into the
                // key.
                return new c0_2(AesCmacKey.newBuilder().setKeyValue(ByteString.copyFrom(key)).setParams(f.getParams()).build());
            }
        };
    }

    @Override
    public String e() { return "type.googleapis.com/google.crypto.tink.AesCmacKey"; }

    @Override
    public KeyMaterialType i() { return KeyMaterialType.SYMMETRIC; }

    @Override
    public Set<Class<?>> m() { return Set.of(Mac.class); }
}
