/*
 * Binds each lesson's name, subtitle and playing mark, and wires four buttons. Its static helpers
 * setButtons, subtitle and isPlaying are also used by OnlineCetInfoAdapter and OnlineMusicAdapter,
 * so those rows behave alike. The playing mark is worked out from the play service each time a row
 * binds, so the right row is marked after the list redraws.
 */
package me.melnevik.enge.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import me.melnevik.enge.R;
import me.melnevik.enge.application.AppCache;
import me.melnevik.enge.model.Music;

/**
 * The lessons of a book (OnlineMusicActivity): words, download, test and collect on each row.
 * A lesson whose words field is "dn" is marked downloaded.
 */
public class OnlineMusicAdapterEx extends BaseAdapter {
    /**
     * The caller's list, held by reference, not copied.
     */
    private final List<Music> mData;
    private OnMoreClickListenerEx mListener;

    public OnlineMusicAdapterEx(List<Music> data) {
        mData = data;
    }

    public void setOnMoreClickListener(OnMoreClickListenerEx listener) {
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
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_musicex, parent, false);
        }
        Music music = mData.get(position);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(music.lesson_name);
        ((TextView) convertView.findViewById(R.id.tv_artist)).setText(subtitle(music));
        convertView.findViewById(R.id.v_playing).setVisibility(isPlaying(music) ? View.VISIBLE : View.INVISIBLE);
        // Passes the listener set at bind time; its buttons keep calling that one until the row
        // binds again, so set it before the list first draws.
        setButtons(convertView, position, mListener);
        return convertView;
    }

    /** words_id, down_id, test_id and iv_more of a row call the listener's method of the same name. */
    static void setButtons(View row, final int position, final OnMoreClickListenerEx listener) {
        row.findViewById(R.id.words_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onWordsClick(position);
            }
        });
        row.findViewById(R.id.down_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDownClick(position);
            }
        });
        row.findViewById(R.id.test_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onTestClick(position);
            }
        });
        row.findViewById(R.id.iv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onMoreClick(position);
            }
        });
    }

    /** "第N节", and "已下载" once the lesson's audio is saved. */
    static String subtitle(Music music) {
        // Lesson 7 with words "dn" gives "第7节  已下载"; any other words value, null included, gives
        // "第7节". Calling equals on the literal means a null words needs no check.
        return "第" + music.lesson + "节" + ("dn".equals(music.words) ? "  已下载" : "");
    }

    /** True for the lesson the play service is on. */
    static boolean isPlaying(Music music) {
        // No service or no loaded lesson marks no row. Otherwise season and lesson must both
        // match: the playing season 2 lesson 5 marks every row with season 2 and lesson 5.
        Music playing = AppCache.getPlayService() == null ? null : AppCache.getPlayService().getPlayingMusic();
        return playing != null && playing.season == music.season && playing.lesson == music.lesson;
    }
}
