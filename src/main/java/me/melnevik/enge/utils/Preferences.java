/*
 * Stores the play mode as an int in private shared preferences of the application context.
 */
package me.melnevik.enge.utils;

import android.content.Context;
import android.content.SharedPreferences;

import me.melnevik.enge.application.MusicApplication;
import me.melnevik.enge.enums.PlayModeEnum;

/** The play mode, kept across starts. */
public class Preferences {
    private static final String PLAY_MODE = "play_mode";

    public static int getPlayMode() {
        // Without a stored value, the mode is LOOP.
        return preferences().getInt(PLAY_MODE, PlayModeEnum.LOOP.value());
    }

    public static void savePlayMode(int mode) {
        // apply writes in the background; later reads in this process already see the new value.
        preferences().edit().putInt(PLAY_MODE, mode).apply();
    }

    private static SharedPreferences preferences() {
        return MusicApplication.getContextObject().getSharedPreferences("preferences", Context.MODE_PRIVATE);
    }
}
