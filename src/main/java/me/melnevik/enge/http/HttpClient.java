/*
 * Wraps one shared OkHttp client for file downloads and keeps three lookup calls that fail at
 * once. downloadFile queues the request, an OkHttp worker thread writes the body, and
 * deliverSuccess or deliverFail post the result to the main thread. Because even an immediate
 * failure is posted, a callback never runs inside the caller's own call.
 */
package me.melnevik.enge.http;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import me.melnevik.enge.model.DownloadInfo;
import me.melnevik.enge.model.Lrc;
import me.melnevik.enge.model.OnlineMusicList;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's HTTP calls. Every callback runs on the main thread: onSuccess or onFail, then always
 * onFinish.
 */
public class HttpClient {
    private static final OkHttpClient sClient = new OkHttpClient();
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    /** Saves url as destDir + fileName; an error status saves nothing and fails. */
    public static void downloadFile(String url, final String destDir, final String fileName,
                                    final HttpCallback<File> callback) {
        Request request;
        try {
            // A malformed or unsupported URL makes the builder throw IllegalArgumentException,
            // which is reported as a failure instead of escaping to the caller.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            deliverFail(callback, e);
            return;
        }
        sClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverFail(callback, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        // Checked before any file is opened, so an error status leaves nothing on
                        // disk.
                        throw new IOException("HTTP " + response.code() + " for " + call.request().url());
                    }
                    File file = new File(destDir, fileName);
                    // Writing to a .part file and renaming it only after the last byte keeps a
                    // half-written download from appearing under the final name.
                    File part = new File(destDir, fileName + ".part");
                    // try-with-resources closes both streams, even when the copy throws, before
                    // the rename is tried.
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                        byte[] buffer = new byte[8192];
                        int count;
                        while ((count = in.read(buffer)) != -1) {
                            out.write(buffer, 0, count);
                        }
                    }
                    if (!part.renameTo(file)) {
                        throw new IOException("can't write " + file);
                    }
                    deliverSuccess(callback, file);
                } catch (IOException e) {
                    deliverFail(callback, e);
                } finally {
                    // Closing the response releases the connection whichever path was taken.
                    response.close();
                }
            }
        });
    }

    /** No address for song lists exists in the app, so this fails. */
    public static void getSongListInfo(String type, int size, int offset, HttpCallback<OnlineMusicList> callback) {
        deliverFail(callback, new IOException("no song list service for type " + type));
    }

    /** No address for song downloads exists in the app, so this fails. */
    public static void getMusicDownloadInfo(String songId, HttpCallback<DownloadInfo> callback) {
        deliverFail(callback, new IOException("no download service for song " + songId));
    }

    /** No address for song lyrics exists in the app, so this fails. */
    public static void getLrc(String songId, HttpCallback<Lrc> callback) {
        deliverFail(callback, new IOException("no lyric service for song " + songId));
    }

    private static <T> void deliverSuccess(final HttpCallback<T> callback, final T result) {
        sMainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(result);
                callback.onFinish();
            }
        });
    }

    /**
     * Posting makes onFail and then onFinish run on the main thread in that order, even when
     * called from an OkHttp thread.
     */
    private static <T> void deliverFail(final HttpCallback<T> callback, final Exception e) {
        sMainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onFail(e);
                callback.onFinish();
            }
        });
    }
}
