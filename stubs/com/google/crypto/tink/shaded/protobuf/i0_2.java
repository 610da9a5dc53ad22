// Stand-in for protobuf-lite's InvalidProtocolBufferException: bytes that are no such message.
package com.google.crypto.tink.shaded.protobuf;

import java.io.IOException;

public class i0_2 extends IOException {
    public i0_2(Throwable cause) { super(cause); }
}
