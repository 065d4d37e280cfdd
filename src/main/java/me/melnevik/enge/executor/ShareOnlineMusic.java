/*
 * Shares a song's link. execute() calls onPrepare and asks HttpClient for the song's download info
 * by id. On success it opens the system share chooser with the title and the link, then reports
 * onExecuteSuccess(null), and a failure goes straight to onExecuteFail. Both outcomes arrive on
 * the main thread, so the activity can be started directly.
 */
package me.melnevik.enge.executor;

import android.app.Activity;
import android.content.Intent;

import me.melnevik.enge.http.HttpCallback;
import me.melnevik.enge.http.HttpClient;
import me.melnevik.enge.model.DownloadInfo;

/** Shares a song's link, asked of the download service by the song's id. */
public abstract class ShareOnlineMusic implements IExecutor<Void> {
    private final Activity mActivity;
    private final String mTitle;
    private final String mSongId;

    public ShareOnlineMusic(Activity activity, String title, String songId) {
        mActivity = activity;
        mTitle = title;
        mSongId = songId;
    }

    @Override
    public void execute() {
        onPrepare();
        HttpClient.getMusicDownloadInfo(mSongId, new HttpCallback<DownloadInfo>() {
            @Override
            public void onSuccess(DownloadInfo info) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // The shared text is the title, one space, then the file link, e.g. title "Lesson
                // 1" gives "Lesson 1 " followed by the link.
                intent.putExtra(Intent.EXTRA_TEXT, mTitle + " " + info.getBitrate().getFile_link());
                mActivity.startActivity(Intent.createChooser(intent, mTitle));
                // Success carries no value because the task is an IExecutor<Void>.
                onExecuteSuccess(null);
            }

            @Override
            public void onFail(Exception e) {
                onExecuteFail(e);
            }
        });
    }
}
