package me.melnevik.enge.utils;

import android.text.TextUtils;

import java.io.File;

import me.melnevik.enge.http.HttpCallback;
import me.melnevik.enge.http.HttpClient;
import me.melnevik.enge.model.Music;
import me.melnevik.enge.sdkwrap.URL_SDK;
import me.melnevik.enge.sqlite.Common;
import me.melnevik.lrcview.ReadLrcLoad;

/**
 * Shows the lyrics for a track through mlrcload, using a local lyric file first and otherwise
 * downloading one into the lyric directory.
 */
public class ReadLrcUtils {

    public ReadLrcLoad mlrcload;
    public ReadLrcUtils(){
        mlrcload = new ReadLrcLoad();
    }
    public void setLrc(Music music) {
        String lrcpath = "";
        // 本地读取歌词优先
        lrcpath = FileUtils.getLrcFilePath(music);

        if (TextUtils.isEmpty(lrcpath)) {
            // 服务器请求歌词
            // The cached name is "lrc" + season + lrc, e.g. season 2 and lrc "a.lrc" give
            // "lrc2a.lrc". It must match the filename at the download and the path rebuilt in
            // onSuccess, or the loaded file will not be the one that was saved.
            String lrcFilePath=FileUtils.getLrcDir()+"lrc"+music.season+music.lrc;
            File lrcFile=new File(lrcFilePath);
            if(!TextUtils.isEmpty(music.lrc)&&!lrcFile.exists()){
                String path="";
                try{
                    // Seasons are 1-based, so season 1 reads index 0. An index out of range leaves
                    // path empty.
                    path=URL_SDK.getPathLRC(music.season-1);
                }catch (Exception e){

                }
                String url = Common.str_url + path + "/" + music.lrc;
                String filename = "lrc" + music.season + music.lrc;
                String lrcDir = FileUtils.getLrcDir();

                HttpClient.downloadFile(url, lrcDir, filename, new HttpCallback<File>() {
                    @Override
                    public void onSuccess(File response) {
                        // 下载完成后加载歌词文件
                        String lrcFilePath = FileUtils.getLrcDir() + "lrc" + music.season + music.lrc;
                        File file = new File(lrcFilePath);
                        // This runs from the download callback, so the lyrics load after setLrc
                        // has already returned.
                        mlrcload.loadLrc(file);
                    }

                    @Override
                    public void onFail(Exception e) {
                        // 失败回调
                        mlrcload.sendmsg();
                    }

                    @Override
                    public void onFinish() {
                        // 完成回调
                    }
                });
            } else {
                mlrcload.sendmsg();
            }

        } else {
            File file = new File(lrcpath);
            mlrcload.loadLrc(file);
        }

    }
}
