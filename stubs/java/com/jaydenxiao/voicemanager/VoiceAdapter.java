// Stand-in for the voice-recording library (see Voice): the list of recordings; a tap on a row plays it.
package com.jaydenxiao.voicemanager;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class VoiceAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<Voice> mVoices = new ArrayList<>();

    public VoiceAdapter(Context context) {
        mContext = context;
    }

    public void add(Voice voice) {
        mVoices.add(voice);
        notifyDataSetChanged();
    }

    public void clearAll() {
        mVoices.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mVoices.size();
    }

    @Override
    public Voice getItem(int position) {
        return mVoices.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
        final Voice voice = getItem(position);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setMinHeight((int) (40 * mContext.getResources().getDisplayMetrics().density));
        row.setText("▶ " + voice.getStrLength());
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VoicePlayer.play(mContext, voice);
            }
        });
        return row;
    }
}
