/*
 * A background service that plays the lessons of the queue in AppCache.getMusicList(). One
 * MediaPlayer moves through the states idle, preparing, playing and pause. play(Music) resets the
 * player and prepares it asynchronously, onPrepared starts it, and onCompletion picks the next
 * lesson by play mode. While playing, a main-thread loop reports the position every 300 ms, and a
 * noisy-audio receiver stays registered. next/prev play what nextMusic/prevMusic picked, so a
 * screen can show the coming lesson first. Each started lesson is saved to the history database,
 * and the history list in AppCache is refilled from it.
 */
package me.melnevik.enge.service;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import java.io.IOException;
import java.util.List;
import java.util.Random;

import me.melnevik.enge.application.AppCache;
import me.melnevik.enge.constants.Actions;
import me.melnevik.enge.enums.PlayModeEnum;
import me.melnevik.enge.model.Music;
import me.melnevik.enge.receiver.NoisyAudioStreamReceiver;
import me.melnevik.enge.receiver.RemoteControlReceiver;
import me.melnevik.enge.sdkwrap.URL_SDK;
import me.melnevik.enge.sqlite.Common;
import me.melnevik.enge.sqlite.DbManager;
import me.melnevik.enge.utils.FileUtils;
import me.melnevik.enge.utils.Preferences;

/**
 * Plays the lessons of the queue AppCache.getMusicList(). The listener hears of a new lesson
 * (with its duration set), start, pause, the position while playing, buffering and list updates.
 */
public class PlayService extends Service implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnErrorListener {
    /**
     * Period of the position reports, in milliseconds.
     */
    private static final long TIME_UPDATE = 300L;

    /**
     * mPlayState holds one of these; the player callbacks check it to ignore events that come in a
     * state where they no longer apply.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PLAYING = 2;
    private static final int STATE_PAUSE = 3;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final NoisyAudioStreamReceiver mNoisyReceiver = new NoisyAudioStreamReceiver();
    private final IntentFilter mNoisyFilter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
    private final Random mRandom = new Random();
    private MediaPlayer mPlayer;
    private OnPlayerEventListener mListener;
    private Music mPlayingMusic;
    /**
     * Index of the playing lesson in the queue, or -1 when the lesson was not played as a valid
     * queue item.
     */
    private int mPlayingPosition = -1;
    /** The position that nextMusic/prevMusic chose, which next/prev then play. */
    private int mChosenPosition = -1;
    /**
     * Direction (1 or -1) of the last choose, so next() does not reuse a position that prevMusic()
     * picked, and prev() does not reuse one from nextMusic().
     */
    private int mChosenStep = 0;
    private int mPlayState = STATE_IDLE;
    private boolean mNoisyRegistered = false;

    /** Runs an action of constants/Actions on the play service. */
    public static void startCommand(Context context, String action) {
        // A running service registers itself in AppCache in onCreate, so the action runs at once.
        // Otherwise the service is started, and onStartCommand runs the action after onCreate.
        PlayService service = AppCache.getPlayService();
        if (service != null) {
            service.onAction(action);
            return;
        }
        Intent intent = new Intent(context, PlayService.class);
        intent.setAction(action);
        context.startService(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mPlayer = new MediaPlayer();
        mPlayer.setOnPreparedListener(this);
        mPlayer.setOnCompletionListener(this);
        mPlayer.setOnBufferingUpdateListener(this);
        mPlayer.setOnErrorListener(this);
        ((AudioManager) getSystemService(AUDIO_SERVICE)).registerMediaButtonEventReceiver(
                new ComponentName(this, RemoteControlReceiver.class));
        // Cleared again in onDestroy, but only while this instance is still the registered one.
        AppCache.setPlayService(this);
        reloadHistory();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getAction() != null) {
            onAction(intent.getAction());
        }
        // The system does not recreate the service after killing it.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        stopPublishing();
        unregisterNoisy();
        ((AudioManager) getSystemService(AUDIO_SERVICE)).unregisterMediaButtonEventReceiver(
                new ComponentName(this, RemoteControlReceiver.class));
        mPlayer.release();
        // A newer instance may already have registered itself; it must not be cleared.
        if (AppCache.getPlayService() == this) {
            AppCache.setPlayService(null);
        }
        super.onDestroy();
    }

    private void onAction(String action) {
        if (Actions.ACTION_MEDIA_PLAY_PAUSE.equals(action)) {
            playPause();
        } else if (Actions.ACTION_MEDIA_NEXT.equals(action)) {
            next();
        } else if (Actions.ACTION_MEDIA_PREVIOUS.equals(action)) {
            prev();
        }
    }

    public void setOnPlayEventListener(OnPlayerEventListener listener) {
        mListener = listener;
    }

