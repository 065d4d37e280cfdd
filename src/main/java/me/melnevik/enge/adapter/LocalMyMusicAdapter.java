/*
 * Lists the shared history music list from AppCache as rows; count and items are read from the
 * cache on every call, so the adapter owns no data. getView marks row 0 as playing only when
 * AppCache.type is 0, and titles each row with a book name and lesson number.
 * updatePlayingPosition stores a row index that only getViewbk, a second row binder using another
 * layout, reads. Neither method calls notifyDataSetChanged, so callers refresh the list after
 * changing the cache or the playing state.
 */
package me.melnevik.enge.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import me.melnevik.enge.R;
import me.melnevik.enge.application.AppCache;
import me.melnevik.enge.model.Music;
import me.melnevik.enge.sdkwrap.URL_SDK;
import me.melnevik.enge.service.PlayService;
import me.melnevik.enge.utils.CoverLoader;
import me.melnevik.enge.utils.FileUtils;
import me.melnevik.enge.utils.binding.ViewBinder;

public class LocalMyMusicAdapter extends BaseAdapter {

    private OnMoreClickListener mListener;
    /**
     * Row index to highlight in getViewbk; -1 means none.
     */
    private int mPlayingPosition;

    //历史查找
    @Override
    public int getCount() {
        return AppCache.getMusicListHistoryMy().size();
    }

    @Override
    public Object getItem(int position) {
        return AppCache.getMusicListHistoryMy().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row keeps its ViewHolder in the view tag, so lookups run once per inflated
        // row.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_holder_musicl, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // This highlight depends only on the row index and AppCache.type, not on mPlayingPosition.
        if (position == 0 && AppCache.type == 0) {
                holder.vPlaying.setVisibility(View.VISIBLE);
            } else {
                holder.vPlaying.setVisibility(View.INVISIBLE);
            }

        Music music = AppCache.getMusicListHistoryMy().get(position);
        CoverLoader.getInstance().loadThumbnail(music);
        holder.tvTitle.setText(music.lesson_name);
        String[] bookNames;
        String bookName = "";
        bookNames = URL_SDK.getList();
        // Season is 1-based: season 3 picks bookNames[2]. Season 0, an out-of-range season or a
        // null array throws, which is caught, and the book name stays blank.
        try {
            bookName = bookNames[music.season - 1];
        } catch (Exception e) {
        }
        // Shows the book name, a colon, then the lesson number inside the 第…节 wrapper.
        holder.tvArtist.setText(bookName + ": 第" + music.lesson + "节");
        // Both more controls are hidden in this layout, though ivMore still receives a click
        // listener.
        holder.ivMorego.setVisibility(View.GONE);
        holder.ivMore.setVisibility(View.GONE);
        holder.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onMoreClick(position);
                }
            }
        });
        return convertView;
    }

    /**
     * Binds a row with the view_holder_music layout. It highlights mPlayingPosition and sets the
     * cover, the title and the artist/album text, and it draws a divider under every row but the
     * last.
     */
    public View getViewbk(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_holder_music, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (position == mPlayingPosition) {
            holder.vPlaying.setVisibility(View.VISIBLE);
        } else {
            holder.vPlaying.setVisibility(View.INVISIBLE);
        }

        Music music = AppCache.getMusicListHistoryMy().get(position);
        Bitmap cover = CoverLoader.getInstance().loadThumbnail(music);
        holder.ivCover.setImageBitmap(cover);
        holder.tvTitle.setText(music.getTitle());
        String artistAndAlbum = FileUtils.getArtistAndAlbum(music.getArtist(), music.getAlbum());
        holder.tvArtist.setText(artistAndAlbum);
        holder.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onMoreClick(position);
                }
            }
        });
        holder.vDivider.setVisibility(isShowDivider(position) ? View.VISIBLE : View.GONE);
        return convertView;
    }

    private boolean isShowDivider(int position) {
        // False only for the last row; for an empty list size minus 1 is -1, which no position
        // matches.
        return position != AppCache.getMusicListHistoryMy().size() - 1;
    }

    /**
     * Holds one row's views. ivMorego is bound to iv_more, and ivMore, a TextView, to iv_moredel.
     */
    private static class ViewHolder {
        private ImageView ivCover;
        private TextView tvTitle;
        private TextView tvArtist;
        private ImageView ivMorego;
        private TextView ivMore;
        private View vPlaying;
        private View vDivider;

        public ViewHolder(View view) {
            ViewBinder.bind(this, view);
            vPlaying = view.findViewById(R.id.v_playing);
            ivCover = view.findViewById(R.id.iv_cover);
            tvTitle = view.findViewById(R.id.tv_title);
            tvArtist = view.findViewById(R.id.tv_artist);
            ivMorego = view.findViewById(R.id.iv_more);
            ivMore = view.findViewById(R.id.iv_moredel);
            vDivider = view.findViewById(R.id.v_divider);
        }
    }

    /**
     * Takes the service's playing position only when something is playing and AppCache.type is 1;
     * otherwise it stores -1.
     */
    public void updatePlayingPosition(PlayService service) {
        if (service.getPlayingMusic() != null)
            if ((AppCache.type == 1)) {
                mPlayingPosition = service.getPlayingPosition();
            } else {
                mPlayingPosition = -1;
            }
        else {
            mPlayingPosition = -1;
        }
    }

    /**
     * May be null; taps on more are then ignored.
     */
    public void setOnMoreClickListener(OnMoreClickListener listener) {
        mListener = listener;
    }

}
