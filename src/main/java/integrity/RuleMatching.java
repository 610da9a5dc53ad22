/*
 * A shared enabled flag and a JSON array of rules that stays null until it is set.
 */
package integrity;

import org.json.JSONArray;

public final class RuleMatching {
    public static final RuleMatching instance = new RuleMatching();
    public static volatile boolean enabled;
    public static JSONArray rules;
}
