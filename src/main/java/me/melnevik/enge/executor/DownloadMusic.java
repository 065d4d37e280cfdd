/*
 * Base for download tasks: execute() runs the subclass's onPrepare, then its download(), which can
 * call downloadMusic. That call hands the file to HttpClient, whose callback reports the saved
 * file name or the error text as a toast.
 */
package me.melnevik.enge.executor;

import android.app.Activity;

import java.io.File;

import me.melnevik.enge.http.HttpCallback;
import me.melnevik.enge.http.HttpClient;
import me.melnevik.enge.utils.FileUtils;
import me.melnevik.enge.utils.ToastUtils;

/** A download task: onPrepare, then download(). */
public abstract class DownloadMusic implements IExecutor<Void> {
    protected Activity mActivity;

    public DownloadMusic(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void execute() {
        onPrepare();
        download();
    }

    protected abstract void download();

    /** Saves the song at url into the music folder under "artist - title.mp3". */
    protected void downloadMusic(String url, String artist, final String title, String coverPath) {
        // The file name comes from FileUtils.getMp3FileName(artist, title), and onSuccess or
        // onFail runs on the main thread, so the toasts need no handler.
        HttpClient.downloadFile(url, FileUtils.getMusicDir(), FileUtils.getMp3FileName(artist, title),
                new HttpCallback<File>() {
                    @Override
                    public void onSuccess(File file) {
                        ToastUtils.show(file.getName());
                    }

                    @Override
                    public void onFail(Exception e) {
                        // String.valueOf turns a null message into the text "null" instead of
                        // passing null to the toast.
                        ToastUtils.show(String.valueOf(e.getMessage()));
                    }
                });
    }
}
