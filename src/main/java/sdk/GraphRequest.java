/*
 * Sends one HTTP request to the Graph endpoint with HttpURLConnection. It adds an optional OAuth
 * token header and the params as a JSON body, then parses the reply as JSON and reports it to the
 * callback. execute blocks on network I/O, so ReportStore and BatchAsync call it off the calling
 * thread.
 */
package sdk;

import common.Utility;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class GraphRequest {
    public static final String tag = "GraphRequest";

    public interface Callback { void onCompleted(JSONObject response); }

    final String token, path;
    final JSONObject params;
    final HttpMethod method;
    final Callback callback;

    public GraphRequest(String token, String path, JSONObject params, HttpMethod method, Callback callback) {
        this.token = token; this.path = path; this.params = params; this.method = method; this.callback = callback;
    }

    // Sends the request to the Graph endpoint, params as a JSON body. The callback gets the answer, or null when it failed.
    public JSONObject execute() {
        JSONObject response = null;
        try {
            // The path is appended after a slash, so a path of 123/instruments becomes the base
            // URL, a slash, then 123/instruments.
            HttpURLConnection c = (HttpURLConnection) new URL(FacebookSdk.getGraphUrl() + "/" + path).openConnection();
            // The enum name is the HTTP verb, either GET or POST.
            c.setRequestMethod(method.name());
            if (token != null) c.setRequestProperty("Authorization", "OAuth " + token);
            if (params != null) {
                // Output must be enabled before getOutputStream, or the body stream cannot be
                // opened.
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) { out.write(params.toString().getBytes("UTF-8")); }
            }
            // getInputStream throws IOException for a status of 400 or more, so error replies also
            // end as null.
            try (InputStream in = c.getInputStream()) { response = new JSONObject(Utility.readAll(in)); }
        } catch (IOException | JSONException e) {
            // Failures are only logged and never reach the caller.
            Utility.logd(tag, e);
        }
        // The callback runs on the thread that called execute, after both success and failure.
        if (callback != null) callback.onCompleted(response);
        return response;
    }

    @Override
    public String toString() { return "{Request: method: " + method + ", path: " + path + "}"; }
}
