/*
 * Holds the context and the creation context factory that the registry is built with; both are
 * fixed at construction.
 */
package y6;

import android.content.Context;

// Registry of the transport backends declared in the context's manifest.
public final class f_2 {
    public final Context context;
    public final d_2 creationContextFactory;

    public f_2(Context context, d_2 creationContextFactory) {
        this.context = context;
        this.creationContextFactory = creationContextFactory;
    }
}
