/*
 * Checks DispatchTask.d, which turns serialized key data held in p_2 into a KeyBase for the
 * AES-CMAC and HMAC type URLs and checks the params, material and id requirement it reads. It also
 * checks that a wrong URL, version, key size or malformed bytes are refused. The cmac helper
 * builds such input with a TINK prefix and id 5.
 */
package binding;

import static org.junit.Assert.*;

import ba.w_2;
import com.google.crypto.tink.internal.p_2;
import com.google.crypto.tink.proto.*;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.l_2;
import java.security.GeneralSecurityException;
import keys.KeyBase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskKeysTest {
    private static final String CMAC = "type.googleapis.com/google.crypto.tink.AesCmacKey";

    private static p_2 cmac(String url, int version, byte[] key) {
        AesCmacKey proto = AesCmacKey.newBuilder().setVersion(version).setKeyValue(ByteString.copyFrom(key))
                .setParams(com.google.crypto.tink.proto.AesCmacParams.newBuilder().setTagSize(16)).build();
        // The arguments are the type URL, the serialized proto, the output prefix and the id
        // requirement.
        return new p_2(url, new l_2(proto.toByteArray()), OutputPrefixType.TINK, 5);
    }

    @Test
    public void parsesAesCmacKey() throws Exception {
        byte[] key = new byte[32];
        // One nonzero byte lets the material comparison tell the parsed key apart from a fresh
        // array.
        key[0] = 9;
        KeyBase k = new DispatchTask(4).d(cmac(CMAC, 0, key));
        // A 32-byte key with a 16-byte tag and the TINK prefix maps to w_2.TINK.
        assertEquals(new AesCmacParams(32, 16, w_2.TINK), k.params());
        assertArrayEquals(key, k.material().bytes());
        // The id 5 given to p_2 is kept as the key's id requirement.
        assertEquals(Integer.valueOf(5), k.idRequirement());
    }

    @Test
    public void parsesHmacKey() throws Exception {
        HmacKey proto = HmacKey.newBuilder().setKeyValue(ByteString.copyFrom(new byte[16]))
                .setParams(com.google.crypto.tink.proto.HmacParams.newBuilder().setHash(HashType.SHA256).setTagSize(32)).build();
        KeyBase k = new DispatchTask(0).d(new p_2("type.googleapis.com/google.crypto.tink.HmacKey",
                new l_2(proto.toByteArray()), OutputPrefixType.RAW, null));
        // A RAW prefix maps to w_2.NO_PREFIX, and the null id stays null.
        assertEquals(new HmacParams(16, 32, HmacParams.HashType.SHA256, w_2.NO_PREFIX), k.params());
        assertNull(k.idRequirement());
    }

    @Test
    public void refusesBadKeys() {
        DispatchTask task = new DispatchTask(4);
        // An unknown URL fails with IllegalArgumentException; version 1, a 20-byte key and
        // malformed bytes fail with GeneralSecurityException.
        assertThrows(IllegalArgumentException.class, () -> task.d(cmac("type.googleapis.com/other", 0, new byte[32])));
        assertThrows(GeneralSecurityException.class, () -> task.d(cmac(CMAC, 1, new byte[32])));
        assertThrows(GeneralSecurityException.class, () -> task.d(cmac(CMAC, 0, new byte[20])));
        assertThrows(GeneralSecurityException.class,
                () -> task.d(new p_2(CMAC, new l_2(new byte[] {(byte) 0xff}), OutputPrefixType.TINK, 5)));
    }
}
