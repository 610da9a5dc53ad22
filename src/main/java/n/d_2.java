package n;

import java.util.Set;

import la.z0_2;
import p0.h_2;

// Key type manager: one key type, its key factory and the primitives its keys serve.
public abstract class d_2 {
    public abstract h_2 h();

    public abstract String e();

    public abstract z0_2 i();

    public abstract Set<Class<?>> m();
}
