/*
 * Fetches an app's settings from the Graph API and caches them by app id. names reads one string
 * list from the current app's settings and fetches them first when they are not yet cached. Every
 * integrity and matching loader goes through names.
 */
package common;

import org.json.JSONObject;

import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import sdk.FacebookSdk;
import sdk.GraphRequest;
import sdk.HttpMethod;

public final class SettingsManager {
    /**
     * The fields requested in the fetch; a key that AppSettings or names reads but that is missing
     * from this list comes back absent or empty.
     */
    static final String FIELDS = "filter_params,param_schemas,crash_reporting_keys,ignored_names,blocked_events,"
            + "redacted_events,redacted_params,sensitive_params,tracked_events,match_keys,models";
    /**
     * A concurrent map, so settings can be read and stored from several threads.
     */
    public static final Map<String, AppSettings> cache = new ConcurrentHashMap<>();

    // The app's settings, fetched once (again when forced); null when the endpoint gives none.
    public static AppSettings querySettings(String appId, boolean force) {
        AppSettings settings = cache.get(appId);
        if (settings == null || force) {
            // A GET on the app id node with this field list, for example
            // "123?fields=filter_params,...".
            JSONObject json = new GraphRequest(null, appId + "?fields=" + FIELDS, null, HttpMethod.GET, null).execute();
            // A failed fetch returns null and leaves any cached settings in place, even when the
            // fetch was forced.
            if (json == null) return null;
            cache.put(appId, settings = new AppSettings(json));
        }
        return settings;
    }

    // The names listed under key in this app's settings; empty when there are none.
    public static HashSet<String> names(String key) {
        AppSettings settings = querySettings(FacebookSdk.getAppId(), false);
        // A missing settings object and a missing or empty list both end as a new empty set, so
        // callers never receive null.
        HashSet<String> set = settings == null ? null : Utility.toHashSet(settings.json.optJSONArray(key));
        return set == null ? new HashSet<>() : set;
    }
}