    /** Plays music, whose path is set, as item Music.lesson_pos of the queue. */
    public void play(Music music) {
        List<Music> queue = AppCache.getMusicList();
        // Music.lesson_pos is static and set by play(int) or by callers before this call; an index
        // outside the queue becomes -1, which onCompletion and choose treat as "not from the
        // queue".
        mPlayingPosition = Music.lesson_pos >= 0 && Music.lesson_pos < queue.size() ? Music.lesson_pos : -1;
        // Any earlier pick for next/prev was relative to the old position, so it is dropped.
        mChosenPosition = -1;
        mChosenStep = 0;
        mPlayingMusic = music;
        try {
            // reset is needed before setDataSource on a player that already held a source.
            mPlayer.reset();
            mPlayer.setDataSource(music.getPath());
            mPlayer.prepareAsync();
            // The state changes only if preparing began; on failure the player stays idle and no
            // history is written.
            mPlayState = STATE_PREPARING;
        } catch (IOException | RuntimeException e) {
            mPlayState = STATE_IDLE;
            return;
        }
        Common.setHistoryRecord(music);
        DbManager.getInstance().SaveRecord(music);
        reloadHistory();
    }

    /**
     * Refills the existing list in place rather than replacing it.
     */
    private static void reloadHistory() {
        AppCache.getMusicListHistoryMy().clear();
        AppCache.getMusicListHistoryMy().addAll(DbManager.getInstance().historyMyRecord());
    }

    private void play(int position) {
        // position must be a valid queue index; the callers check it or take it from choose.
        Music music = AppCache.getMusicList().get(position);
        // The path is worked out on each play, so a lesson downloaded since it was last played is
        // read from the local file.
        music.setPath(pathOf(music));
        Music.lesson_pos = position;
        play(music);
    }

    /** The local file when the lesson was downloaded, else its address on the lesson server. */
    private static String pathOf(Music music) {
        String local = FileUtils.getMusicFilePath(music);
        if (!TextUtils.isEmpty(local)) {
            return local;
        }
        String folder = "";
        try {
            // season - 1 is the folder index; if this throws, the folder stays empty and the
            // address becomes str_url + "/" + mps.
            folder = URL_SDK.getPathC(music.season - 1);
        } catch (Exception e) {
        }
        return Common.str_url + folder + "/" + music.mps;
    }

    public void playPause() {
        // A tap while loading cancels the load. From idle, the last queue position is played
        // again, if it is still in range.
        if (isPreparing()) {
            stop();
        } else if (isPlaying()) {
            pause();
        } else if (isPausing()) {
            start();
        } else if (mPlayingPosition >= 0 && mPlayingPosition < AppCache.getMusicList().size()) {
            play(mPlayingPosition);
        }
    }

    private void start() {
        // Only valid after preparing (through onPrepared) or from pause.
        if (!isPreparing() && !isPausing()) {
            return;
        }
        mPlayer.start();
        mPlayState = STATE_PLAYING;
        // The noisy receiver is registered only while playing; pause, stop, error and onDestroy
        // unregister it.
        registerNoisy();
        // Starts the position loop.
        publish();
        if (mListener != null) {
            mListener.onPlayerStart();
        }
    }

    private void pause() {
        if (!isPlaying()) {
            return;
        }
        mPlayer.pause();
        mPlayState = STATE_PAUSE;
        stopPublishing();
        unregisterNoisy();
        if (mListener != null) {
            mListener.onPlayerPause();
        }
    }

    private void stop() {
        // pause only acts when playing, so from preparing this just resets; the listener hears
        // onPlayerPause only if it was playing.
        pause();
        mPlayer.reset();
        mPlayState = STATE_IDLE;
    }

    /** The lesson next() will play, or null when the queue is empty. */
    public Music nextMusic() {
        return choose(1);
    }

    /** The lesson prev() will play, or null when the queue is empty. */
    public Music prevMusic() {
        return choose(-1);
    }

    public void next() {
        playChosen(1);
    }

    public void prev() {
        playChosen(-1);
    }

    /**
     * Picks and records a position without playing it. In shuffle mode it is random, otherwise it
     * wraps around. With 5 lessons, playing 0 and step -1 gives ((-1 % 5) + 5) % 5 = 4; playing -1
     * with step 1 gives 0, and with step -1 it gives 3.
     */
    private Music choose(int step) {
        List<Music> queue = AppCache.getMusicList();
        if (queue.isEmpty()) {
            return null;
        }
        if (PlayModeEnum.valueOf(Preferences.getPlayMode()) == PlayModeEnum.SHUFFLE) {
            mChosenPosition = mRandom.nextInt(queue.size());
        } else {
            mChosenPosition = ((mPlayingPosition + step) % queue.size() + queue.size()) % queue.size();
        }
        mChosenStep = step;
        return queue.get(mChosenPosition);
    }

