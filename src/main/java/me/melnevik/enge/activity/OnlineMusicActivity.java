/*
 * Shows the lessons of one season, read from the local database, and scrolls to the requested or
 * last-played lesson. Each row lets the user play the lesson, open its word list, take a test or
 * download its audio. onCreate reads the SongListInfo extra and calls init and then onLoad, and
 * getMusic fills mMusicList, which both the adapter and AppCache read. A download goes through
 * onDownClick, which sets mDownloadUrl and downloadMusic and registers a progress listener before
 * downloadStart runs a background thread. The listener drives the progress bar and is removed when
 * the transfer finishes or fails, which frees the single download slot that onDownClick checks.
 */
package me.melnevik.enge.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import me.melnevik.enge.R;
import me.melnevik.enge.adapter.OnMoreClickListenerEx;
import me.melnevik.enge.adapter.OnlineMusicAdapterEx;
import me.melnevik.enge.application.AppCache;
import me.melnevik.enge.enums.LoadStateEnum;
import me.melnevik.enge.executor.DownloadOnlineMusic;
import me.melnevik.enge.executor.PlayOnlineMusic;
import me.melnevik.enge.executor.ShareOnlineMusic;
import me.melnevik.enge.http.HttpCallback;
import me.melnevik.enge.http.HttpClient;
import me.melnevik.enge.model.Music;
import me.melnevik.enge.model.OnlineMusic;
import me.melnevik.enge.model.OnlineMusicList;
import me.melnevik.enge.model.SongListInfo;
import me.melnevik.enge.progressmanager.ProgressListener;
import me.melnevik.enge.progressmanager.ProgressManager;
import me.melnevik.enge.progressmanager.body.ProgressInfo;
import me.melnevik.enge.sdkwrap.PayMember;
import me.melnevik.enge.sdkwrap.TTAD_SDK;
import me.melnevik.enge.sdkwrap.URL_SDK;
import me.melnevik.enge.service.EventCallback;
import me.melnevik.enge.sqlite.Common;
import me.melnevik.enge.sqlite.DbManager;
import me.melnevik.enge.utils.FileUtils;
import me.melnevik.enge.utils.NetworkUtils;
import me.melnevik.enge.utils.ToastUtils;
import me.melnevik.enge.utils.ViewUtils;
import me.melnevik.enge.widget.AutoLoadListView;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Acts as the handler for three things: taps on a row, the row buttons reported by the adapter,
 * and the list's auto-load requests.
 */
public class OnlineMusicActivity extends BaseActivity implements AdapterView.OnItemClickListener, OnMoreClickListenerEx,AutoLoadListView.OnLoadListener {

    private View vHeader;

    private SongListInfo mListInfo;
    private OnlineMusicList mOnlineMusicList;
    private List<Music> mMusicList = new ArrayList<>();
    /**
     * The adapter is built on mMusicList, and every change in this class edits that list in place
     * and then calls notifyDataSetChanged.
     */
    private OnlineMusicAdapterEx mAdapter = new OnlineMusicAdapterEx(mMusicList);

    private AutoLoadListView lvOnlineMusic;
    private LinearLayout llLoading;
    private LinearLayout llLoadFail;
    private ProgressBar mDownloadProgress;
    private TextView mDownloadProgressT;
    private RelativeLayout mDownloadProgressL;
    private ProgressDialog mProgressDialog;
    private TTAD_SDK adView;
    private FrameLayout  mExpressContainer;

    /**
     * Page offset for the HTTP listing. Only getMusicbk advances it; getMusic ignores the value it
     * is given.
     */
    private int mOffset = 0;
    private int mOffsetNum = 0;
    private Handler mHandler;
    private OkHttpClient mOkHttpClient;
    /**
     * Used both as the request URL and as the key under which the progress listener is added to
     * and removed from ProgressManager.
     */
    public String mDownloadUrl;
    /**
     * Progress info with the highest id seen so far; updates that carry an older id are dropped.
     */
    private ProgressInfo mLastDownloadingInfo;

