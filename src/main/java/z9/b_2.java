/*
 * Gets the origin, event name, parameters and timestamp of each event to be logged.
 */
package z9;

import android.os.Bundle;

// Intercepts events before they are logged.
public interface b_2 {
    void logEventToService(String originName, String eventName, Bundle params, long timestamp);
}
