/*
 * Gives a thumbnail for a lesson, which is always the default cover. The single instance decodes
 * the resource on the first call and returns that same bitmap from then on, whatever lesson is
 * passed.
 */
package me.melnevik.enge.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import me.melnevik.enge.R;
import me.melnevik.enge.application.MusicApplication;
import me.melnevik.enge.model.Music;

/** Lessons carry no cover art, so every lesson shows the default cover. */
public class CoverLoader {
    private static final CoverLoader sInstance = new CoverLoader();
    private Bitmap mDefaultCover;

    public static CoverLoader getInstance() {
        return sInstance;
    }

    public Bitmap loadThumbnail(Music music) {
        // Decoded once, on first use, from the application context.
        if (mDefaultCover == null) {
            mDefaultCover = BitmapFactory.decodeResource(MusicApplication.getContextObject().getResources(),
                    R.drawable.default_cover);
        }
        return mDefaultCover;
    }
}
