// Stand-in for the voice-recording library (see Voice): plays one recording at a time.
package com.jaydenxiao.voicemanager;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.Toast;

final class VoicePlayer {
    private static MediaPlayer sPlayer;

    private VoicePlayer() {
    }

    /** Stops what plays and plays the recording's file. */
    static void play(Context context, Voice voice) {
        stop();
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(voice.getFilePath());
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stop();
                }
            });
            player.prepare();
            player.start();
            sPlayer = player;
        } catch (Exception e) {
            player.release();
            Toast.makeText(context, "录音无法播放", Toast.LENGTH_SHORT).show();
        }
    }

    static void stop() {
        if (sPlayer != null) {
            sPlayer.release();
            sPlayer = null;
        }
    }
}
