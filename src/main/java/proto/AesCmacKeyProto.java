/*
 * Wraps a tink AesCmacKey parsed from value.bytes with the given extension registry. The version
 * and params getters hand back tink's values directly, while getKeyValue wraps the key bytes in a
 * new l_2.
 */
package proto;

import com.google.crypto.tink.proto.AesCmacKey;
import com.google.crypto.tink.proto.AesCmacParams;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.l_2;
import com.google.crypto.tink.shaded.protobuf.m_2;

// The AES-CMAC key proto, read through tink's.
public final class AesCmacKeyProto {
    private final AesCmacKey key;

    /**
     * Private, so only parseFrom builds instances and every wrapper holds a parsed key.
     */
    private AesCmacKeyProto(AesCmacKey key) { this.key = key; }

    public static AesCmacKeyProto parseFrom(m_2 value, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        // A parse failure surfaces as tink's InvalidProtocolBufferException; nothing is caught
        // here.
        return new AesCmacKeyProto(AesCmacKey.parseFrom(value.bytes, registry));
    }

    public int getVersion() { return key.getVersion(); }

    /**
     * toByteArray copies the key bytes, so each call returns an l_2 over its own fresh array.
     */
    public m_2 getKeyValue() { return new l_2(key.getKeyValue().toByteArray()); }

    public AesCmacParams getParams() { return key.getParams(); }
}
