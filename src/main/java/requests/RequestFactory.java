/*
 * Builds POST Graph requests. The request is only constructed here, and nothing is sent until
 * execute is called.
 */
package requests;

import org.json.JSONObject;

import sdk.GraphRequest;
import sdk.HttpMethod;

public final class RequestFactory {
    public static GraphRequest newPost(String token, String path, JSONObject params, GraphRequest.Callback callback) {
        return new GraphRequest(token, path, params, HttpMethod.POST, callback);
    }
}
