/*
 * Shows each section's lesson_name and marks the row whose index is mPlayingPosition. The four
 * buttons are wired through OnlineMusicAdapterEx.setButtons, so they call the same listener
 * methods as on the lesson list. Rows are reused, so mark and buttons are set again on each bind.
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
 * The listening sections of a CET paper (OnlineCetInfoActivity): answers, script, explanation and
 * more on each row; the row at mPlayingPosition is marked as playing.
 */
public class OnlineCetInfoAdapter extends BaseAdapter {
    private final List<Music> mData;
    private OnMoreClickListenerEx mListener;
    /**
     * -1 matches no row, so nothing is marked. The adapter never changes it; the mark moves only
     * when the caller updates it and the list redraws.
     */
    public int mPlayingPosition = -1;

    public OnlineCetInfoAdapter(List<Music> data) {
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
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_cetinfo, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(mData.get(position).lesson_name);
        // INVISIBLE rather than GONE keeps the row's layout the same whether or not it is marked.
        convertView.findViewById(R.id.v_playing).setVisibility(position == mPlayingPosition ? View.VISIBLE : View.INVISIBLE);
        // The listener passed is the one set when the row binds; rows drawn before
        // setOnMoreClickListener keep that earlier value until they bind again.
        OnlineMusicAdapterEx.setButtons(convertView, position, mListener);
        return convertView;
    }
}
