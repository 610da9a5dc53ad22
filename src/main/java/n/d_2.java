/*
 * Abstract key type manager; subclasses supply the key factory, type URL, key material type and
 * primitive set, as AesCmacKeyManager does.
 */
package n;

import java.util.Set;

import com.google.crypto.tink.proto.KeyData.KeyMaterialType;
import p0.h_2;

// Key type manager: one key type, its key factory and the primitives its keys serve.
public abstract class d_2 {
    public abstract h_2 h();

    public abstract String e();

    public abstract KeyMaterialType i();

    public abstract Set<Class<?>> m();
}
