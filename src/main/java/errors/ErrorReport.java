/*
 * A mutable error report; its timestamp and message, but not its name, make up the JSON it is sent
 * as.
 */
package errors;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorReport {
    public String name;
    public Long timestamp;
    public String message;

    // The JSON that is sent for this report.
    @Override
    public String toString() {
        try {
            // JSONObject.put removes a key whose value is null, so fields left unset do not appear
            // in the output.
            return new JSONObject().put("timestamp", timestamp).put("error_message", message).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
