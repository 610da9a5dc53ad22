// Stand-in for the Flutter engine's side: a method call on a named channel, in either direction.
package channels;

import java.util.Map;

public record Call(String channel, String method, Map<String, Object> arguments) {
}