    /**
     * Season and lesson the list should scroll to. It is set only when a play service exists, so
     * getMusic checks it for null.
     */
    Music musicSRecord;

    private static final int MUSIC_LIST_SIZE = 20;

    /**
     * Views are looked up before checkServiceAlive, so they exist even when onCreate returns
     * early.
     */
    void initViewEx(){
        lvOnlineMusic = findViewById(R.id.lv_online_music_list);
        llLoading = findViewById(R.id.ll_loading);
        llLoadFail = findViewById(R.id.ll_load_fail);
        mDownloadProgress = findViewById(R.id.download_progress);
        mDownloadProgressT = findViewById(R.id.download_progress_t);
        mDownloadProgressL = findViewById(R.id.download_progress_l);
        mExpressContainer = findViewById(R.id.express_container);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_music);
        initViewEx();
        // On false, onCreate stops here. The adapter, handler, HTTP client and ad are then never
        // created, which is why onDestroy null-checks adView and mProgressDialog.
        if (!checkServiceAlive()) {
            return;
        }
        mListInfo = (SongListInfo) getIntent().getSerializableExtra("music_list_type");
        if (AppCache.getPlayService() != null) {
            musicSRecord = new Music();
            musicSRecord.lesson = mListInfo.lesson;
            musicSRecord.season = mListInfo.season;
            // Lesson 0 in the extra means the history record's lesson is used, but only for the
            // same season: season 3 lesson 0 with history season 3 lesson 7 gives lesson 7.
            if (musicSRecord.lesson == 0) {
                Music last = Common.historyRecord();
                if (musicSRecord.season == last.season) {
                    musicSRecord.lesson = last.lesson;
                }
            }
            AppCache.getPlayService().setSearchMusic(musicSRecord);
        }
        String[] books= URL_SDK.getList();
        String title="详情列表";
        // Seasons are 1-based, so season 1 maps to books[0]. Any season outside the array leaves the
        // default title.
        try {
            title = books[mListInfo.season -1];
        }catch (Exception e){}
         setTitle(title);
        init();

