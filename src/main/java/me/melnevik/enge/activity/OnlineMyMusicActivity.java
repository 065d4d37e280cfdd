/*
 * Lists the lessons of one season from the local database, scrolls to a requested lesson, and lets
 * the user play a lesson, open its word list or download it. The SongListInfo extra picks the
 * season and lesson. getMusic reads the rows into mMusicList, which backs the adapter, and copies
 * them into AppCache's lesson list. Tapping a row copies that lesson list into AppCache's play
 * list and runs PlayOnlineMusic, which hands the lesson to the play service and closes the screen.
 * A finished download reloads the rows and asks the play service to refresh its list.
 */
package me.melnevik.enge.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import java.util.ArrayList;
import java.util.List;

import me.melnevik.enge.R;
import me.melnevik.enge.adapter.OnMoreClickListener;
import me.melnevik.enge.adapter.OnlineMusicAdapter;
import me.melnevik.enge.application.AppCache;
import me.melnevik.enge.enums.LoadStateEnum;
import me.melnevik.enge.executor.DownloadOnlineMusic;
import me.melnevik.enge.executor.PlayOnlineMusic;
import me.melnevik.enge.executor.ShareOnlineMusic;
import me.melnevik.enge.model.Music;
import me.melnevik.enge.model.OnlineMusic;
import me.melnevik.enge.model.OnlineMusicList;
import me.melnevik.enge.model.SongListInfo;
import me.melnevik.enge.sdkwrap.URL_SDK;
import me.melnevik.enge.service.EventCallback;
import me.melnevik.enge.sqlite.DbManager;
import me.melnevik.enge.utils.ImageUtils;
import me.melnevik.enge.utils.NetworkUtils;
import me.melnevik.enge.utils.ToastUtils;
import me.melnevik.enge.utils.ViewUtils;
import me.melnevik.enge.widget.AutoLoadListView;

/**
 * 在线音乐列表
 *
 */
