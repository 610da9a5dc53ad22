// Stand-in for an obfuscated merged builder: AES-CMAC parameters, AES-CMAC and HMAC keys, transport contexts.
package android.support.v4.media.session;

import binding.AesCmacParams;
import ba.w_2;
import java.security.GeneralSecurityException;
import keys.KeyBase;
import secret.KeyMaterial;
import transport.TransportContext;
import transportutil.PriorityMapping;

public final class m_2 {
    // Keys: b parameters, c key material, d id requirement. AES-CMAC parameters: d variant.
    // Transport context: c extras.
    public Object b, c, d;
    private int keySize, tagSize;
    private String backendName;
    private PriorityMapping priority = PriorityMapping.DEFAULT;

    public m_2() {}

    public m_2(e_2 tag) { d = w_2.d; }

    public m_2(g_2 tag) {}

    public m_2(h_2 tag) {}

    public void Q(int keySize) throws GeneralSecurityException {
        if (keySize != 16 && keySize != 32) throw new GeneralSecurityException("Invalid AES key size " + keySize);
        this.keySize = keySize;
    }

    public void S(int tagSize) throws GeneralSecurityException {
        if (tagSize < 10 || tagSize > 16) throw new GeneralSecurityException("Invalid AES-CMAC tag size " + tagSize);
        this.tagSize = tagSize;
    }

    public AesCmacParams n() { return new AesCmacParams(keySize, tagSize, (w_2) d); }

    public KeyBase m() { return new KeyBase(b, (KeyMaterial) c, (Integer) d); }

    public KeyBase o() { return m(); }

    public void P(String backendName) { this.backendName = backendName; }

    public void R(PriorityMapping priority) { this.priority = priority; }

    public TransportContext p() { return new TransportContext(backendName, (byte[]) c, priority); }
}
