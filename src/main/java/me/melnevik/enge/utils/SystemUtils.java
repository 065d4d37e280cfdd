package me.melnevik.enge.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SystemUtils {

    /** Formats a duration in milliseconds with a pattern such as "mm:ss". */
    public static String formatTime(String pattern, long milli) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(milli));
    }
}
