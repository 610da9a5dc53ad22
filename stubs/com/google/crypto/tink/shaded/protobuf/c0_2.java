// Stand-in for protobuf-lite's message: hands on to a tink shaded protobuf message.
package com.google.crypto.tink.shaded.protobuf;

import java.io.IOException;

public final class c0_2 {
    public final MessageLite a;

    public c0_2(MessageLite a) { this.a = a; }

    // The schema argument is unused: the message knows its own size.
    public int b(Object schema) { return a.getSerializedSize(); }

    public void g(q_2 out) throws IOException {
        a.writeTo(out.a);
        out.d = out.c - out.a.spaceLeft();
    }

    public String c(String target) {
        return "Serializing " + a.getClass().getName() + " to a " + target + " threw an IOException (should never happen).";
    }
}
