/*
 * Backs a list view with BlogInfo entries, inflating one row layout per entry and reusing rows
 * through a ViewHolder kept in each row's tag. Each row shows the entry's content and name, then
 * either the tv_artistdel view (fromType 4) or the tv_artistup view with the up count. Each row
 * also gets a background color that cycles over ten colors by position. Taps on those two views
 * are passed, with the row position, to the listener set through setOnMoreClickListener.
 */
package me.melnevik.enge.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import me.melnevik.enge.R;
import me.melnevik.enge.application.AppCache;
import me.melnevik.enge.model.BlogInfo;
import me.melnevik.enge.service.PlayService;
import me.melnevik.enge.utils.binding.ViewBinder;

public class RblogAdapter extends BaseAdapter {
    /**
     * Held by reference, not copied, so later changes to the caller's list show up on the next
     * getCount or getView.
     */
    private List<BlogInfo> mData;
    private OnMoreClickListener mListener;
    private int    mPlayingPosition;     // 当前正在播放的歌曲的position

    /**
     * Stores -1 when the service has no playing music or AppCache.type is not 0, otherwise the
     * service's own playing position; playService must be non-null.
     */
    public  void updatePlayingPosition(PlayService playService) {
            if (playService.getPlayingMusic()==null|| AppCache.type != 0){
            mPlayingPosition = -1;
            return;}
        mPlayingPosition = playService.getPlayingPosition();
    }


    public RblogAdapter(List<BlogInfo> data) {

        mData = data;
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
        // Ids are just positions, so an entry's id changes when items before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflate and tag a new holder only for a fresh row; recycled rows take their holder from
        // the tag, which avoids repeating the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_blog, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        BlogInfo info = mData.get(position);
        holder.tvTitle.setText(info.content);
        holder.tvArtist.setText(info.name);
        // Both views are hidden first because a recycled row may still show the view that was set
        // for an earlier entry.
        holder.tvArtistdel.setVisibility(View.GONE);
        holder.tvArtistup.setVisibility(View.GONE);
        if (info.fromType == 4){
            holder.tvArtistdel.setVisibility(View.VISIBLE);
        }else{
            holder.tvArtistup.setVisibility(View.VISIBLE);
            // An up count of 0 shows empty text; for example, up 5 shows "5".
            if(info.up == 0) holder.tvArtistup.setText("");
            else holder.tvArtistup.setText(info.up + "");
        }
        // Listeners are replaced on every bind so the captured position matches the entry shown
        // now, not the recycled row's earlier one; clicks are ignored while no listener is set.
        holder.tvArtistdel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onWordsClick(position);
                }
            }
        });
        holder.tvArtistup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onMoreClick(position);
                }
            }
        });
        int color=0;
        // The background cycles through ten opaque colors by position modulo 10, so position 23
        // gives 3 and the color (137,117,173); for any non-negative position one branch matches,
        // so the initial 0 is always replaced.
        if(position % 10 == 0){
            color = Color.argb(255,171,179,93);
        }else if(position % 10 ==1){
            color = Color.argb(255,108,157,110);
        }else if(position % 10 ==2){
            color = Color.argb(255,114,192,180);
        }else if(position % 10 ==3){
            color = Color.argb(255,137,117,173);
        }else if(position % 10 ==4){
            color = Color.argb(255,228,146,90);
        }else if(position % 10 ==5){
            color = Color.argb(255,227,138,149);
        }else if(position % 10 ==6){
            color = Color.argb(255,213,163,89);
        }else if(position % 10 ==7){
            color = Color.argb(255,94,155,200);
        }else if(position % 10 ==8){
            color = Color.argb(255,190,76,74);
        }else if(position % 10 ==9){
            color = Color.argb(255,64,63,67);
        }
        convertView.setBackgroundColor(color);
        return convertView;
    }



    private boolean isShowDivider(int position) {
        // True for every position except the last index of the list.
        return position != mData.size() - 1;
    }

    public void setOnMoreClickListener(OnMoreClickListener listener) {
        mListener = listener;
    }

    private static class ViewHolder {
        private TextView tvTitle;
        private TextView tvArtist;
        private TextView tvArtistup;
        private TextView tvArtistdel;

        /**
         * Binds through ViewBinder, then looks up each of the four TextViews explicitly by id.
         */
        public ViewHolder(View view) {
            ViewBinder.bind(this, view);
            tvTitle=view.findViewById(R.id.tv_title);
            tvArtist=view.findViewById(R.id.tv_artist);
            tvArtistdel=view.findViewById(R.id.tv_artistdel);
            tvArtistup=view.findViewById(R.id.tv_artistup);
        }
    }
}