public class OnlineMyMusicActivity extends BaseActivity
        implements AdapterView.OnItemClickListener, OnMoreClickListener, AutoLoadListView.OnLoadListener {

    private static final int MUSIC_LIST_SIZE = 20;

    private LinearLayout llLoadFail;


    private AutoLoadListView lvOnlineMusic;


    private SongListInfo mListInfo;
    private View vHeader;
    private LinearLayout llLoading;

    private OnlineMusicList mOnlineMusicList;
    /**
     * The adapter is built on this exact list object, so getMusic clears and refills it in place
     * rather than assigning a new list; the adapter sees the new rows only after
     * notifyDataSetChanged.
     */
    private List<Music> mMusicList = new ArrayList<>();
    private OnlineMusicAdapter mAdapter = new OnlineMusicAdapter(mMusicList);

    private ProgressDialog mProgressDialog;

    private int mOffset = 0;
    private int mOffsetNum = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_music);

        lvOnlineMusic = findViewById(R.id.lv_online_music_list);
        llLoading = findViewById(R.id.ll_loading);
        llLoadFail = findViewById(R.id.ll_load_fail);

        // When the play service check fails, onCreate stops here, so the title, adapter, progress
        // dialog and first load are never set up.
        if (!checkServiceAlive()) {
            return;
        }

        // The extra holds the season and the lesson to scroll to; onWordsClick sends a new
        // SongListInfo under the same key to the words screen.
        mListInfo = (SongListInfo) getIntent().getSerializableExtra("music_list_type");

        // season is a 1-based index into the book names, so season 3 gives books[2]. A season out
        // of range, or a null extra, throws inside the try and leaves the default title.
        String[] books = URL_SDK.getList();
        String title="目录列表";
        try {
            title = books[mListInfo.season - 1];
        }catch (Exception e){

        }
        setTitle(title);
        init();
        onLoad();
    }


    private void init() {
        lvOnlineMusic.setAdapter(mAdapter);
        lvOnlineMusic.setOnLoadListener(this);

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(getString(R.string.loading));
        // The loading view shows only until getMusic switches the state to LOAD_SUCCESS, which
        // happens in the same onCreate call through onLoad.
        ViewUtils.changeViewState(lvOnlineMusic, llLoading, llLoadFail, LoadStateEnum.LOADING);
    }

    @Override
    protected void setListener() {
        lvOnlineMusic.setOnItemClickListener(this);
        mAdapter.setOnMoreClickListener(this);
    }


    private void getMusic(int offset) {

        // The read from the database runs on the calling thread, so the list's load-more state is
        // ended and the success state is set before the rows arrive. An empty season still shows
        // the success state with no rows.
        lvOnlineMusic.onLoadComplete();
        ViewUtils.changeViewState(lvOnlineMusic, llLoading, llLoadFail, LoadStateEnum.LOAD_SUCCESS);
        lvOnlineMusic.setEnable(false);

        List<Music> lessons= DbManager.getInstance().newLessons(""+mListInfo.season);
        mMusicList.clear();
        mMusicList.addAll(lessons);
        mAdapter.notifyDataSetChanged();

        // This copy keeps the season's rows for onItemClick, which later copies them into the play
        // list; it is refreshed on every getMusic call, including after a download.
        AppCache.getMusicListLesson().clear();
        AppCache.getMusicListLesson().addAll(lessons);



        // This picks the row to scroll to. In seasons 1 and 104 a row covers two lessons, so it is
        // (lesson - 1) / 2: lesson 7 gives row 3. In other seasons it is lesson - 1, so lesson 7
        // gives row 6. Lesson 0 would give -1, which is clamped to the first row.
        int index = mListInfo.lesson-1;
        if (mListInfo.season == 1 || mListInfo.season == 104){
            index = (mListInfo.lesson - 1) / 2;
        }
        if (index <0) index=0;
        lvOnlineMusic.setSelection(index);
    }

    @Override
    public void onResume() {
        super.onResume();
        checkServiceAlive();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A play or download task can still have the dialog showing when the screen is destroyed,
        // so it is closed here rather than left attached to a dead window.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }

    @Override
    public void onLoad() {
        getMusic(mOffset);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Playing needs the network, so without it only a toast is shown and AppCache is left as
        // it was.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.show(R.string.load_fail);
            return;
        }
        AppCache.type = 0;
        // The play list is replaced with the whole season so playback can move through its
        // lessons. Music.lesson_pos is static, so the tapped position is visible to any other code
        // that reads it.
        AppCache.getMusicList().clear();
        AppCache.getMusicList().addAll(AppCache.getMusicListLesson());

        Music.lesson_pos = position;
        play((Music) parent.getAdapter().getItem(position));
    }

    /**
     * A new SongListInfo carries only the tapped row's season and lesson to the words screen, under
     * the same extra key this screen reads.
     */
    @Override
    public void onWordsClick(int position) {
        // position indexes mMusicList directly, which matches the adapter rows because the list
        // has no header view added.
        Music music = mMusicList.get(position);
        SongListInfo info = new SongListInfo();
        info.season = music.season;
        // Seasons 104 to 107 have the words of seasons 1 to 4.
        if (info.season >= 104 && info.season <= 107) {
            info.season = info.season - 103;
        }
        info.lesson =music.lesson;
        Intent intent = new Intent(this, OnlineMusicWordsActivity.class);
        intent.putExtra("music_list_type", info);
        startActivity(intent);
    }

    @Override
    public void onMoreClick(int position) {
        // Downloading needs the network; the row is looked up by position in the same list the
        // adapter shows.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.show(R.string.load_fail);
            return;
        }
        download(mMusicList.get(position));
    }

    private void initHeader() {
        ImageView ivHeaderBg = vHeader.findViewById(R.id.iv_header_bg);
        ImageView ivCover = vHeader.findViewById(R.id.iv_cover);
        TextView tvTitle = vHeader.findViewById(R.id.tv_title);
        TextView tvUpdateDate = vHeader.findViewById(R.id.tv_update_date);
        TextView tvComment = vHeader.findViewById(R.id.tv_comment);

        tvTitle.setText(mOnlineMusicList.getBillboard().getName());
        tvUpdateDate.setText(getString(R.string.recent_update, mOnlineMusicList.getBillboard().getUpdate_date()));
        tvComment.setText(mOnlineMusicList.getBillboard().getComment());

        Glide.with(this)
                .load(mOnlineMusicList.getBillboard().getPic_s640())
                .asBitmap()
                .placeholder(R.drawable.default_cover)
                .error(R.drawable.default_cover)
                .override(200, 200)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        ivCover.setImageBitmap(resource);
                        ivHeaderBg.setImageBitmap(ImageUtils.blur(resource));
                    }
                });
    }

    /**
     * onPrepare shows the dialog while the lesson is being made ready. On success the dialog
     * closes, the play service starts the lesson, a toast names it and this screen finishes. On
     * failure only the dialog closes and a toast shows, so the user stays on the list.
     */
    private void play(Music onlineMusic) {
        new PlayOnlineMusic(this, onlineMusic) {
            @Override
            public void onPrepare() {
                mProgressDialog.show();
            }

            @Override
            public void onExecuteSuccess(Music music) {
                mProgressDialog.cancel();
                getPlayService().play(music);
                ToastUtils.show(getString(R.string.now_play, music.lesson_name));
                finish();
            }

            @Override
            public void onExecuteFail(Exception e) {
                mProgressDialog.cancel();
                ToastUtils.show(R.string.unable_to_play);
            }

        }.execute();
    }

    private void share(OnlineMusic onlineMusic) {
        new ShareOnlineMusic(this, onlineMusic.getTitle(), onlineMusic.getSong_id()) {
            @Override
            public void onPrepare() {
                mProgressDialog.show();
            }

            @Override
            public void onExecuteSuccess(Void aVoid) {
                mProgressDialog.cancel();
            }

            @Override
            public void onExecuteFail(Exception e) {
                mProgressDialog.cancel();
            }
        }.execute();
    }

    private void artistInfo(OnlineMusic onlineMusic) {
        ArtistInfoActivity.start(OnlineMyMusicActivity.this, onlineMusic.getTing_uid());
    }

    private void downloadbk(OnlineMusic onlineMusic) {
        new DownloadOnlineMusic(this, onlineMusic) {
            @Override
            public void onPrepare() {
                mProgressDialog.show();
            }

            @Override
            public void onExecuteSuccess(Void aVoid) {
                mProgressDialog.cancel();
                ToastUtils.show(getString(R.string.download_success, onlineMusic.getTitle()));
            }

            @Override
            public void onExecuteFail(Exception e) {
                mProgressDialog.cancel();
                ToastUtils.show(R.string.unable_to_download);
            }
        }.execute();
    }

    private void download(Music music) {
        new DownloadOnlineMusic(this, music) {
            @Override
            public void onPrepare() {
                mProgressDialog.show();
            }

            // On success the rows are read from the database again so the list reflects the
            // download. The play service is then asked to rebuild its music list, and the empty
            // callback means nothing waits on that step.
            @Override
            public void onExecuteSuccess(Void aVoid) {
                mProgressDialog.cancel();
                ToastUtils.show(getString(R.string.download_success, music.lesson_name));

                getMusic(mOffset);//刷新列表
                mAdapter.notifyDataSetChanged();

                getPlayService().updateMusicList(new EventCallback<Void>() {
                    @Override
                    public void onEvent(Void param) {

                    }
                });
            }

            // A failed download changes no rows; only the dialog is closed and a toast is shown.
            @Override
            public void onExecuteFail(Exception e) {
                mProgressDialog.cancel();
                ToastUtils.show(R.string.unable_to_download);
            }
        }.execute();
    }

}
