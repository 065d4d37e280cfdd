/*
 * Lists the recent books and opens one. The rows live in AppCache's history list, which onResume
 * refills from DbManager.historyMyRecord() before notifying the adapter, so a tap's position
 * indexes that same list. A tap sends only the row's season and lesson, in a SongListInfo extra,
 * to the book's lesson screen.
 */
package me.melnevik.enge.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import me.melnevik.enge.R;
import me.melnevik.enge.activity.OnlineMyMusicActivity;
import me.melnevik.enge.adapter.LocalMyMusicAdapter;
import me.melnevik.enge.application.AppCache;
import me.melnevik.enge.constants.Extras;
import me.melnevik.enge.model.Music;
import me.melnevik.enge.model.SongListInfo;
import me.melnevik.enge.sqlite.DbManager;

/** Page 3: the recent books, newest first; a tap opens that book's lessons at its lesson. */
public class MyMusicFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    private ListView lvLocalMusic;
    private TextView tvEmpty;
    private LocalMyMusicAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_music, container, false);
        lvLocalMusic = view.findViewById(R.id.lv_local_music);
        tvEmpty = view.findViewById(R.id.tv_empty);
        // The adapter is given no list here; the redraw after the shared history list is refilled
        // comes from notifyDataSetChanged in onResume.
        mAdapter = new LocalMyMusicAdapter();
        lvLocalMusic.setAdapter(mAdapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        AppCache.getMusicListHistoryMy().clear();
        AppCache.getMusicListHistoryMy().addAll(DbManager.getInstance().historyMyRecord());
        mAdapter.notifyDataSetChanged();
        tvEmpty.setVisibility(AppCache.getMusicListHistoryMy().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void setListener() {
        lvLocalMusic.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // No play service check is needed, since this tap only opens a screen.
        Music music = AppCache.getMusicListHistoryMy().get(position);
        SongListInfo book = new SongListInfo();
        // season picks the book and lesson picks the lesson to show, e.g. a record of season 3,
        // lesson 5 opens book 3 at lesson 5.
        book.season = music.season;
        book.lesson = music.lesson;
        Intent intent = new Intent(getActivity(), OnlineMyMusicActivity.class);
        intent.putExtra(Extras.MUSIC_LIST_TYPE, book);
        startActivity(intent);
    }
}
