/*
 * Shows each word, held in a Music, as its word over its note. Three taps report the row's
 * position to an OnMoreFindClickListener: iv_more calls onMoreClick, tv_music_def calls
 * onWordsClick and tv_music_fav calls onFavorClick. Rows are reused, so the texts and all three
 * listeners are set again on each bind.
 */
package me.melnevik.enge.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import me.melnevik.enge.R;
import me.melnevik.enge.model.Music;

/**
 * The words of a lesson (OnlineMusicWordsActivity): the word and its "[phonetic]definition" note,
 * with pronounce, detail and favourite.
 */
public class OnlineMusicWdsAdapter extends BaseAdapter {
    /**
     * Held by reference; the rows follow the caller's list when it redraws.
     */
    private final List<Music> mData;
    private OnMoreFindClickListener mListener;

    public OnlineMusicWdsAdapter(List<Music> data) {
        mData = data;
    }

    public void setOnMoreClickListener(OnMoreFindClickListener listener) {
        mListener = listener;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_musicwds_, parent, false);
        }
        Music word = mData.get(position);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(word.lesson_name);
        ((TextView) convertView.findViewById(R.id.tv_artist)).setText(word.words);
        convertView.findViewById(R.id.iv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onMoreClick(position);
            }
        });
        // The note's text view is itself the tap target for onWordsClick.
        convertView.findViewById(R.id.tv_music_def).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onWordsClick(position);
            }
        });
        // The favourite tap passes only the position; the listener's owner finds the word from it.
        convertView.findViewById(R.id.tv_music_fav).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onFavorClick(position);
            }
        });
        return convertView;
    }
}
