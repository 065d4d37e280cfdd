/*
 * Backs a list view with two row layouts over a list of SongListInfo entries. Positions up to 8
 * show three clickable text cells, and later positions show a cover, two text lines and a tappable
 * third line. getView picks the layout through getItemViewType and reuses the tagged holder when a
 * recycled view is given. Profile cells pass an encoded cell number to the listener set by
 * setOnMoreClickListener, while the third line of later rows opens OnlineMusicWordsActivity. parse
 * and setData read mContext, which only getView assigns, so they rely on getView having run first.
 */
package me.melnevik.enge.adapter;

import android.content.Context;
import android.content.Intent;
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
import me.melnevik.enge.activity.OnlineMusicWordsActivity;
import me.melnevik.enge.constants.Extras;
import me.melnevik.enge.model.OnlineMusic;
import me.melnevik.enge.model.OnlineMusicList;
import me.melnevik.enge.model.SongListInfo;
import me.melnevik.enge.utils.binding.ViewBinder;

public class PlaylistAdapterShu extends BaseAdapter {
    /**
     * The two ids must stay between 0 and getViewTypeCount() minus one, because the list view uses
     * them to index its recycled-view pools.
     */
    private static final int TYPE_PROFILE = 0;
    private static final int TYPE_MUSIC_LIST = 1;

    private Context mContext;
    private List<SongListInfo> mData;

    private OnMoreClickListener mListener;

    public PlaylistAdapterShu(List<SongListInfo> data) {
        mData = data;
    }

    /**
     * Matches the two types getItemViewType can return; a lower count could hand one layout's
     * recycled view to the other and break the holder cast.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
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

    /**
     * Positions 0 through 8, nine rows, use the profile layout, and every later position uses the
     * music list layout, whatever the entry holds.
     */
    @Override
    public int getItemViewType(int position) {
        if (position <= 8) {
            return TYPE_PROFILE;
        } else {
        	return TYPE_MUSIC_LIST;
        }
    }

