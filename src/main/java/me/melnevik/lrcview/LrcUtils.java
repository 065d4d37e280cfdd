package me.melnevik.lrcview;

import java.util.Locale;

public class LrcUtils {

    /** "mm:ss" of a time in milliseconds. */
    public static String formatTime(long milli) {
        long seconds = milli / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
