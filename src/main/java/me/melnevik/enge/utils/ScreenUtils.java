/*
 * Reads the status bar height in pixels from the platform's "status_bar_height" dimension.
 */
package me.melnevik.enge.utils;

import android.content.res.Resources;

import me.melnevik.enge.application.MusicApplication;

public class ScreenUtils {

    public static int getStatusBarHeight() {
        Resources resources = MusicApplication.getContextObject().getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier gives 0 when the dimension does not exist, and then the height is 0.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
