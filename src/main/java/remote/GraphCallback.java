/*
 * Stores a Graph response as the shared bridge settings when the kind is 0; any other kind ignores
 * the response.
 */
package remote;

import org.json.JSONObject;

import sdk.GraphRequest;

// Kind 0: keeps the app's bridge settings that the Graph endpoint answered.
public final class GraphCallback implements GraphRequest.Callback {
    final int kind;

    public GraphCallback(int kind) { this.kind = kind; }

    @Override
    public void onCompleted(JSONObject response) {
        // A null response from a failed request also overwrites the earlier settings.
        if (kind == 0) RemoteSettings.bridgeSettings = response;
    }
}
