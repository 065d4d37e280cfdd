// Stand-in for the TXT reader library the app calls (com.bifan.txtreaderlib), which no registry
// here serves; written from the app's callers. The reader's settings: the page mode, kept in the
// app's preferences.
package com.bifan.txtreaderlib.main;

import android.content.Context;

public class TxtConfig {
    private static final String PREFS = "txtreader";
    private static final String VERTICAL_PAGE_MODE = "isOnVerticalPageMode";

    public static void saveIsOnVerticalPageMode(Context context, boolean vertical) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(VERTICAL_PAGE_MODE, vertical).apply();
    }
}
