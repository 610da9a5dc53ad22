// Stand-in for the Flutter engine's side: the handler of the calls that arrive on a channel.
package channels;

public interface CallHandler {
    void onMethodCall(Call call, Reply reply);
}
