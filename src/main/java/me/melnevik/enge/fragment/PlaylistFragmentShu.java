/*
 * Builds one list for the adapter: TILE_ROWS rows of tiles, taken three labels at a time from
 * TILES, then one row per book title. onMoreClick receives a tile index and picks the study screen
 * and its extras. onItemClick turns a row position into the book's season and opens that book's
 * lessons. mData is rebuilt on each view creation, so positions stay the same across rebuilds.
 */
package me.melnevik.enge.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import me.melnevik.enge.R;
import me.melnevik.enge.activity.OnlineCetActivity;
import me.melnevik.enge.activity.OnlineFoZLDetailMusicActivity;
import me.melnevik.enge.activity.OnlineMusicActivity;
import me.melnevik.enge.activity.OnlineMusicActivityBook;
import me.melnevik.enge.activity.OnlineMusicYbActivity;
import me.melnevik.enge.activity.OnlineWuFoActivity;
import me.melnevik.enge.activity.RblogActivity;
import me.melnevik.enge.activity.WordsFavMainActivity;
import me.melnevik.enge.activity.WordsMainActivity;
import me.melnevik.enge.adapter.OnMoreClickListener;
import me.melnevik.enge.adapter.PlaylistAdapterShu;
import me.melnevik.enge.constants.Extras;
import me.melnevik.enge.model.SongListInfo;
import me.melnevik.enge.sdkwrap.URL_SDK;

/**
 * Page 1: nine rows of three tiles that open the study screens, then the books of
 * URL_SDK.getListShu(); a tap on a book opens its lessons.
 */
public class PlaylistFragmentShu extends BaseFragment implements OnMoreClickListener, AdapterView.OnItemClickListener {
    /**
     * Nine rows of three give 27 tile slots, which TILES fills exactly, so changing one needs a
     * change to the other.
     */
    private static final int TILE_ROWS = 9;
    /** The tiles' labels by index (row * 3 + column); a tile without a screen is blank. */
    private static final String[] TILES = {
            "四级单词", "六级单词", "",
            "四级真题", "六级真题", "单词收藏",
            "音标", "语法视频", "图文语录",
            "语法词汇", "一句话", "",
            "", "", "",
            "", "", "",
            "", "", "",
            "", "", "",
            "", "", ""};

    private ListView lvPlaylist;
    private final List<SongListInfo> mData = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_playlistshu, container, false);
        lvPlaylist = view.findViewById(R.id.lv_playlist);
        // Cleared first because the view, and with it this code, can be created again for the same
        // fragment instance.
        mData.clear();
        for (int row = 0; row < TILE_ROWS; row++) {
            SongListInfo tiles = new SongListInfo();
            // Row r uses labels 3r, 3r+1 and 3r+2 for its three text fields, e.g. row 1 gets
            // indexes 3, 4 and 5.
            tiles.season_info = TILES[row * 3];
            tiles.lesson_info = TILES[row * 3 + 1];
            tiles.lesson_name = TILES[row * 3 + 2];
            mData.add(tiles);
        }
        for (String title : URL_SDK.getListShu()) {
            SongListInfo book = new SongListInfo();
            book.season_info = title;
            book.lesson_info = "";
            // PlaylistAdapterShu finds a row's own item at mData.get(season - 1).
            book.season = mData.size() + 1;
            mData.add(book);
        }
        PlaylistAdapterShu adapter = new PlaylistAdapterShu(mData);
        adapter.setOnMoreClickListener(this);
        lvPlaylist.setAdapter(adapter);
        return view;
    }

    @Override
    protected void setListener() {
        lvPlaylist.setOnItemClickListener(this);
    }

    /** A tile: the screen its index opens, if it has one. */
    @Override
    public void onMoreClick(int index) {
        Intent intent = null;
        if (index == 0 || index == 1) {
            // Index 0 sends type 1 and index 1 sends type 2.
            intent = new Intent(getActivity(), WordsMainActivity.class).putExtra("type", index + 1);
        } else if (index == 3 || index == 4) {
            SongListInfo level = new SongListInfo();
            // Index 3 asks for level 4 and index 4 asks for level 6.
            level.season = index == 3 ? 4 : 6;
            intent = new Intent(getActivity(), OnlineCetActivity.class).putExtra(Extras.MUSIC_LIST_TYPE, level);
        } else if (index == 5) {
            intent = new Intent(getActivity(), WordsFavMainActivity.class);
        } else if (index == 6) {
            intent = new Intent(getActivity(), OnlineMusicYbActivity.class);
        } else if (index == 7) {
            intent = new Intent(getActivity(), OnlineWuFoActivity.class);
        } else if (index == 8) {
            intent = new Intent(getActivity(), OnlineFoZLDetailMusicActivity.class);
        } else if (index == 9) {
            intent = new Intent(getActivity(), OnlineMusicActivityBook.class);
        } else if (index == 10) {
            intent = new Intent(getActivity(), RblogActivity.class).putExtra("blogb", 3).putExtra("type", 3);
        }
        // Blank tiles (index 2, and 11 onward) make no intent, so nothing opens.
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void onWordsClick(int position) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Book p of getListShu is getList index 49 + p, and 53 + p from p = 54 on (URL_SDK skips
        // 103 to 106 there); the season is that index + 1.
        int book = position - TILE_ROWS;
        SongListInfo lessons = new SongListInfo();
        lessons.season = (book < 54 ? 49 + book : 53 + book) + 1;
        Intent intent = new Intent(getActivity(), OnlineMusicActivity.class);
        intent.putExtra(Extras.MUSIC_LIST_TYPE, lessons);
        startActivity(intent);
    }
}
