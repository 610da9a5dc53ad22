// Stand-in for tink's internal ProtoKeySerialization: a key as type URL, proto bytes, output prefix and id requirement.
package com.google.crypto.tink.internal;

import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.m_2;

public final class p_2 implements r_2 {
    public final String a;
    public final m_2 c;
    public final OutputPrefixType e;
    public final Integer f;

    public p_2(String typeUrl, m_2 value, OutputPrefixType outputPrefix, Integer idRequirement) {
        a = typeUrl;
        c = value;
        e = outputPrefix;
        f = idRequirement;
    }
}
