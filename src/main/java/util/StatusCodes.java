/*
 * Translates player states into the integer codes sent to the engine's side.
 */
package util;

import playback.PlayerEngine;

public final class StatusCodes {
    /** The code the engine's side gets for a player state. */
    public static int toCode(PlayerEngine.State state) {
        // The switch covers all three states, so a new state would fail to compile until it is
        // mapped.
        return switch (state) {
            case STOPPED -> 0;
            case PLAYING -> 1;
            case PAUSED -> 2;
        };
    }
}