        onLoad();
        // The ad is loaded into the express container; adView is resumed in onResume and destroyed
        // in onDestroy.
        adView = new TTAD_SDK(this);
        adView.TtAdLoad(mExpressContainer,"YOUR_AD_SLOT_ID");
        mHandler = new Handler();
        // The client is built through ProgressManager so that its downloads report to listeners
        // registered under their URL, as onDownClick does.
        mOkHttpClient = ProgressManager.getInstance().with(new OkHttpClient.Builder()).build();
        mDownloadProgress.setVisibility(View.GONE);
        mDownloadProgressL.setVisibility(View.GONE);
        mDownloadProgressT.setVisibility(View.GONE);
        // A season and lesson of -1 match no row, so nothing counts as the tracked download until
        // onDownClick fills these fields.
        downloadMusic = new Music();
        downloadMusic.lesson = -1;
        downloadMusic.season = -1;
    }
    /**
     * Shows the instructions dialog only once per install. The flag "1" is written to shared
     * preferences before the dialog opens, so later calls return at the check.
     */
    public static void Instruct_dialog(final Activity activity) {
        String shown = Common.ReadSP(activity, "instructor", "instructorv");
        if (shown.equals("1")) {
            return;
        } else {
            Common.WriteSP(activity, "instructor", "instructorv", "1");
        }
        final AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        dialog.setTitle("软件说明");
        String msg = "1）支持缓存下载，网络流畅时下载缓存" +
                "\n2）☆按钮可进行收藏 " +
                "\n3）收藏时候" +
                "\n4) ☆按钮可进行收藏 \n";
        dialog.setMessage(msg);
        dialog.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
            }
        });
        dialog.show();
    }

    private void init() {
         lvOnlineMusic.setAdapter(mAdapter);
         lvOnlineMusic.setOnLoadListener(this);
        // set progress dialog
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(getString(R.string.loading));

        // The list stays in the loading state until getMusic switches it to LOAD_SUCCESS.
        ViewUtils.changeViewState(lvOnlineMusic, llLoading, llLoadFail, LoadStateEnum.LOADING);
    }

    @Override
    protected void setListener() {
         lvOnlineMusic.setOnItemClickListener(this);
        mAdapter.setOnMoreClickListener(this);
    }
    /**
     * Requests one page of MUSIC_LIST_SIZE songs over HTTP. A null result at offset 0 shows the
     * failure view, and an empty page turns off auto-loading. A page with songs advances mOffset
     * by 20. On failure, a RuntimeException turns off auto-loading; any other error shows the
     * failure view on the first page and a toast on later pages.
     */
    private void getMusicbk(final int offset) {
        HttpClient.getSongListInfo(mListInfo.getType(), MUSIC_LIST_SIZE,
                offset, new HttpCallback<OnlineMusicList>() {
                    @Override
                    public void onSuccess(OnlineMusicList onlineMusicList) {
                        lvOnlineMusic.onLoadComplete();
                        mOnlineMusicList = onlineMusicList;
                        if (offset == 0 && onlineMusicList == null) {
                            ViewUtils.changeViewState(lvOnlineMusic, llLoading, llLoadFail, LoadStateEnum.LOAD_FAIL);
                            return;
                        }

                        if (offset == 0) {
                            ViewUtils.changeViewState(lvOnlineMusic, llLoading, llLoadFail, LoadStateEnum.LOAD_SUCCESS);
                        }
                        if (onlineMusicList == null
                                || onlineMusicList.getSong_list() == null
                                || onlineMusicList.getSong_list().size() == 0) {
                             lvOnlineMusic.setEnable(false);
                            return;
                        }
                        mOffset += MUSIC_LIST_SIZE;
                         mMusicList.clear();
                         mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(Exception e) {
                         lvOnlineMusic.onLoadComplete();
                        if (e instanceof RuntimeException) {
                             lvOnlineMusic.setEnable(false);
                        } else {
                            if (offset == 0) {
                                ViewUtils.changeViewState(lvOnlineMusic, llLoading, llLoadFail, LoadStateEnum.LOAD_FAIL);
                            } else {
                                ToastUtils.show(R.string.load_fail);
                            }
                        }
                    }
                });
    }
    /**
     * Reads every lesson of the season from the database in a single call. It completes the load
     * and disables auto-load first, so the list never asks for another page.
     */
    private void getMusic(final int offset) {

        lvOnlineMusic.onLoadComplete();

        ViewUtils.changeViewState(lvOnlineMusic, llLoading, llLoadFail, LoadStateEnum.LOAD_SUCCESS);

        lvOnlineMusic.setEnable(false);
        List<Music> lessons = DbManager.getInstance().newLessons(""+mListInfo.season);
        mMusicList.clear();
        mMusicList.addAll(lessons);
        mAdapter.notifyDataSetChanged();
        // AppCache keeps its own copy of the rows; onItemClick later copies it into the play list.
        AppCache.getMusicListLesson().clear();
        AppCache.getMusicListLesson().addAll(lessons);

        int selection = 0;
        // A requested lesson from 1 to the row count selects row lesson−1. Out-of-range lessons
        // keep row 0.
        if ((musicSRecord != null) && (musicSRecord.lesson >= 1 && musicSRecord.lesson <= lessons.size())) {
            selection = musicSRecord.lesson - 1;
        }
        // For seasons 1 and 104 the row is (lesson−1)/2, which replaces the earlier choice: lesson
        // 5 gives row 2. Lesson 0 gives (0−1)/2 = 0 because Java division truncates, and any
        // result out of range falls back to 0.
        if ((musicSRecord != null) && (musicSRecord.season == 1 || musicSRecord.season == 104)) {
            selection = (musicSRecord.lesson - 1) / 2;
            if (selection<0||selection>=lessons.size()){
                selection = 0;
            }
        }
        lvOnlineMusic.setSelection(selection);
    }
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
        checkServiceAlive();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
        // Cancels a dialog still showing so it does not outlive the activity.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }

    /**
     * Besides auto-load, this is also called after a successful download and after a failed
     * download so the rows are read again from the database.
     */
    @Override
    public void onLoad() {
        getMusic(mOffset);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Before playback starts, the play list is replaced with this season's lessons and the
        // tapped position is recorded.
        AppCache.type = 0;
        AppCache.getMusicList().clear();
        AppCache.getMusicList().addAll(AppCache.getMusicListLesson());
        Music.lesson_pos = position;
        String localPath = FileUtils.getMusicFilePath(((Music) parent.getAdapter().getItem(position)));
        // Network is required only when the lesson has no local file, which is when
        // getMusicFilePath returns empty.
        if (TextUtils.isEmpty(localPath) && !NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.show(R.string.load_fail);
            return;
        }
        play((Music) parent.getAdapter().getItem(position));
    }

    private ProgressListener getDownloadListener() {
        return new ProgressListener() {
            @Override
            public void onProgress(ProgressInfo progressInfo) {
                // Progress infos carry ids. With a last id of 5, an update with id 4 is ignored
                // and one with id 6 becomes the tracked one.
                if (mLastDownloadingInfo == null) {
                    mLastDownloadingInfo = progressInfo;
                }
                if (progressInfo.getId() < mLastDownloadingInfo.getId()) {
                    return;
                }
                if (progressInfo.getId() > mLastDownloadingInfo.getId()) {
                    mLastDownloadingInfo = progressInfo;
                }
                mDownloadProgress.setVisibility(View.VISIBLE);
                mDownloadProgressL.setVisibility(View.VISIBLE);
                mDownloadProgressT.setVisibility(View.VISIBLE);
                int percent = mLastDownloadingInfo.getPercent();
                mDownloadProgress.setProgress(percent);
                mDownloadProgressT.setText(percent+"%");
                // When the transfer finishes, the bar is reset and hidden. Removing the listener
                // brings countListener back down, so onDownClick accepts the next download.
                if (mLastDownloadingInfo.isFinish()) {
                     mDownloadProgress.setProgress(0);
                     mDownloadProgress.setVisibility(View.GONE);
                     mDownloadProgressL.setVisibility(View.GONE);
                     mDownloadProgressT.setVisibility(View.GONE);
                    ProgressManager.getInstance().removeListener(mDownloadUrl);
                }
            }

            @Override
            public void onError(long id, Exception e) {
                    // The UI work is posted to mHandler, created on the main thread in onCreate,
                    // because the error can be raised from the thread started in downloadStart.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                             mDownloadProgress.setVisibility(View.GONE);
                             mDownloadProgressL.setVisibility(View.GONE);
                             mDownloadProgressT.setVisibility(View.GONE);
                             mDownloadProgress.setProgress(0);
                            ProgressManager.getInstance().removeListener(mDownloadUrl);
                            // The failed lesson is no longer the tracked download, and the rows are
                            // read again, so its row loses the "dn" mark that onDownClick set.
                            downloadMusic.lesson = -1;
                            onLoad();
                        }
                    });

            }
        };
    }
    /**
     * Streams mDownloadUrl into the music directory on a background thread. The file name is
     * season followed by mps: season 3 with "a.mp3" gives "3a.mp3". An error status saves nothing,
     * and a transfer broken by an IOException keeps no part of the file (it would play in place of
     * the lesson). The database is updated only after the whole body has been written.
     */
    public void downloadStart(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Declared outside the try so that the catch block can delete the file and the
                // finally block can close the stream and the response.
                Response response = null;
                File file = null;
                FileOutputStream outPutStream = null;
                try {
                    Request req = new Request.Builder()
                            .url(mDownloadUrl)
                            .tag("requestKey")
                            .build();

                    response = mOkHttpClient.newCall(req).execute();
                    // The code is read after close because it comes from the status line, not the
                    // body. The finally block closes the response a second time.
                    if (!response.isSuccessful()) {
                        response.close();
                        throw new IOException("HTTP " + response.code());
                    }
                    InputStream inputStream = response.body().byteStream();
                    String lastPath = downloadMusic.season+downloadMusic.mps;
                    file = new File(FileUtils.getMusicDir(), lastPath);
                    outPutStream = new FileOutputStream(file);
                    BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
                    // Copies the body in chunks of up to 1024 bytes, writing only the count
                    // actually read.
                    byte[] buffer = new byte[1024];
                    int read;
                    while ((read = bufferedInputStream.read(buffer)) != -1) {
                        // 写入文件
                        outPutStream.write(buffer, 0, read);
                    }
                    outPutStream.flush();
                    outPutStream.close();
                    bufferedInputStream.close();
                    inputStream.close();
                    // downloadMusic is read here, on the download thread. onDownClick must
                    // therefore fill it before calling downloadStart.
                    DbManager.getInstance().updateInfoDown(downloadMusic);
                    return;
                } catch (IOException e) {
                    e.printStackTrace();
                    if (file != null) file.delete();
                    // Sends the error to the listener registered under the same URL, whose onError
                    // hides the bar and reloads the rows.
                    ProgressManager.getInstance().notifyOnErorr(mDownloadUrl, e);
                } finally {
                    // Closed on an IOException too, so the file and the body are released.
                    try {
                        if (outPutStream != null) outPutStream.close();
                    } catch (IOException e) {
                    }
                    if (response != null) response.close();
                }
            }
        }).start();
    }
    @Override
    public void onWordsClick(int position) {
        // Words, download, test and more each open the membership dialog first for users who have
        // not paid, and do nothing else.
        if (PayMember.isNotMemberPayed(this)) {
            PayMember.dialog(this);
            return;
        }

        Music music = mMusicList.get(position);
        SongListInfo info = new SongListInfo();
        info.season = music.season;
        // Seasons 104–107 open the word list of seasons 1–4: 105 − 103 = 2.
        if (info.season >= 104 && info.season <= 107) {
            info.season = info.season - 103;
        }
        info.lesson = music.lesson;
        Intent intent = new Intent(this, OnlineMusicWordsActivity.class);
        intent.putExtra("music_list_type", info);
        startActivity(intent);
    }
    @Override
    public void onDownClick(int position) {
        if (PayMember.isNotMemberPayed(this)) {
            PayMember.dialog(this);
            return;
        }

        if (NetworkUtils.isNetworkAvailable(this)){
            // Only one download runs at a time: a registered listener means a transfer is still in
            // progress.
            if (ProgressManager.getInstance().countListener() >=1){
                ToastUtils.show("正在下载中...\n请稍后再试！");
                return;
            }
            ToastUtils.show("下载中，请稍后！");
        }else {
            ToastUtils.show(R.string.load_fail);
            return;
        }
        Music music = (Music) mAdapter.getItem(position);
        String path = music.mps;
        String folder ="";
        try {
            // The folder is chosen by season−1. If the lookup throws, folder stays empty and the
            // URL becomes str_url + "/" + mps.
            folder = URL_SDK.getPathC(music.season-1);
        }catch (Exception e){}
        String url = Common.str_url+folder+"/"+path;
        // The adapter shows the "dn" mark on this row at once. A failed download clears it by
        // reloading the rows.
        music.words = "dn";
        mDownloadUrl = url;
        // The listener is registered before the thread starts so that the first progress reports
        // of the request reach it.
        ProgressManager.getInstance().addResponseListener(mDownloadUrl, getDownloadListener());
        // These fields are copied into downloadMusic for the background thread, which uses them
        // for the file name and the database update.
        downloadMusic.season = music.season;
        downloadMusic.lesson = music.lesson;
        downloadMusic.mps = music.mps;
        downloadStart();
        mAdapter.notifyDataSetChanged();
    }
    /**
     * The lesson currently being downloaded, shared between the UI thread and the download thread.
     * It starts at season and lesson −1.
     */
    public Music downloadMusic;
    @Override
    public void onTestClick(int position) {
        if (PayMember.isNotMemberPayed(this)) {
            PayMember.dialog(this);
            return;
        }

        Music music = mMusicList.get(position);
        Intent intent = new Intent(this, OnUnitWordsListTestActivity.class);
        // The test screen receives the lesson as "type" and the season as "unit".
        intent.putExtra("type",music.lesson);
        intent.putExtra("unit",music.season);
        startActivity(intent);
    }

    @Override
    public void onMoreClick(int position) {
        if (PayMember.isNotMemberPayed(this)) {
            PayMember.dialog(this);
            return;
        }

        // Only the offline case stops here; online, the lesson goes straight to download.
        if (NetworkUtils.isNetworkAvailable(this)){

        }else {
            ToastUtils.show(R.string.load_fail);
            return;
        }
        download(mMusicList.get(position));
    }
    /**
     * Resolves the lesson through PlayOnlineMusic, showing the progress dialog meanwhile. On
     * success it plays through the service and closes this screen.
     */
    private void play(final Music musicItem) {
        new PlayOnlineMusic(this, musicItem) {
            @Override
            public void onPrepare() {
                mProgressDialog.show();
            }

            @Override
            public void onExecuteSuccess(Music music) {
                mProgressDialog.cancel();
                getPlayService().play(music);
                ToastUtils.show(getString(R.string.now_play, music.lesson_name));
                finish();///返回播放界面
            }

            @Override
            public void onExecuteFail(Exception e) {
                mProgressDialog.cancel();
                ToastUtils.show(R.string.unable_to_play);
            }
        }.execute();
    }

    private void share(OnlineMusic onlineMusic) {
        // Runs ShareOnlineMusic with the song's title and id, showing the progress dialog until it
        // succeeds or fails.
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
        // Opens the artist screen for the song's ting_uid.
        ArtistInfoActivity.start(this, onlineMusic.getTing_uid());
    }
    private void downloadbk(final OnlineMusic onlineMusic) {
        // Downloads an OnlineMusic with the progress dialog shown, then reports success or failure
        // with a toast.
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

    private void download(final Music onlineMusic) {
        // Downloads a lesson with DownloadOnlineMusic, keeping the progress dialog open until the
        // task ends.
        new DownloadOnlineMusic(this, onlineMusic) {
            @Override
            public void onPrepare() {
                mProgressDialog.show();
            }

            @Override
            public void onExecuteSuccess(Void aVoid) {
                mProgressDialog.cancel();
                ToastUtils.show(getString(R.string.download_success, onlineMusic.lesson_name));

                DbManager dbManager = DbManager.getInstance();
                // A database record is written only when haveRecord finds none for this lesson and
                // season.
                int records = dbManager.haveRecord(onlineMusic.lesson+"",onlineMusic.season+"");
                if (records <= 0){
                    dbManager.updateInfo(onlineMusic);
                }
                // The rows are reloaded first, so the "dn" mark set below on the row that matches
                // downloadMusic is not wiped out by the reload.
                onLoad();
                int size = mMusicList.size();
                for(int i = 0; i <size; i++){
                    Music row = mMusicList.get(i);
                    if (row.season == downloadMusic.season && row.lesson == downloadMusic.lesson){
                        row.words = "dn";
                        break;
                    }
                }
                mAdapter.notifyDataSetChanged();
                // Asks the play service to refresh its list; the callback ignores the result.
                getPlayService().updateMusicList(new EventCallback<Void>() {
                    @Override
                    public void onEvent(Void aVoid) {
                    }
                });
            }

            @Override
            public void onExecuteFail(Exception e) {
                mProgressDialog.cancel();
                ToastUtils.show(R.string.unable_to_download);
            }
        }.execute();
    }
    private void initHeader() {
    }
}
