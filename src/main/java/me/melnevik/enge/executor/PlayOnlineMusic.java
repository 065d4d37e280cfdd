/*
 * Resolves playback info for an online song and optionally fetches its lyrics. The lyric file name
 * is built from the season and lrc fields, and the lyric file is downloaded only when it is
 * missing and lrc is set. The play path is Common.str_url plus a season folder plus the mps field,
 * replaced by a local file path when one exists. The lyric step interacts with the inherited
 * counter: skipping it increments mCounter directly, while a started download calls checkCounter
 * from its finish callback.
 */
package me.melnevik.enge.executor;

import android.app.Activity;
import android.text.TextUtils;

import java.io.File;

import me.melnevik.enge.http.HttpCallback;
import me.melnevik.enge.http.HttpClient;
import me.melnevik.enge.model.Music;
import me.melnevik.enge.sdkwrap.URL_SDK;
import me.melnevik.enge.sqlite.Common;
import me.melnevik.enge.utils.FileUtils;

public abstract class PlayOnlineMusic extends PlayMusic {

    private Music mOnlineMusic;

    public PlayOnlineMusic(Activity activity, Music onlineMusic) {
        super(activity, 2);
        mOnlineMusic = onlineMusic;
    }

    @Override
    protected void getPlayInfo() {
        music=mOnlineMusic;
        // lrc下载路径
        String lrcDir = FileUtils.getLrcDir();
        // For season 3 and lrc "a.lrc" this yields "lrc3a.lrc".
        String lrcFilename="lrc"+mOnlineMusic.season+""+mOnlineMusic.lrc;

        if (!new File(lrcDir + lrcFilename).exists()&&  !TextUtils.isEmpty(mOnlineMusic.lrc) ) {
        	  String lrcFolder="";
              try {
                  // The season is shifted to a zero-based index; on any exception the folder stays
                  // empty, giving str_url + "/" + lrc.
                  lrcFolder= URL_SDK.getPathLRC(music.season-1);
              }catch(Exception ex){
              }
         
            downloadLrc(Common.str_url+lrcFolder + "/"+mOnlineMusic.lrc, lrcFilename);
        } else {
            // No download will finish here, so the counter is advanced directly.
            mCounter++;
        }
        String folder="";
        try {
            // The same fallback applies: a failed lookup leaves folder empty and the URL becomes
            // str_url + "/" + mps.
            folder= URL_SDK.getPathC(music.season-1);
        }catch(Exception ex){
        }
            String path=Common.str_url+folder + "/"+mOnlineMusic.mps;

            String localPath=FileUtils.getMusicFilePath(music);
            // A non-empty local path takes precedence over the remote URL.
            if(!TextUtils.isEmpty(localPath))
                path=localPath;

      
        music.setPath(path);
        // Called after the path is set on music, so the path is in place before this check runs.
        checkCounter();
    }

    // 下载歌词
    private void downloadLrc(String url, final String savedFileName) {
        HttpClient.downloadFile(url, FileUtils.getLrcDir(), savedFileName,
                new HttpCallback<File>() {
                    @Override
                    public void onSuccess(File response) {
                        // do nothing
                    }

                    @Override
                    public void onFail(Exception e) {
                    	
                        // A lyric failure goes through checkFail rather than onExecuteFail.
                        checkFail();
                    }

                    @Override
                    public void onFinish() {
                        checkCounter();
                    }
                });

    }

    // 下载专辑封面
    private void downloadAlbum(String url, final String savedFileName) {
        HttpClient.downloadFile(url, FileUtils.getAlbumDir(), savedFileName,
                new HttpCallback<File>() {
                    @Override
                    public void onSuccess(File response) {
                        // do nothing
                    }

                    @Override
                    public void onFail(Exception e) {
                    }

                    @Override
                    public void onFinish() {
                        checkCounter();
                    }
                });
    }

}
