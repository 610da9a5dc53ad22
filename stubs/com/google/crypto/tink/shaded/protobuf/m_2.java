// Stand-in for protobuf-lite's ByteString: hands on to tink's shaded ByteString.
package com.google.crypto.tink.shaded.protobuf;

public abstract class m_2 {
    public final ByteString bytes;

    m_2(ByteString bytes) { this.bytes = bytes; }

    public final int size() { return bytes.size(); }

    public final byte[] g() { return bytes.toByteArray(); }
}
