/*
 * Two calls: one toggles the player, the other reads its status as an int.
 */
package playback;

/** The player calls a channel can name. */
public interface PlayerCallback {
    void triggerPlayer();

    int getPlayerStatus();
}
