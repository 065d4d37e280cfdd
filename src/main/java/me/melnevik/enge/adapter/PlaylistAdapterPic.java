/*
 * Turns a list of SongListInfo into two-line rows; the layout's third text view is hidden. No
 * click listeners are set, so taps come through the list's own item click.
 */
package me.melnevik.enge.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import me.melnevik.enge.R;
import me.melnevik.enge.model.SongListInfo;

/**
 * The picture quotes' rows: the English quote (season_info) over its Chinese line (lesson_info).
 */
public class PlaylistAdapterPic extends BaseAdapter {
    /**
     * The caller's list, held by reference, not copied.
     */
    private List<SongListInfo> mData;

    public PlaylistAdapterPic(List<SongListInfo> data) {
        this.mData = data;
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
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_holder_playlistpic, parent, false);
            // Hidden only when a row is inflated; nothing here shows it again, so a reused row
            // keeps it hidden.
            convertView.findViewById(R.id.tv_music_3).setVisibility(View.GONE);
        }
        // Only the two texts change per row; everything else stays as inflated.
        SongListInfo item = mData.get(position);
        ((TextView) convertView.findViewById(R.id.tv_music_1)).setText(item.season_info);
        ((TextView) convertView.findViewById(R.id.tv_music_2)).setText(item.lesson_info);
        return convertView;
    }
}
