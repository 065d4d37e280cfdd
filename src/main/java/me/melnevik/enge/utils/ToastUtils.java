package me.melnevik.enge.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import me.melnevik.enge.application.MusicApplication;

/**
 * Short toasts on the application context; a call from a worker thread is posted to the main
 * thread.
 */
public class ToastUtils {
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    public static void show(int resId) {
        show(MusicApplication.getContextObject().getString(resId));
    }

    public static void show(final String text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(MusicApplication.getContextObject(), text, Toast.LENGTH_SHORT).show();
        } else {
            sHandler.post(new Runnable() {
                @Override
                public void run() {
                    show(text);
                }
            });
        }
    }
}
