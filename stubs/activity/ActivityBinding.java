// Stand-in for the Flutter engine's side: the binding handed on activity attach (the plugin reads nothing from it).
package activity;

public final class ActivityBinding {
}
