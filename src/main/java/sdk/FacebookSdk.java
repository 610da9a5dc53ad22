/*
 * Keeps the process-wide state that Graph requests depend on. sdkInitialize stores the application
 * context and reads the app id, and getGraphUrl returns the override or builds the endpoint from
 * domain. Until sdkInitialize runs, getContext and getAppId return null.
 */
package sdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

// The SDK's process-wide state: application context, app id, executor and the domain endpoints are made from.
public final class FacebookSdk {
    public static final String APP_ID_KEY = "com.facebook.sdk.ApplicationId";
    public static String domain = "facebook.com";
    // When set (e.g. to a loopback server), Graph requests go here instead of https://graph.<domain>.
    public static String graphUrl;
    /**
     * An unbounded cached pool: each submitted task reuses an idle thread or gets a new one.
     */
    public static Executor executor = Executors.newCachedThreadPool();
    private static Context context;
    private static String appId;

    // Keeps the application context and reads the app id from the manifest's application meta-data.
    public static void sdkInitialize(Context c) throws PackageManager.NameNotFoundException {
        // Stores the application context rather than the caller's, so a passed Activity is not
        // kept.
        context = c.getApplicationContext();
        Bundle meta = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        // An app with no meta-data, or without the key, leaves appId null.
        appId = meta == null ? null : meta.getString(APP_ID_KEY);
    }

    public static Context getContext() { return context; }
    public static String getAppId() { return appId; }
    public static Executor getExecutor() { return executor; }
    /**
     * With no override and the default domain, requests go to the graph subdomain over HTTPS.
     */
    public static String getGraphUrl() { return graphUrl != null ? graphUrl : "https://graph." + domain; }
}
