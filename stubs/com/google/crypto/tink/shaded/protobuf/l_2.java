// Stand-in for protobuf-lite's LiteralByteString: a ByteString over a copy of the given bytes.
package com.google.crypto.tink.shaded.protobuf;

public final class l_2 extends m_2 {
    public l_2(byte[] bytes) { super(ByteString.copyFrom(bytes)); }
}
