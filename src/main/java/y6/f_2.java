package y6;

import android.content.Context;

// Registry of the transport backends declared in the context's manifest.
public final class f_2 {
    public final Context a;
    public final d_2 b;

    public f_2(Context context, d_2 creationContextFactory) {
        a = context;
        b = creationContextFactory;
    }
}
