/*
 * Checks TaggedHolder in its key roles under Robolectric. A holder built with 26 whose `first` is
 * set builds parameters from that key size alone. A holder built from AesCmacKeyManager and a
 * primitive class makes key data from serialized AES-CMAC formats. Building with 28 fails because
 * the Android key store is absent.
 */
package app.support;

import static org.junit.Assert.*;

import ba.w_2;
import ba.x_2;
import com.google.crypto.tink.Mac;
import com.google.crypto.tink.proto.AesCmacKey;
import com.google.crypto.tink.proto.AesCmacKeyFormat;
import com.google.crypto.tink.proto.AesCmacParams;
import com.google.crypto.tink.shaded.protobuf.l_2;
import java.security.GeneralSecurityException;
import la.a1_2;
import com.google.crypto.tink.proto.KeyData.KeyMaterialType;
import n.AesCmacKeyManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaggedHolderKeysTest {
    /**
     * Serializes an AesCmacKeyFormat with a fixed 16-byte tag and wraps the bytes in l_2, so each
     * test varies only the key size.
     */
    private static l_2 format(int keySize) {
        return new l_2(AesCmacKeyFormat.newBuilder().setKeySize(keySize)
                .setParams(AesCmacParams.newBuilder().setTagSize(16)).build().toByteArray());
    }

    @Test
    public void buildsParametersOnlyWithKeySize() throws Exception {
        TaggedHolder holder = new TaggedHolder(26);
        // buildParameters reads the key size from `first`, so it is set before the call; x_2
        // values are compared with equals.
        holder.first = 32;
        assertEquals(new x_2(32, w_2.d), holder.buildParameters());
        // A holder around a fresh a_2 has no key size, and buildKeyParameters refuses with this
        // exact message instead of building parameters.
        GeneralSecurityException e = assertThrows(GeneralSecurityException.class,
                () -> new TaggedHolder(new a_2()).buildKeyParameters());
        assertEquals("Key size is not set", e.getMessage());
    }

    @Test
    public void makesNewKeyDataThroughManager() throws Exception {
        AesCmacKeyManager manager = new AesCmacKeyManager();
        // The constructor checks the primitive class against the manager: String is rejected,
        // while Void and Mac are both accepted.
        assertThrows(IllegalArgumentException.class, () -> new TaggedHolder(manager, String.class));
        new TaggedHolder(manager, Void.class);
        TaggedHolder holder = new TaggedHolder(manager, Mac.class);

        a1_2 data = holder.newKeyData(format(32));
        assertEquals(manager.e(), data.typeUrl);
        assertEquals(KeyMaterialType.SYMMETRIC, data.keyMaterialType);
        // The stored value parses back as an AesCmacKey whose key length equals the 32 requested
        // in the format.
        assertEquals(32, AesCmacKey.parseFrom(data.value.g()).getKeyValue().size());

        // A 20-byte key size is refused when the format is validated, before any key is made.
        assertThrows(GeneralSecurityException.class, () -> holder.newKeyData(format(20)));
        GeneralSecurityException e = assertThrows(GeneralSecurityException.class,
                () -> holder.newKeyData(new l_2(new byte[] {(byte) 0xff})));
        assertEquals("Unexpected proto", e.getMessage());
    }

    @Test
    public void androidKeyStoreIsMissingUnderRobolectric() {
        assertThrows(IllegalStateException.class, () -> new TaggedHolder(28));
    }
}
