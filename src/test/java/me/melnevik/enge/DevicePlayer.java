package me.melnevik.enge;

import android.media.MediaPlayer;
import android.media.PlaybackParams;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Robolectric's player where a device's differs: a device answers the position sought at once, a
 * released player or one still preparing throws when it is stopped, a released player calls no
 * completion listener, and the player keeps its playback speed until a reset and hands out a copy of it.
 */
@Implements(MediaPlayer.class)
public class DevicePlayer extends ShadowMediaPlayer {
    private boolean released;
    private PlaybackParams params = new PlaybackParams().setSpeed(1.0f);

    @Implementation
    @Override
    protected int getCurrentPosition() {
        return getPendingSeek() >= 0 ? getPendingSeek() : super.getCurrentPosition();
    }

    @Implementation
    @Override
    protected void _release() {
        released = true;
        super._release();
        setOnCompletionListener(null);
    }

    @Implementation
    @Override
    protected void _stop() {
        if (released || getState() == State.PREPARING) {
            throw new IllegalStateException("stop() after release() or while preparing");
        }
        super._stop();
    }

    @Implementation
    @Override
    protected void _reset() {
        super._reset();
        params = new PlaybackParams().setSpeed(1.0f);
    }

    @Implementation
    protected PlaybackParams getPlaybackParams() {
        return new PlaybackParams().setSpeed(params.getSpeed());
    }

    @Implementation
    protected void setPlaybackParams(PlaybackParams params) {
        this.params = params;
    }
}
