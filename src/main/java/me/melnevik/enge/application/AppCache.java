package me.melnevik.enge.application;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import me.melnevik.enge.model.Music;
import me.melnevik.enge.service.PlayService;

/** What the screens and the play service share while the app runs. */
public class AppCache {
    private static PlayService sPlayService;
    /** The play queue. */
    private static final List<Music> sMusicList = new ArrayList<>();
    /** The lessons of the book last listed. */
    private static final List<Music> sMusicListLesson = new ArrayList<>();
    /** The recent books (DbManager.historyMyRecord()). */
    private static final List<Music> sMusicListHistoryMy = new ArrayList<>();
    /** Where the play queue came from: 0 a lesson list, 1 the history list. */
    public static int type;

    public static Context getContext() {
        return MusicApplication.getContextObject();
    }

    public static PlayService getPlayService() {
        return sPlayService;
    }

    public static void setPlayService(PlayService service) {
        sPlayService = service;
    }

    public static List<Music> getMusicList() {
        return sMusicList;
    }

    public static List<Music> getMusicListLesson() {
        return sMusicListLesson;
    }

    public static List<Music> getMusicListHistoryMy() {
        return sMusicListHistoryMy;
    }
}
