// Stand-in for protobuf-lite's GeneratedMessageLite.Builder of key data: b is the message being built.
package com.google.crypto.tink.shaded.protobuf;

import la.a1_2;

public final class a0_2 {
    public a1_2 b;
    private boolean built;

    public a0_2(a1_2 message) { b = message; }

    // Copy on write: a message already handed out by b() is not changed afterwards.
    public void e() {
        if (built) {
            b = b.copy();
            built = false;
        }
    }

    public a1_2 b() {
        built = true;
        return b;
    }
}
