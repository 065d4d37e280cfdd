/*
 * Download task whose download step does no transfer and reports success with a null result at
 * once.
 */
package me.melnevik.enge.executor;

import android.app.Activity;

import me.melnevik.enge.model.Music;
import me.melnevik.enge.model.OnlineMusic;

public abstract class DownloadOnlineMusic extends DownloadMusic {

    private Music mOnlineMusic;
   
    private OnlineMusic mOnlineMusicbk;
    private  int icount=-1;


    /**
     * Each constructor stores only its own model argument, so the other model field stays null.
     */
    public DownloadOnlineMusic(Activity activity, Music onlineMusic) {
        super(activity);
        mOnlineMusic = onlineMusic;
     
    }
    public DownloadOnlineMusic(Activity activity, OnlineMusic onlineMusic){
        super(activity);
        mOnlineMusicbk=onlineMusic;
    }

    @Override
    protected void download() {
        // Neither stored model is read before success is reported.
        onExecuteSuccess(null);
    }

}