    /**
     * Only music list rows take row clicks; profile rows are disabled as a whole and take clicks
     * through their own text cells instead.
     */
    @Override
    public boolean isEnabled(int position) {
        int type = getItemViewType(position);
        if (type == TYPE_MUSIC_LIST) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * Overwritten on every getView call, so it holds the position bound most recently, which
     * during scrolling need not be the last visible row.
     */
    public int iposition = 0;
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Taken from the parent on each call, so the inflater, the intent in the click handler and
        // the parse and setData helpers have a context.
        mContext = parent.getContext();
        final SongListInfo item = mData.get(position);
        int type = getItemViewType(position);
        iposition = position;
        switch (type) {
        	case TYPE_PROFILE:
                ViewHolderProfile holderProfile;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.view_holder_playlist_mainab, parent, false);
                    holderProfile = new ViewHolderProfile(convertView);
                    convertView.setTag(holderProfile);
                } else {
                    holderProfile = (ViewHolderProfile) convertView.getTag();
                }
                holderProfile.tvProfile.setText(item.season_info);
                holderProfile.tvProfile.setTextColor(Color.WHITE);
                // Each profile row owns three consecutive cell numbers, position times 3 plus 0, 1
                // or 2; position 4 gives 12, 13 and 14.
                int tagvalue = position*3+0;
                holderProfile.tvProfile.setTag(tagvalue);
                holderProfile.tvProfile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes on the cell number stored as the tag, not the row position;
                        // mListener must be set before any cell is tapped.
                        int position = (int) v.getTag();
                        mListener.onMoreClick(position);
                    }
                });
                holderProfile.tvProfile1.setText(item.lesson_info);
                holderProfile.tvProfile1.setTag(tagvalue+1);
                holderProfile.tvProfile1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = (int) v.getTag();
                        mListener.onMoreClick(position);
                    }
                });
                holderProfile.tvProfile2.setText(item.lesson_name);
                holderProfile.tvProfile2.setTag(tagvalue+2);
                holderProfile.tvProfile2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = (int) v.getTag();
                        mListener.onMoreClick(position);
                    }
                });
                // INVISIBLE hides both images but keeps their space in the layout.
                holderProfile.tv_image1.setVisibility(View.INVISIBLE);
                holderProfile.tv_image2.setVisibility(View.INVISIBLE);

                // Cells numbered 16 to 26 are drawn light gray and all others white. Position 5
                // gives 15, 16 and 17, so only its second and third cells turn gray, while
                // positions 6 to 8 (18 to 26) are gray throughout. Both branches set a color, so a
                // recycled view never keeps its old one.
                int positiontag=(int)holderProfile.tvProfile1.getTag();
                if (positiontag >= 16 && positiontag <= 26){
                    holderProfile.tvProfile1.setTextColor(Color.LTGRAY);
                }else {
                    holderProfile.tvProfile1.setTextColor(Color.WHITE);
                }
                int positiontag0=(int)holderProfile.tvProfile.getTag();
                if (positiontag0 >= 16 && positiontag0 <= 26){
                    holderProfile.tvProfile.setTextColor(Color.LTGRAY);
                }else {
                    holderProfile.tvProfile.setTextColor(Color.WHITE);
                }
                int positiontag2=(int)holderProfile.tvProfile2.getTag();
                if (positiontag2 >= 16 && positiontag2 <= 26){
                    holderProfile.tvProfile2.setTextColor(Color.LTGRAY);
                }else {
                    holderProfile.tvProfile2.setTextColor(Color.WHITE);
                }


                break;
            case TYPE_MUSIC_LIST:
                ViewHolderMusicList holderMusicList;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.view_holder_playlist, parent, false);
                    holderMusicList = new ViewHolderMusicList(convertView);
                    convertView.setTag(holderMusicList);
                } else {
                    holderMusicList = (ViewHolderMusicList) convertView.getTag();
                }

                // The reused holder is filled fresh each time, so values from the row it showed
                // before are replaced.
                getMusicListInfo(item, holderMusicList);
                break;
        }

        return convertView;
    }

    /**
     * Holds the views of a music list row; they are looked up once per inflated view and reused
     * when that view is recycled.
     */
    private static class ViewHolderMusicList {
        private ImageView ivCover;
        private TextView tvMusic1;
        private TextView tvMusic2;
        private TextView tvMusic3;
        private View vDivider;

        /**
         * Runs after ViewBinder.bind, so these lookups set the fields whatever the binder
         * assigned.
         */
        void initViewEx(View convertView) {
            ivCover = convertView.findViewById(R.id.iv_cover);
            tvMusic1 = convertView.findViewById(R.id.tv_music_1);
            tvMusic2 = convertView.findViewById(R.id.tv_music_2);
            tvMusic3 = convertView.findViewById(R.id.tv_music_3);
            vDivider = convertView.findViewById(R.id.v_divider);
        }

        public ViewHolderMusicList(View convertView) {
            ViewBinder.bind(this, convertView);
            initViewEx(convertView);
        }
    }
    private static class ViewHolderProfile {
        private TextView tvProfile;
        private TextView tvProfile1;
        private TextView tvProfile2;
        private ImageView tv_image1;
        private ImageView tv_image2;

        public ViewHolderProfile(View convertView) {
            ViewBinder.bind(this, convertView);
            tvProfile = convertView.findViewById(R.id.tv_profile);
            tvProfile1 = convertView.findViewById(R.id.tv_profile1);
            tvProfile2 = convertView.findViewById(R.id.tv_profile2);
            tv_image1 = convertView.findViewById(R.id.tv_image1);
            tv_image2 = convertView.findViewById(R.id.tv_image2);
        }
    }

    /**
     * True for every position except the last index of mData.
     */
    private boolean isShowDivider(int position) {
        return !(position == mData.size() - 1);
    }

    public void setOnMoreClickListener(OnMoreClickListener listener) {
        mListener = listener;
    }

    /**
     * Resets the cover to the default image and the first line to black, then shows the season and
     * lesson text.
     */
    private void getMusicListInfo( SongListInfo item, ViewHolderMusicList holder) {
        holder.ivCover.setImageResource(R.drawable.default_cover);
        holder.tvMusic1.setTextColor(Color.BLACK);
        holder.tvMusic1.setText(item.season_info);
        holder.tvMusic2.setText(item.lesson_info);
        // The season value becomes the tag of the third line and must be an int, since the click
        // handler casts it back with (int).
        holder.tvMusic3.setTag( item.season);
        holder.tvMusic3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the season as a one-based index into mData, so season 3 opens the entry at
                // index 2; a season of 0 or one above the list size makes get throw.
                int position = (int) v.getTag();
                SongListInfo book = mData.get(position - 1);

                // 去歌单列表界面
                Intent intent = new Intent(mContext, OnlineMusicWordsActivity.class);
                intent.putExtra(Extras.MUSIC_LIST_TYPE, book);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Copies the billboard cover URL and up to three song summaries from source into target, each
     * formatted with its own string resource.
     */
    private void parse(OnlineMusicList source, SongListInfo target) {
        List<OnlineMusic> musicList = source.getSong_list();
        target.setCoverUrl(source.getBillboard().getPic_s260());
        // A slot is filled only if the song list has that many entries and is set to an empty
        // string otherwise; with two songs, music3 becomes empty.
        if (musicList.size() >= 1) {
            target.setMusic1(mContext.getString(R.string.song_list_item_title_1,
                    musicList.get(0).getTitle(), musicList.get(0).getArtist_name()));
        } else {
            target.setMusic1("");
        }
        if (musicList.size() >= 2) {
            target.setMusic2(mContext.getString(R.string.song_list_item_title_2,
                    musicList.get(1).getTitle(), musicList.get(1).getArtist_name()));
        } else {
            target.setMusic2("");
        }
        if (musicList.size() >= 3) {
            target.setMusic3(mContext.getString(R.string.song_list_item_title_3,
                    musicList.get(2).getTitle(), musicList.get(2).getArtist_name()));
        } else {
            target.setMusic3("");
        }
    }

    /**
     * Shows the three stored summaries and loads the cover URL into ivCover.
     */
    private void setData(SongListInfo info, ViewHolderMusicList holder) {
        holder.tvMusic1.setText(info.getMusic1());
        holder.tvMusic2.setText(info.getMusic2());
        holder.tvMusic3.setText(info.getMusic3());
        // Glide shows the default cover while the image loads and keeps it there if the load
        // fails.
        Glide.with(mContext)
                .load(info.getCoverUrl())
                .placeholder(R.drawable.default_cover)
                .error(R.drawable.default_cover)
                .into(holder.ivCover);
    }
}
