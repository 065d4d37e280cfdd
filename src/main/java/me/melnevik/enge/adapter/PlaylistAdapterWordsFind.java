/*
 * Backs the word search results list with one row per SongListInfo, showing season, lesson info,
 * lesson name and mps text, and forwarding cover, definition and favourite taps with the row
 * position to an OnMoreFindClickListener. getView takes the parent's Context, stores the position
 * in iposition, and reuses or inflates view_holder_playlist_words with a cached holder.
 * getMusicListInfo then writes the texts, hides the mps line when it is null or empty, and tags
 * the clickable views from iposition. The listener must be set before the first tap, and parse and
 * setData need mContext from an earlier getView.
 */
package me.melnevik.enge.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import me.melnevik.enge.R;
import me.melnevik.enge.model.OnlineMusic;
import me.melnevik.enge.model.OnlineMusicList;
import me.melnevik.enge.model.SongListInfo;
import me.melnevik.enge.utils.binding.ViewBinder;

public class PlaylistAdapterWordsFind extends BaseAdapter {
    private static final int TYPE_PROFILE = 0;
    private static final int TYPE_MUSIC_LIST = 1;
    /**
     * The constructor keeps the caller's list itself, so the adapter reflects later edits once the
     * host signals a data change.
     */
    private List<SongListInfo> mData;
    private OnMoreFindClickListener mListener;
    private Context mContext;
    /**
     * Row position being bound. getView sets it right before getMusicListInfo copies it into the
     * click tags, so after that call it just names the last row built.
     */
    public int iposition = 0;

    public PlaylistAdapterWordsFind(List<SongListInfo> data) {
        mData = data;
    }

    @Override
    public int getCount() {
        // Rows match list entries one to one, so an empty list shows nothing.
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not stable when entries are inserted or removed.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // One view type, consistent with getItemViewType's single constant, so every recycled row
        // carries the same holder class.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {

        return TYPE_MUSIC_LIST;
    }

