// Stand-in for the Flutter engine's side: the plugin interface the engine calls on attach and detach.
package engine;

public interface EnginePlugin {
    void onAttachedToEngine(EngineBinding binding);

    void onDetachedFromEngine(EngineBinding binding);
}