    private void playChosen(int step) {
        int chosen = mChosenPosition;
        // An earlier pick is reused only when it was made in the same direction and is still
        // inside the queue, so nextMusic() followed by next() plays the shown lesson even in
        // shuffle mode. play() then clears the pick, so each pick is used once.
        if (mChosenStep != step || chosen < 0 || chosen >= AppCache.getMusicList().size()) {
            if (choose(step) == null) {
                return;
            }
            chosen = mChosenPosition;
        }
        play(chosen);
    }

    public void seekTo(int msec) {
        // A seek needs a prepared source, so it is ignored while idle or preparing; the listener
        // gets the new position at once, without waiting for the next report.
        if (isPlaying() || isPausing()) {
            mPlayer.seekTo(msec);
            if (mListener != null) {
                mListener.onPublish(msec);
            }
        }
    }

    public boolean isPlaying() {
        return mPlayState == STATE_PLAYING;
    }

    public boolean isPausing() {
        return mPlayState == STATE_PAUSE;
    }

    public boolean isPreparing() {
        return mPlayState == STATE_PREPARING;
    }

    /** The lesson playing or last played; null before the first one. */
    public Music getPlayingMusic() {
        return mPlayingMusic;
    }

    public int getPlayingPosition() {
        return mPlayingPosition;
    }

    public long getCurrentPosition() {
        // 0 while idle or preparing.
        if (isPlaying() || isPausing()) {
            return mPlayer.getCurrentPosition();
        }
        return 0;
    }

    public MediaPlayer getmPlayer() {
        return mPlayer;
    }

    /** Plays the current lesson again from its start, at normal speed. */
    public void resetplay() {
        // Uses the path already stored on the lesson and the current Music.lesson_pos.
        if (mPlayingMusic != null) {
            play(mPlayingMusic);
        }
    }

    /**
     * The lesson the user asked a book's list for (season and lesson). The queue changes only
     * when a lesson of that list is played, so nothing is kept here.
     */
    public void setSearchMusic(Music music) {
    }

    /** Reloads the recent lessons from the database and tells the listener. */
    public void updateMusicList(EventCallback<Void> callback) {
        reloadHistory();
        if (mListener != null) {
            mListener.onMusicListUpdate();
        }
        if (callback != null) {
            callback.onEvent(null);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // A prepare that finishes after stop or reset is ignored.
        if (!isPreparing()) {
            return;
        }
        // The duration is set before onChange, so listeners can read it there.
        mPlayingMusic.setDuration(mp.getDuration());
        start();
        if (mListener != null) {
            mListener.onChange(mPlayingMusic);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Only a completion during playback moves on.
        if (!isPlaying()) {
            return;
        }
        // SINGLE repeats the same queue item. Other modes go to the next lesson as next() does. A
        // lesson outside the queue is played again.
        if (PlayModeEnum.valueOf(Preferences.getPlayMode()) == PlayModeEnum.SINGLE && mPlayingPosition >= 0) {
            play(mPlayingPosition);
        } else if (mPlayingPosition >= 0) {
            next();
        } else {
            play(mPlayingMusic);
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        if (mListener != null) {
            mListener.onBufferingUpdate(percent);
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        stopPublishing();
        unregisterNoisy();
        mPlayState = STATE_IDLE;
        // Returning true marks the error as handled, so MediaPlayer does not call onCompletion as
        // well.
        return true;
    }

    private final Runnable mPublishRunnable = new Runnable() {
        @Override
        public void run() {
            publish();
        }
    };

    private void publish() {
        // Removing first keeps a single pending report, since publish is called both from start()
        // and from the runnable itself.
        mHandler.removeCallbacks(mPublishRunnable);
        if (!isPlaying()) {
            return;
        }
        if (mListener != null) {
            mListener.onPublish(mPlayer.getCurrentPosition());
        }
        // Reschedules itself every TIME_UPDATE ms until the state is no longer playing or
        // stopPublishing removes it.
        mHandler.postDelayed(mPublishRunnable, TIME_UPDATE);
    }

    private void stopPublishing() {
        mHandler.removeCallbacks(mPublishRunnable);
    }

    private void registerNoisy() {
        // The flag avoids registering twice, and avoids unregistering a receiver that is not
        // registered, which unregisterReceiver rejects.
        if (!mNoisyRegistered) {
            registerReceiver(mNoisyReceiver, mNoisyFilter);
            mNoisyRegistered = true;
        }
    }

    private void unregisterNoisy() {
        if (mNoisyRegistered) {
            unregisterReceiver(mNoisyReceiver);
            mNoisyRegistered = false;
        }
    }
}
