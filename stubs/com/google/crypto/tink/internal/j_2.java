// Stand-in for tink's internal KeyParser: names the key type URL whose serializations it reads.
package com.google.crypto.tink.internal;

public final class j_2 {
    public final String a;

    public j_2(String typeUrl) { a = typeUrl; }
}
