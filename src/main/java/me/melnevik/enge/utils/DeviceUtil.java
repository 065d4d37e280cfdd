package me.melnevik.enge.utils;

/**
 * The store channel this build is made for. 4 lets Common.getAppAdb pass at once; 5 shows the
 * explanation of a permission before it is asked for.
 */
public class DeviceUtil {
    public static final int CHANNEL = 5;

    public static int isDevice() {
        return CHANNEL;
    }
}
