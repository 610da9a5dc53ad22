/*
 * Wraps a tink HmacKey parsed from value.bytes with the given registry. Version and params are
 * passed straight through, and the key bytes are wrapped in a new l_2.
 */
package proto;

import com.google.crypto.tink.proto.HmacKey;
import com.google.crypto.tink.proto.HmacParams;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.l_2;
import com.google.crypto.tink.shaded.protobuf.m_2;

// The HMAC key proto, read through tink's.
public final class HmacKeyProto {
    private final HmacKey key;

    /**
     * Private constructor: parseFrom is the only way in, so the wrapped key always came from a
     * parse.
     */
    private HmacKeyProto(HmacKey key) { this.key = key; }

    public static HmacKeyProto parseFrom(m_2 value, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        // Malformed bytes throw InvalidProtocolBufferException to the caller.
        return new HmacKeyProto(HmacKey.parseFrom(value.bytes, registry));
    }

    public int getVersion() { return key.getVersion(); }

    /**
     * A fresh byte copy is made on every call.
     */
    public m_2 getKeyValue() { return new l_2(key.getKeyValue().toByteArray()); }

    public HmacParams getParams() { return key.getParams(); }
}
