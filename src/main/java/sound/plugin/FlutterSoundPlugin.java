/*
 * Connects the plugin to the engine and wires three method channels to handlers.
 * onAttachedToEngine keeps the engine binding and serves the background service channel at once.
 * onAttachedToActivity then calls registerChannels, which uses that binding to set the shared
 * application context and attach the player and recorder channels to static ChannelManager
 * instances. The remaining lifecycle callbacks do nothing, so no channel is detached on engine or
 * activity detach.
 */
package sound.plugin;

import activity.ActivityAwarePlugin;
import activity.ActivityBinding;

import callbacks.ChannelCallHandler;

import channels.CallChannel;

import core.CoreSupport;

import engine.EngineBinding;
import engine.EnginePlugin;

import java.util.ArrayList;

public class FlutterSoundPlugin implements EnginePlugin, ActivityAwarePlugin
{
  public EngineBinding binding;

  /**
   * Needs binding to have been set by onAttachedToEngine first. Managers and their session lists
   * are created only when absent, so repeated activity attachment keeps existing sessions, while
   * each call replaces the manager's channel with a new one on the same name.
   */
  public final void registerChannels(){
    CoreSupport.applicationContext = binding.applicationContext;
    if(ChannelManager.player == null) {
      ChannelManager.player = new ChannelManager(0);
    }
    CallChannel playerChannel = new CallChannel(binding.messenger, "xyz.canardoux.flutter_sound_player");
    if(ChannelManager.player.sessions == null) {
      ChannelManager.player.sessions = new ArrayList<>();
    }
    ChannelManager.player.channel = playerChannel;
    playerChannel.setHandler(ChannelManager.player);

    if(ChannelManager.recorder == null) {
      ChannelManager.recorder = new ChannelManager(1);
    }
    CallChannel recorderChannel = new CallChannel(binding.messenger, "xyz.canardoux.flutter_sound_recorder");
    if(ChannelManager.recorder.sessions == null) {
      ChannelManager.recorder.sessions = new ArrayList<>();
    }
    ChannelManager.recorder.channel = recorderChannel;
    recorderChannel.setHandler(ChannelManager.recorder);
  }

  @Override
  public final void onAttachedToEngine(EngineBinding flutterPluginBinding) {
    binding = flutterPluginBinding;
    // Handler variant 12 serves the background service channel
    new CallChannel(flutterPluginBinding.messenger, "xyz.canardoux.flutter_sound_bgservice")
      .setHandler(new ChannelCallHandler(this, 12));
  }

  @Override
  public final void onDetachedFromEngine(EngineBinding binding) {
  }


  @Override // ActivityAwarePlugin
  public final void onAttachedToActivity(ActivityBinding binding) {
    registerChannels();
  }

  @Override // ActivityAwarePlugin
  public final void onDetachedFromActivityForConfigChanges() {}

  @Override // ActivityAwarePlugin
  public final void onReattachedToActivityForConfigChanges(ActivityBinding binding) {}

  @Override // ActivityAwarePlugin
  public final void onDetachedFromActivity() {}
}
