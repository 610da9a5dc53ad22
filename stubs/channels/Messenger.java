// Stand-in for the Flutter engine's side: the messenger that carries calls from the engine's side to the handler
// kept for a channel's name, and keeps the calls channels send back out for the engine's side to read.
package channels;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Messenger {
    final Map<String, CallHandler> handlers = new HashMap<>();
    public final List<Call> out = new ArrayList<>();

    public Reply send(String channel, String method, Map<String, Object> arguments) {
        Reply reply = new Reply();
        // A missing handler throws NullPointerException here, whereas Flutter answers with an
        // empty reply.
        handlers.get(channel).onMethodCall(new Call(channel, method, arguments), reply);
        return reply;
    }
}
