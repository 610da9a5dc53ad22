/*
 * Rebuilds its rule tables from a JSON object each time loadRules runs, storing parameter schemas
 * and restricted events by event name. Both tables are static and shared, so every reader sees the
 * latest load.
 */
package integrity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public final class ParamSchema {
    public static final ParamSchema instance = new ParamSchema();
    public static volatile boolean enabled;
    // Event name to its params' rules, and the events that are restricted as a whole.
    public static final HashMap<String, JSONObject> schemas = new HashMap<>();
    public static final HashSet<String> restrictions = new HashSet<>();

    // rules: {"event": {"params": {...}, "restricted": true}, ...}
    public void loadRules(JSONObject rules) throws JSONException {
        // Clearing first means that a null or smaller rule set removes old entries instead of
        // merging with them.
        schemas.clear();
        restrictions.clear();
        if (rules == null) return;
        for (Iterator<String> it = rules.keys(); it.hasNext(); ) {
            String event = it.next();
            // getJSONObject throws JSONException when an event's value is not an object, and the
            // tables keep whatever was added before that point.
            JSONObject rule = rules.getJSONObject(event);
            // Example: {"buy": {"restricted": true}} adds buy to restrictions but stores no
            // schema; a missing restricted key counts as false.
            if (rule.optBoolean("restricted")) restrictions.add(event);
            if (rule.has("params")) schemas.put(event, rule.getJSONObject("params"));
        }
    }
}
