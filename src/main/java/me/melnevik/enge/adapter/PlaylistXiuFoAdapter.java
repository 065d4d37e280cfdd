/*
 * Shows grammar video rows in the lesson-row layout with the subtitle and all three buttons
 * hidden, leaving only the title. Rows are reused, so only the title is set again on each bind.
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
 * The grammar videos' rows: each shows its lesson_name. A tap on a row is the list's own item
 * click; the rows have no buttons of their own.
 */
public class PlaylistXiuFoAdapter extends BaseAdapter {
    /**
     * The caller's list, held by reference; the row count follows it.
     */
    private List<Music> mData;
    private OnMoreClickListener mListener;

    public PlaylistXiuFoAdapter(List<Music> data) {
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
                    .inflate(R.layout.view_holder_musiclist, parent, false);
            // These views are hidden once, when the row is inflated, and no code here shows them
            // again. A row reused by this list keeps them hidden, so only the title needs setting.
            convertView.findViewById(R.id.tv_artist).setVisibility(View.GONE);
            convertView.findViewById(R.id.words_id).setVisibility(View.GONE);
            convertView.findViewById(R.id.iv_more).setVisibility(View.GONE);
            convertView.findViewById(R.id.iv_moredel).setVisibility(View.GONE);
        }
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(mData.get(position).lesson_name);
        return convertView;
    }

    /**
     * Kept so screens can make the same setOnMoreClickListener call they make on the other
     * adapters.
     */
    public void setOnMoreClickListener(OnMoreClickListener listener) {
        mListener = listener;
    }
}
