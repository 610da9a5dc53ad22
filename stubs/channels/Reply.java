// Stand-in for the Flutter engine's side: the answer a handler gives to a call, as the engine's side receives it.
package channels;

public final class Reply {
    public String status;
    public Object result;

    public void success(Object result) {
        status = "success";
        this.result = result;
    }

    public void notImplemented() {
        status = "notImplemented";
    }
}
