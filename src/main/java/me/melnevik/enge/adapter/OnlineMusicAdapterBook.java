/*
 * Turns a list of title strings into rows holding one text view each. getView sets no click
 * listener, so a tap on a row goes through the list's own item click.
 */
package me.melnevik.enge.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import me.melnevik.enge.R;

/**
 * The grammar and vocabulary books (OnlineMusicActivityBook), one title a row; a tap on the row
 * opens the book.
 */
public class OnlineMusicAdapterBook extends BaseAdapter {
    /**
     * The caller's list, held by reference; the row count follows it.
     */
    private final List<String> mData;
    private OnMoreClickListener mListener;

    public OnlineMusicAdapterBook(List<String> data) {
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
        // The index serves as id, so ids are not stable if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when no row is offered for reuse; the title is set again in either case.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_music_book, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(mData.get(position));
        return convertView;
    }
}
