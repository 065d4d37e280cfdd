/*
 * Downloads a searched song and its lyrics. It looks up download info by song id and passes the
 * file link, artist and title to downloadMusic. In the same download() call it also fetches lyrics
 * if no lyric file exists yet. The lyric request does not wait for the music lookup, and its
 * outcome never affects whether the task reports success or failure.
 */
package me.melnevik.enge.executor;

import android.app.Activity;
import android.text.TextUtils;

import java.io.File;

import me.melnevik.enge.http.HttpCallback;
import me.melnevik.enge.http.HttpClient;
import me.melnevik.enge.model.DownloadInfo;
import me.melnevik.enge.model.Lrc;
import me.melnevik.enge.model.SearchMusic;
import me.melnevik.enge.utils.FileUtils;

public abstract class DownloadSearchedMusic extends DownloadMusic {

    private SearchMusic.Song mSong;

    public DownloadSearchedMusic(Activity activity, SearchMusic.Song song) {
        super(activity);
        mSong = song;
    }

    @Override
    protected void download() {
        final String artist = mSong.getArtistname();
        final String title = mSong.getSongname();
        // 获取下载音乐的链接
        HttpClient.getMusicDownloadInfo(mSong.getSongid(), new HttpCallback<DownloadInfo>() {
            @Override
            public void onSuccess(DownloadInfo response) {
                // A null response or a missing bitrate goes to onFail(null), so onExecuteFail
                // receives a null exception.
                if (response != null && response.getBitrate() != null) {
                    String path = response.getBitrate().getFile_link();
                    downloadMusic(path, artist, title, null);
                    // Success is reported once downloadMusic returns, independent of the lyric
                    // request started below.
                    onExecuteSuccess(null);
                } else {
                    onFail(null);
                }
            }

            @Override
            public void onFail(Exception e) {
                onExecuteFail(e);
            }
        });

        // 下载歌词
        // 检查歌词是否存在，不存在时再下载
        String lrcFileName = FileUtils.getLrcFileName(artist, title);
        // The lyric file name comes from artist and title, so a song already saved under the same
        // pair skips the request.
        if (!new File(FileUtils.getLrcDir() + lrcFileName).exists()) {
            downloadLrc(mSong.getSongid(), lrcFileName);
        }

    }

    // 下载歌词
    private void downloadLrc(String songId, final String savedFileName) {
        HttpClient.getLrc(songId, new HttpCallback<Lrc>() {
            @Override
            public void onSuccess(Lrc response) {
                // Empty lyric content writes no file, and request failures are ignored, so the
                // task result never depends on lyrics.
                if (response != null && !TextUtils.isEmpty(response.getLrcContent())) {
                    FileUtils.saveLrcFile(FileUtils.getLrcDir() + savedFileName,
                            response.getLrcContent());
                }
            }

            @Override
            public void onFail(Exception e) {
                // do nothing
            }
        });
    }

}
