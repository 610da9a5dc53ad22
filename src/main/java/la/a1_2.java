/*
 * A mutable key data record changed through static setters. G wraps a new one in a0_2, and copy
 * builds a second record through the same setters.
 */
package la;

import com.google.crypto.tink.proto.KeyData.KeyMaterialType;
import com.google.crypto.tink.shaded.protobuf.a0_2;
import com.google.crypto.tink.shaded.protobuf.m_2;

// Key data: the key's type URL, its serialized key proto and its key material type.
public final class a1_2 {
    public String typeUrl = "";
    public m_2 value;
    public KeyMaterialType keyMaterialType;

    public static a0_2 G() { return new a0_2(new a1_2()); }

    public static void z(a1_2 data, String typeUrl) { data.typeUrl = typeUrl; }

    public static void A(a1_2 data, m_2 value) { data.value = value; }

    public static void B(a1_2 data, KeyMaterialType type) { data.keyMaterialType = type; }

    /**
     * A shallow copy: value is shared rather than duplicated, so both records hold the same m_2.
     */
    public a1_2 copy() {
        a1_2 c = new a1_2();
        z(c, typeUrl);
        A(c, value);
        B(c, keyMaterialType);
        return c;
    }
}
