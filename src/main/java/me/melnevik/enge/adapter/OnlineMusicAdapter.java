/*
 * Shows each lesson's name with the subtitle and playing mark from OnlineMusicAdapterEx's static
 * helpers, so lessons read the same on both lesson lists. Each row has two buttons reporting its
 * position to an OnMoreClickListener: words_id calls onWordsClick and iv_more calls onMoreClick.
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

/** The lessons of a book opened from the recent list (OnlineMyMusicActivity): words and collect. */
public class OnlineMusicAdapter extends BaseAdapter {
    /**
     * Kept by reference; the rows follow the caller's list when it redraws.
     */
    private final List<Music> mData;
    private OnMoreClickListener mListener;

    public OnlineMusicAdapter(List<Music> data) {
        mData = data;
    }

    public void setOnMoreClickListener(OnMoreClickListener listener) {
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
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_music, parent, false);
        }
        Music music = mData.get(position);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(music.lesson_name);
        ((TextView) convertView.findViewById(R.id.tv_artist)).setText(OnlineMusicAdapterEx.subtitle(music));
        // isPlaying matches season and lesson, not the same object, so a row is marked even when
        // its Music is a separate copy of the playing lesson.
        convertView.findViewById(R.id.v_playing).setVisibility(
                OnlineMusicAdapterEx.isPlaying(music) ? View.VISIBLE : View.INVISIBLE);
        // Set again on each bind so a reused row reports the position it shows now.
        convertView.findViewById(R.id.words_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onWordsClick(position);
            }
        });
        convertView.findViewById(R.id.iv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onMoreClick(position);
            }
        });
        return convertView;
    }
}
