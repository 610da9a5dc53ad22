/*
 * Groups one app's logger, configuration and storage with its Context. The static j and f helpers
 * fail fast on a null component, and o builds an AppInfo from the package name.
 */
package r8;

import android.content.Context;

// Measurement scope of one app: A its logger, y its configuration, z its storage.
public final class p1_2 {
    public final Context context;
    public final v0_2 A = new v0_2();
    public final g0_2 y = new g0_2();
    public final f1_2 z = new f1_2();

    public p1_2(Context context) {
        this.context = context;
    }

    public static void j(v0_2 component) {
        check(component);
    }

    public static void f(f1_2 component) {
        check(component);
    }

    static void check(Object component) {
        // Throws instead of returning a flag, so a caller can use the component right after the
        // check.
        if (component == null) throw new IllegalStateException("Component not created");
    }

    public AppInfo o() {
        return new AppInfo(context.getPackageName());
    }

    public static final class AppInfo {
        final String appId;

        AppInfo(String appId) {
            this.appId = appId;
        }

        /**
         * Returns the package name captured when o was called.
         */
        public String z() {
            return appId;
        }
    }
}
