// Stand-in for protobuf-lite's ByteString: hands on to tink's shaded ByteString.
package com.google.crypto.tink.shaded.protobuf;

public abstract class m_2 {
    public final ByteString a;

    m_2(ByteString a) { this.a = a; }

    public final int size() { return a.size(); }

    public final byte[] g() { return a.toByteArray(); }
}
