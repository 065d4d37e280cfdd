package me.melnevik.enge.application;

import java.lang.reflect.Field;

import me.melnevik.enge.model.Music;
import me.melnevik.enge.sdkwrap.PayMember;
import me.melnevik.enge.sqlite.DbManager;
import me.melnevik.enge.sqlite.FileSizeUtil;
import me.melnevik.enge.utils.FileUtils;

/**
 * Robolectric starts this in place of MusicApplication for every test (its "Test" prefix), as a
 * new install: the app's classes stay loaded between tests, so what a new process would not hold
 * (the database singleton, the shared caches, the files of the last test) is cleared, and the
 * database opened anew.
 */
public class TestMusicApplication extends MusicApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        DbManager.getInstance().closeDataBase();
        try {
            Field instance = DbManager.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        AppCache.setPlayService(null);
        AppCache.getMusicList().clear();
        AppCache.getMusicListLesson().clear();
        AppCache.getMusicListHistoryMy().clear();
        AppCache.type = 0;
        Music.lesson_pos = 0;
        PayMember.dialog = null;
        DbManager.getInstance().openDataBase();
        FileSizeUtil.deleteFolderFile(FileUtils.getAppDir(), false);
    }
}
