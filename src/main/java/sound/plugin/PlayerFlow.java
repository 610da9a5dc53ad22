/*
 * Reports playback progress and status for a player session, translating the engine's state into a
 * status code.
 */
package sound.plugin;

import java.util.HashMap;
import java.util.Map;

import playback.PlayerCallback;
import playback.PlayerEngine;

import util.StatusCodes;

public final class PlayerFlow extends PluginSession implements PlayerCallback
{


  /**
   * Sends an updateProgress event whose map carries position, max as duration, and the current
   * status code; player must already be set.
   */
  public final void sendProgress(long position, long max) {
		Map<String, Object> dic = new HashMap<String, Object>();
		dic.put("position", position);
    dic.put("duration", max);
    dic.put("playerStatus", getStatus());
    sendEvent("updateProgress", dic);
	}
  

  public final int getStatus() {
    return StatusCodes.toCode(player.getState());
  }

  public PlayerEngine player ;


  @Override
  public final ChannelManager getManager()
  {
    return ChannelManager.player ;
  }


  @Override
  public final void triggerPlayer()
  {
    player.trigger();
  }


  @Override
  public final int getPlayerStatus()
  {
    return getStatus();
  }
}
