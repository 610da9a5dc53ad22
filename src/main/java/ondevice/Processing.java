package ondevice;

public final class Processing {
    public static final String tag = "OnDeviceProcessing";
}
