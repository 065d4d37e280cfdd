package me.melnevik.enge.executor;

import android.app.Activity;

import me.melnevik.enge.model.Music;

/**
 * Prepares a lesson for playing in totalStep steps; each finished step calls checkCounter, and the
 * last one reports success. A failed step (checkFail) only counts as finished, so a lesson whose
 * lyric can't be had still plays.
 */
public abstract class PlayMusic implements IExecutor<Music> {
    protected Activity mActivity;
    protected Music music;
    protected int mTotalStep;
    protected int mCounter = 0;

    public PlayMusic(Activity activity, int totalStep) {
        mActivity = activity;
        mTotalStep = totalStep;
    }

    @Override
    public void execute() {
        onPrepare();
        getPlayInfo();
    }

    protected abstract void getPlayInfo();

    protected void checkCounter() {
        mCounter++;
        if (mCounter == mTotalStep) {
            onExecuteSuccess(music);
        }
    }

    protected void checkFail() {
    }
}
