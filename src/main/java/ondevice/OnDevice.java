/*
 * Reports on-device support as the opposite of the SDK's limited data use setting.
 */
package ondevice;

import common.Utility;

public final class OnDevice {
    // On-device processing is off while data processing is restricted.
    public static boolean isSupported() { return !Utility.isDataProcessingRestricted(); }
}
