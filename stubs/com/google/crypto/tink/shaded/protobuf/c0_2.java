// Stand-in for protobuf-lite's message: hands on to a tink shaded protobuf message.
package com.google.crypto.tink.shaded.protobuf;

import java.io.IOException;

public final class c0_2 {
    public final MessageLite message;

    public c0_2(MessageLite message) { this.message = message; }

    // The schema argument is unused: the message knows its own size.
    public int b(Object schema) { return message.getSerializedSize(); }

    public void g(q_2 out) throws IOException {
        message.writeTo(out.stream);
        out.d = out.c - out.stream.spaceLeft();
    }

    public String c(String target) {
        return "Serializing " + message.getClass().getName() + " to a " + target + " threw an IOException (should never happen).";
    }
}
