package me.melnevik.enge.service;

import me.melnevik.enge.model.Music;

/** What the play service tells the screens; the main screen relays it to its listeners. */
public interface OnPlayerEventListener {
    /** Another lesson was chosen; its duration is already set. */
    void onChange(Music music);

    void onPlayerStart();

    void onPlayerPause();

    /** The playing position, in milliseconds. */
    void onPublish(int progress);

    void onBufferingUpdate(int percent);

    /** Time left until the sleep timer stops playback, in milliseconds. */
    void onTimer(long remain);

    void onMusicListUpdate();
}
