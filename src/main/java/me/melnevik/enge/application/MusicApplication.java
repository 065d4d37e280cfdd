package me.melnevik.enge.application;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the application context for the classes that have none of their own (Common, DbManager,
 * FileUtils).
 */
public class MusicApplication extends Application {
    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
    }

    public static Context getContextObject() {
        return sContext;
    }
}
