/*
 * Lists the sentences of mLrcInfo.entries. A row notes that it is recorded when mLrcInfo.map has
 * the row's index as a key. Three public position fields, -1 for none, pick the playing row and
 * the selected record and replay buttons; the adapter only reads them. Play, record and replay
 * taps go to onWordsClick, onDownClick and onTestClick with the row's position.
 */
package me.melnevik.enge.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import me.melnevik.enge.R;
import me.melnevik.enge.model.LrcInfo;
import me.melnevik.lrcview.LrcEntry;
import me.melnevik.lrcview.LrcUtils;

/**
 * The sentences of a lesson's lyric (OnlineReadActivity): play, record and replay on each row.
 * The playing, recording and replayed rows are marked.
 */
public class OnlineLrcAdapter extends BaseAdapter {
    /**
     * -1 never equals a row index, so each field starts with no row picked.
     */
    public int mPlayingPosition = -1;
    public int mRecordPosition = -1;
    public int mReplayPosition = -1;
    private final LrcInfo mLrcInfo;
    private OnMoreClickListenerEx mListener;

    public OnlineLrcAdapter(LrcInfo lrcInfo) {
        mLrcInfo = lrcInfo;
    }

    public void setOnMoreClickListener(OnMoreClickListenerEx listener) {
        mListener = listener;
    }

    @Override
    public int getCount() {
        return mLrcInfo.entries.size();
    }

    @Override
    public Object getItem(int position) {
        return mLrcInfo.entries.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_lrc, parent, false);
        }
        LrcEntry entry = mLrcInfo.entries.get(position);
        // The key is the index as a string: row 3 looks up "3". Only the key's presence is read
        // here, not its value.
        boolean recorded = mLrcInfo.map.containsKey("" + position);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(entry.getText());
        ((TextView) convertView.findViewById(R.id.tv_artist)).setText(LrcUtils.formatTime(entry.time) + (recorded ? "  已录音" : ""));
        convertView.findViewById(R.id.v_playing).setVisibility(position == mPlayingPosition ? View.VISIBLE : View.INVISIBLE);
        // Selection is shown through the button's selected state. Each field names one row, so at
        // most one record and one replay button are selected at a time.
        convertView.findViewById(R.id.record_id).setSelected(position == mRecordPosition);
        convertView.findViewById(R.id.test_id).setSelected(position == mReplayPosition);
        // Listeners are set again on each bind, because a reused row still holds those of the row
        // it last showed.
        convertView.findViewById(R.id.play_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onWordsClick(position);
            }
        });
        // The record button reuses onDownClick of the shared listener interface.
        convertView.findViewById(R.id.record_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onDownClick(position);
            }
        });
        convertView.findViewById(R.id.test_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onTestClick(position);
            }
        });
        return convertView;
    }
}
