/*
 * Wraps a settings JSON object. Four lists are pulled out once at construction, and the whole
 * object is kept so that other keys can still be read by name.
 */
package common;

import org.json.JSONArray;
import org.json.JSONObject;

// An app's settings as the Graph endpoint answers them.
public final class AppSettings {
    public final JSONObject json;
    public final JSONArray filterParams, crashReportingKeys, ignoredNames;
    public final JSONObject paramSchemas;

    public AppSettings(JSONObject json) {
        this.json = json;
        // The opt getters give null when a key is absent or holds another type, so each of these
        // fields may be null.
        filterParams = json.optJSONArray("filter_params");
        paramSchemas = json.optJSONObject("param_schemas");
        crashReportingKeys = json.optJSONArray("crash_reporting_keys");
        ignoredNames = json.optJSONArray("ignored_names");
    }
}