    @Override
    public boolean isEnabled(int position) {
        // Rows are disabled as list items. Only the cover, definition and favourite views respond,
        // each through its own listener.
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Refreshed on every bind. parse and setData read mContext and need a prior getView.
        mContext = parent.getContext();
        SongListInfo info = mData.get(position);
        ViewHolderMusicList viewHolderMusicList = null;
        int type = getItemViewType(position);
        // Must precede getMusicListInfo so the tags carry this row's position instead of the last
        // one bound.
        this.iposition = position;
        switch (type) {
            case TYPE_PROFILE: {
                ViewHolderProfile viewHolderProfile;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.view_holder_playlist_words, parent, false);
                    viewHolderProfile = new ViewHolderProfile(convertView);
                    convertView.setTag(viewHolderProfile);
                } else {
                    viewHolderProfile = (ViewHolderProfile) convertView.getTag();
                }

                viewHolderProfile.tvProfile.setText(info.season_info);
                viewHolderProfile.tvProfile.setTextColor(Color.WHITE);
                // each profile row carries three consecutive indexes
                int index = position * 3;
                // For example, position 0 yields tags 0, 1 and 2, and position 1 yields 3, 4 and
                // 5.
                viewHolderProfile.tvProfile.setTag(index);
                viewHolderProfile.tvProfile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = (int) v.getTag();
                    }
                });
                viewHolderProfile.tvProfile1.setText(info.lesson_info);
                viewHolderProfile.tvProfile1.setTag(index + 1);
                viewHolderProfile.tvProfile1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = (int) v.getTag();
                    }
                });
                viewHolderProfile.tvProfile2.setText(info.lesson_name);
                viewHolderProfile.tvProfile2.setTag(index + 2);
                viewHolderProfile.tvProfile2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = (int) v.getTag();
                    }
                });
                viewHolderProfile.tv_image1.setVisibility(View.INVISIBLE);
                viewHolderProfile.tv_image2.setVisibility(View.INVISIBLE);
                break;
            }
            case TYPE_MUSIC_LIST:
                // A recycled view gets its holder back from the tag, so findViewById runs only on
                // inflation. The cast assumes every row used this holder.
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.view_holder_playlist_words, parent, false);
                    viewHolderMusicList = new ViewHolderMusicList(convertView);
                    convertView.setTag(viewHolderMusicList);
                } else {
                    viewHolderMusicList = (ViewHolderMusicList) convertView.getTag();
                }

                getMusicListInfo(info, viewHolderMusicList);
                break;
            default:
        }
        return convertView;
    }

    private boolean isShowDivider(int position) {
        // True except at the last position. With an empty list the bound is -1 and every valid
        // position returns true.
        return position != mData.size() - 1;
    }

    public void setOnMoreClickListener(OnMoreFindClickListener listener) {
        // The handlers fetch mListener at click time, so a new listener also applies to rows
        // already shown.
        mListener = listener;
    }


    /**
     * Puts the four SongListInfo fields into the text views, toggles the mps line, and wires the
     * three click targets. No cover image is loaded on this path.
     */
    private void getMusicListInfo(final SongListInfo info, ViewHolderMusicList viewHolderMusicList) {
        viewHolderMusicList.tvMusic1.setText(info.season_info);
        viewHolderMusicList.tvMusic2.setText(info.lesson_info);
        viewHolderMusicList.tvMusic3.setText(info.lesson_name);
        viewHolderMusicList.tvMusic4.setText(info.mps);


        // Both branches are needed because a recycled view may still be GONE from a previous row.
        // For example, one row with mps "" hides the line, and the next row with text reuses the
        // view and makes it VISIBLE again.
        if (info.mps == null || info.mps.length()<=0){
            viewHolderMusicList.tvMusic4.setVisibility(View.GONE);
        } else {
            viewHolderMusicList.tvMusic4.setVisibility(View.VISIBLE);
        }


        // Keeping the position in the tag rather than in a captured variable means a recycled view
        // reports the row it was last bound to.
        viewHolderMusicList.ivCover.setTag(iposition);
        viewHolderMusicList.ivCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = (int) v.getTag();
                // The listener is used without a null check, so setOnMoreClickListener must be
                // called before any tap.
                mListener.onMoreClick(pos);
            }
        });

        viewHolderMusicList.wordsdef.setTag(iposition);
        viewHolderMusicList.wordsdef.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = (int) v.getTag();
                mListener.onWordsClick(pos);
            }
        });

        viewHolderMusicList.wordsfav.setTag(iposition);
        viewHolderMusicList.wordsfav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = (int) v.getTag();
                mListener.onFavorClick(pos);
            }
        });
    }


    /**
     * Stores the billboard cover URL and formats the first three songs' titles and artists into
     * music1 to music3 through the numbered string resources, using "" for absent slots. For
     * example, with three or more songs all three are filled, and with none all three are empty.
     * It reads mContext, so it needs a prior getView.
     */
    private void parse(OnlineMusicList source, SongListInfo target) {
        List<OnlineMusic> musicList = source.getSong_list();
        target.setCoverUrl(source.getBillboard().getPic_s260());

        if (musicList.size() >= 1) {
            target.setMusic1(mContext.getString(R.string.song_list_item_title_1, musicList.get(0).getTitle(), musicList.get(0).getArtist_name()));
        } else {
            target.setMusic1("");
        }

        if (musicList.size() >= 2) {
            target.setMusic2(mContext.getString(R.string.song_list_item_title_2, musicList.get(1).getTitle(), musicList.get(1).getArtist_name()));
        } else {
            target.setMusic2("");
        }

        if (musicList.size() >= 3) {
            target.setMusic3(mContext.getString(R.string.song_list_item_title_3, musicList.get(2).getTitle(), musicList.get(2).getArtist_name()));
        } else {
            target.setMusic3("");
        }
    }

    /**
     * Writes parse's three strings and the mps text, and loads the cover with Glide, using
     * default_cover while loading and after an error.
     */
    private void setData(SongListInfo info, ViewHolderMusicList viewHolderMusicList) {
        viewHolderMusicList.tvMusic1.setText(info.getMusic1());
        viewHolderMusicList.tvMusic2.setText(info.getMusic2());
        viewHolderMusicList.tvMusic3.setText(info.getMusic3());
        viewHolderMusicList.tvMusic4.setText(info.mps);
        Glide.with(mContext)
                .load(info.getCoverUrl())
                .placeholder(R.drawable.default_cover)
                .error(R.drawable.default_cover)
                .into(viewHolderMusicList.ivCover);
    }

    /**
     * Caches the row's views for reuse across binds. ViewBinder.bind runs first, then explicit
     * lookups assign each field.
     */
    private static class ViewHolderMusicList {
        private ImageView ivCover;
        private TextView tvMusic1;
        private TextView tvMusic2;
        private TextView tvMusic3;
        private TextView wordsdef;
        private TextView wordsfav;
        private TextView tvMusic4;
        private View vDivider;

        public ViewHolderMusicList(View view) {
            ViewBinder.bind(this, view);
            this.ivCover = view.findViewById(R.id.iv_cover);
            this.tvMusic1 = view.findViewById(R.id.tv_music_1);
            this.tvMusic2 = view.findViewById(R.id.tv_music_2);
            this.tvMusic3 = view.findViewById(R.id.tv_music_3);
            this.tvMusic4 = view.findViewById(R.id.tv_music_4);
            this.vDivider = view.findViewById(R.id.v_divider);
            this.wordsdef = view.findViewById(R.id.tv_music_def);
            this.wordsfav = view.findViewById(R.id.tv_music_fav);
        }
    }


    /**
     * Caches the profile layout's three text views and two images, found once per inflated view.
     */
    private static class ViewHolderProfile {
        private TextView tvProfile;
        private TextView tvProfile1;
        private TextView tvProfile2;
        private ImageView tv_image1;
        private ImageView tv_image2;


        public ViewHolderProfile(View view) {
            ViewBinder.bind(this, view);
            this.tvProfile = view.findViewById(R.id.tv_profile);
            this.tvProfile1 = view.findViewById(R.id.tv_profile1);
            this.tvProfile2 = view.findViewById(R.id.tv_profile2);
            this.tv_image1 = view.findViewById(R.id.tv_image1);
            this.tv_image2 = view.findViewById(R.id.tv_image2);
        }
    }
}
