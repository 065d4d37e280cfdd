/*
 * Turns media-button broadcasts into playback commands. It reads the KeyEvent extra and acts only
 * on key-up, then maps next, previous and the play/pause family (including the headset hook) to
 * the player. On API S and above it calls the PlayService held by AppCache directly; below that it
 * sends an action through PlayService.startCommand. Any exception from either path is caught, so
 * the receiver still returns normally.
 */
package me.melnevik.enge.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.KeyEvent;

import me.melnevik.enge.application.AppCache;
import me.melnevik.enge.constants.Actions;
import me.melnevik.enge.service.PlayService;

public class RemoteControlReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        // A missing extra and key-down events are dropped, so acting only on ACTION_UP gives one
        // command per physical press.
        if (event == null || event.getAction() != KeyEvent.ACTION_UP) {
            return;
        }

        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_MEDIA_NEXT:
                try {
                    // The version check picks between a direct method call on the cached service
                    // and an intent-based command. If the call throws, the catch below ends this
                    // case.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        AppCache.getPlayService().next();
                    } else {
                        PlayService.startCommand(context, Actions.ACTION_MEDIA_NEXT);
                    }
                } catch (Exception e) {

                }
                break;
            case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        AppCache.getPlayService().prev();
                    } else {
                        PlayService.startCommand(context, Actions.ACTION_MEDIA_PREVIOUS);
                    }
                } catch (Exception e) {
                }
                break;
            // All four keys fall through to one toggle, so a dedicated PLAY or PAUSE key also
            // toggles rather than forcing a state.
            case KeyEvent.KEYCODE_HEADSETHOOK:
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
            case KeyEvent.KEYCODE_MEDIA_PLAY:
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        AppCache.getPlayService().playPause();
                    } else {
                        PlayService.startCommand(context, Actions.ACTION_MEDIA_PLAY_PAUSE);
                    }
                } catch (Exception e) {

                }
                break;
        }
    }
}
