/*
 * Keeps playback state in a single private field that starts at STOPPED and that only trigger
 * changes.
 */
package playback;

public final class PlayerEngine {
    public enum State { STOPPED, PLAYING, PAUSED }

    private State state = State.STOPPED;

    public State getState() {
        return state;
    }

    /** Starts or resumes when not playing, pauses when playing. */
    public void trigger() {
        // From STOPPED or PAUSED the state goes to PLAYING; it never goes back to STOPPED.
        state = state == State.PLAYING ? State.PAUSED : State.PLAYING;
    }
}
