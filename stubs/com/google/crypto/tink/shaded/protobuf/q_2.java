// Stand-in for protobuf-lite's array CodedOutputStream: hands on to tink's; c is the limit, d the position.
package com.google.crypto.tink.shaded.protobuf;

public final class q_2 {
    public final CodedOutputStream stream;
    public int c, d;

    public q_2(byte[] buffer, int limit) {
        stream = CodedOutputStream.newInstance(buffer, 0, limit);
        c = limit;
    }
}
