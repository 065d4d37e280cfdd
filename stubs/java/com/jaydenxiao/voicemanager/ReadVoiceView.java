// Stand-in for the voice-recording library (see Voice): shows one recording and plays it, again on a tap.
package com.jaydenxiao.voicemanager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class ReadVoiceView extends TextView {
    private Voice mVoice;

    public ReadVoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mVoice != null) {
                    VoicePlayer.play(getContext(), mVoice);
                }
            }
        });
    }

    public void initView(Voice voice) {
        mVoice = voice;
        setText("▶ " + voice.getStrLength());
        setVisibility(VISIBLE);
        VoicePlayer.play(getContext(), voice);
    }
}
