/*
 * Any broadcast this receiver gets makes PlayService toggle playback through the play-pause
 * command action. The intent's contents are never inspected.
 */
package me.melnevik.enge.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import me.melnevik.enge.constants.Actions;
import me.melnevik.enge.service.PlayService;

/**
 * 监听耳机拔出
 */

public class NoisyAudioStreamReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        PlayService.startCommand(context, Actions.ACTION_MEDIA_PLAY_PAUSE);
    }
}
