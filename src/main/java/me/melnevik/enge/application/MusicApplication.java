package me.melnevik.enge.application;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import me.melnevik.enge.service.PlayService;
import me.melnevik.enge.sqlite.DbManager;

/**
 * Keeps the application context for the classes that have none of their own (Common, DbManager,
 * FileUtils), opens the lesson database once and starts the play service.
 */
public class MusicApplication extends Application {
    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
        DbManager.getInstance().openDataBase();
        startService(new Intent(this, PlayService.class));
    }

    public static Context getContextObject() {
        return sContext;
    }
}
