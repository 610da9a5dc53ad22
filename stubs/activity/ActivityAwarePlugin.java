// Stand-in for the Flutter engine's side: the interface of a plugin told about the host activity.
package activity;

public interface ActivityAwarePlugin {
    void onAttachedToActivity(ActivityBinding binding);

    void onDetachedFromActivityForConfigChanges();

    void onReattachedToActivityForConfigChanges(ActivityBinding binding);

    void onDetachedFromActivity();
}
