/*
 * Lists the collected lessons and plays the tapped one. Each onResume reloads the rows from
 * DbManager and rebuilds the adapter's strings, so mMusicList and the list rows keep the same
 * order and a tap's position indexes both. A tap copies that list into the shared play queue and
 * records the position. It then runs a PlayOnlineMusic task whose success hands the lesson to the
 * play service.
 */
package me.melnevik.enge.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.melnevik.enge.R;
import me.melnevik.enge.activity.MusicActivity;
import me.melnevik.enge.application.AppCache;
import me.melnevik.enge.executor.PlayOnlineMusic;
import me.melnevik.enge.model.Music;
import me.melnevik.enge.sqlite.DbManager;
import me.melnevik.enge.utils.ToastUtils;

/** Page 2: the collected lessons (DbManager.historyRecord()); a tap plays one. */
public class LocalMusicFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    private ListView lvLocalMusic;
    private TextView tvEmpty;
    private final List<Music> mMusicList = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_music, container, false);
        lvLocalMusic = view.findViewById(R.id.lv_local_music);
        tvEmpty = view.findViewById(R.id.tv_empty);
        tvEmpty.setText("还没有收藏的课程");
        // The rows are plain strings shown in tv_profile, and the Music objects stay in mMusicList
        // at the same positions.
        mAdapter = new ArrayAdapter<>(inflater.getContext(), R.layout.view_holder_playlist_profile, R.id.tv_profile);
        lvLocalMusic.setAdapter(mAdapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        mMusicList.clear();
        mMusicList.addAll(DbManager.getInstance().historyRecord());
        mAdapter.clear();
        for (Music music : mMusicList) {
            mAdapter.add(music.lesson_name + "\n" + MusicActivity.bookAndLesson(music));
        }
        // An empty record list shows the placeholder text instead of a blank list.
        tvEmpty.setVisibility(mMusicList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void setListener() {
        lvLocalMusic.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Without the play service nothing is queued, so the tap does nothing rather than reaching
        // getPlayService(), which would throw.
        if (!checkServiceAlive()) {
            return;
        }
        // The collected lessons become the play queue.
        AppCache.type = 1;
        AppCache.getMusicList().clear();
        AppCache.getMusicList().addAll(mMusicList);
        // With the queue equal to mMusicList, the tapped position is also the lesson's index in
        // the queue, e.g. row 2 gives lesson_pos 2.
        Music.lesson_pos = position;
        final ProgressDialog progress = new ProgressDialog(getActivity());
        progress.setMessage(getString(R.string.loading));
        new PlayOnlineMusic(getActivity(), mMusicList.get(position)) {
            @Override
            public void onPrepare() {
                progress.show();
            }

            @Override
            public void onExecuteSuccess(Music music) {
                // The dialog is cancelled on both outcomes, so it never stays on screen.
                progress.cancel();
                getPlayService().play(music);
                ToastUtils.show(getString(R.string.now_play, music.lesson_name));
            }

            @Override
            public void onExecuteFail(Exception e) {
                progress.cancel();
                ToastUtils.show(R.string.unable_to_play);
            }
        }.execute();
    }
}
