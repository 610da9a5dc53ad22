// Stand-in for the Flutter engine's side: a named channel over the messenger.
package channels;

import java.util.Map;

public final class CallChannel {
    private final Messenger messenger;
    private final String name;

    public CallChannel(Messenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setHandler(CallHandler handler) {
        messenger.handlers.put(name, handler);
    }

    public void invokeMethod(String method, Map<String, Object> arguments) {
        // Records the call only; Flutter delivers it to Dart.
        messenger.out.add(new Call(name, method, arguments));
    }
}
