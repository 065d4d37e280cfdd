/*
 * Lists CET listening lessons fetched from a server and plays each lesson's audio with the
 * activity's own MediaPlayer, showing lesson texts in an overlay panel. onCreate binds the views,
 * pauses the shared play service, and reads the SongListInfo extra for the level and folder id. It
 * then runs onLoad, getMusic and getInfo, which post a signed form request whose JSON reply fills
 * mMusicList. Tapping a row sets mcurrent and calls startRing, which builds a new player, prepares
 * it asynchronously and starts it; mPlayState (IDLE, PREPARING, PLAYING, PAUSE) decides what
 * playPause, pause, stop and seek release do. mPublishRunnable loops on mHandler to push the
 * playback position into the seek bar, and the words, down and test callbacks load text into
 * tvText through gettxt.
 */
package me.melnevik.enge.activity;

import android.app.ProgressDialog;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.melnevik.enge.R;
import me.melnevik.enge.adapter.OnMoreClickListenerEx;
import me.melnevik.enge.adapter.OnlineCetInfoAdapter;
import me.melnevik.enge.enums.LoadStateEnum;
import me.melnevik.enge.model.Music;
import me.melnevik.enge.model.OnlineMusicList;
import me.melnevik.enge.model.SongListInfo;
import me.melnevik.enge.progressmanager.ProgressManager;
import me.melnevik.enge.sdkwrap.PayMember;
import me.melnevik.enge.sdkwrap.TTAD_SDK;
import me.melnevik.enge.service.OnPlayerEventListener;
import me.melnevik.enge.sqlite.Common;
import me.melnevik.enge.utils.CetWordInfo;
import me.melnevik.enge.utils.NetworkUtils;
import me.melnevik.enge.utils.Preferences;
import me.melnevik.enge.utils.ToastUtils;
import me.melnevik.enge.utils.ToolsUtil;
import me.melnevik.enge.utils.ViewUtils;
import me.melnevik.enge.utils.WordInfo;
import me.melnevik.enge.widget.AutoLoadListView;
import me.melnevik.lrcview.LrcUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 网络音乐列表
 */
public class OnlineCetInfoActivity extends BaseActivity implements AdapterView.OnItemClickListener,
        OnMoreClickListenerEx, AutoLoadListView.OnLoadListener
        , View.OnClickListener, SeekBar.OnSeekBarChangeListener, OnPlayerEventListener {

    /**
     * Values of mPlayState. Only start, pause, stop, startRing and startRing's error paths change
     * it.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PLAYING = 2;
    private static final int STATE_PAUSE = 3;

    /**
     * Period in milliseconds of mPublishRunnable, so the seek bar moves about three times a
     * second.
     */
    private static final long TIME_UPDATE = 300L;
    /**
     * Created in onCreate and handed, with each fetched text, to cetWordInfo.set.
     */
    WordInfo wordInfo;
    /**
     * Resumed in onResume and destroyed in onDestroy, in both cases only when non-null.
     */
    private TTAD_SDK adView;

    private SeekBar sbProgress;
    private TextView tvCurrentTime;
    private TextView tvTotalTime;
    private ImageView ivMode;
    private ImageView ivPlay;
    private ImageView ivNext;
    private ImageView ivPrev;
    private ImageView ivplaymenu;
    private LinearLayout textPanel;

    private ScrollView textScroll;
    private TextView text_p;
    private TextView tvText;
    private TextView tvTextTitle;
    private TextView tvTextClose;
    /**
     * The activity's own player, separate from the play service. It is null until the first
     * startRing and is set to null again after a release or a failed setup.
     */
    private MediaPlayer mRingPlayer;


    private TextView text_title;
    /**
     * True from the start of a touch drag on sbProgress until its release, so onPublish does not
     * move the thumb under the finger.
     */
    private boolean isDraggingProgress;
    /**
     * Progress value whose time was last printed in tvCurrentTime. onChangeImpl resets it to 0 for
     * each new track.
     */
    private int mLastProgress;
    private View vHeader;
    private AutoLoadListView lvOnlineMusic;
    private LinearLayout llLoading;
    private LinearLayout llLoadFail;

    private ProgressDialog mProgressDialog;

    private OkHttpClient mOkHttpClient;
    private SongListInfo mListInfo;

    /**
     * The adapter wraps this same list instance, so the list must be changed in place and then
     * followed by notifyDataSetChanged; assigning a new list would leave the adapter showing the
     * old one.
     */
    private List<Music> mMusicList = new ArrayList<>();
    private OnlineCetInfoAdapter mAdapter = new OnlineCetInfoAdapter(mMusicList);

    private OnlineMusicList mOnlineMusicList;
    private static final int MUSIC_LIST_SIZE = 20;

    private int mOffset = 0;
    private int mOffsetNum = 0;
    private String query = null;
    private int mPlayState = STATE_IDLE;

    /**
     * Lesson whose audio startRing builds its URL from. It stays null until a list loads or a row
     * is tapped, and playPause does nothing while it is null.
     */
    private Music mcurrent = null;
    Music musicSRecord;
    private FrameLayout mExpressContainer;
    CetWordInfo cetWordInfo;
    /**
     * 4 or 6 picks the cet4 or cet6 folder in the audio and text URLs, and any other value keeps
     * the cet4 default. It is overwritten from mListInfo.season and is also sent as "from" in
     * blogHttp.
     */
    int level = 4;
    /**
     * Folder id taken from mListInfo.mps and inserted into every audio and text URL.
     */
    String currentId = "";

    /**
     * text_p and tvText are both bound to tv_text_1, so text written through either appears in the
     * same view.
     */
    void initViewEx() {
        sbProgress = findViewById(R.id.sb_progress);
        tvCurrentTime = findViewById(R.id.tv_current_time);
        tvTotalTime = findViewById(R.id.tv_total_time);
        ivMode = findViewById(R.id.iv_mode);
        ivPlay = findViewById(R.id.iv_play);
        ivNext = findViewById(R.id.iv_next);
        ivPrev = findViewById(R.id.iv_prev);
        ivplaymenu = findViewById(R.id.play_menu_list);

        text_p = findViewById(R.id.tv_text_1);
        tvTextClose = findViewById(R.id.tv_text_c);
        textPanel = findViewById(R.id.tv_scroll_1);
        textScroll = findViewById(R.id.tv_scroll_2);
        tvText = findViewById(R.id.tv_text_1);

        text_title = findViewById(R.id.tv_title);
        lvOnlineMusic = findViewById(R.id.lv_online_music_list);
        llLoading = findViewById(R.id.ll_loading);
        llLoadFail = findViewById(R.id.ll_load_fail);
        tvTextTitle = findViewById(R.id.tv_text_st);

        mExpressContainer = findViewById(R.id.express_container);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViewEx, because findViewById only finds views in the
        // inflated content.
        setContentView(R.layout.activity_online_cetinfo);
        initViewEx();
        // When the service check fails, onCreate stops here, leaving mListInfo, mHandler, wordInfo
        // and cetWordInfo unset.
        if (!checkServiceAlive()) {
            return;
        }

        // Pauses the shared play service so its audio does not overlap the lesson audio from
        // mRingPlayer.
        if (getPlayService().isPlaying()) getPlayService().playPause();

        wordInfo = new WordInfo(this);


        // The extra must be present; without it mListInfo is null and the next line throws.
        mListInfo = (SongListInfo) getIntent().getSerializableExtra("music_list_type");
        level = mListInfo.season;
        currentId  = mListInfo.mps;

        setTitle(mListInfo.lesson_name);

        init();
        // mHandler is created after onLoad, but start, the only method that posts to it, runs
        // later from onPrepared or a tap on the main thread.
        onLoad();
        mHandler = new Handler();

        mOkHttpClient = ProgressManager.getInstance()
                .with(new OkHttpClient.Builder())
                .build();
        cetWordInfo = new CetWordInfo();
    }

    private void init() {
        ivMode.setOnClickListener(this);
        ivPlay.setOnClickListener(this);
        ivPrev.setOnClickListener(this);
        ivNext.setOnClickListener(this);
        sbProgress.setOnSeekBarChangeListener(this);
        ivplaymenu.setOnClickListener(this);
        tvTextClose.setOnClickListener(this);
        lvOnlineMusic.setAdapter(mAdapter);
        lvOnlineMusic.setOnLoadListener(this);

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(getString(R.string.loading));
        // Shows the loading view first; getMusic switches to LOAD_SUCCESS right away and leaves
        // the wait to the dialog from getInfo.
        ViewUtils.changeViewState(lvOnlineMusic, llLoading, llLoadFail, LoadStateEnum.LOADING);
    }

    @Override
    protected void setListener() {
        // Row taps go to onItemClick, and the adapter's per-row buttons go to onWordsClick,
        // onDownClick, onTestClick and onMoreClick.
        lvOnlineMusic.setOnItemClickListener(this);
        mAdapter.setOnMoreClickListener(this);
    }

    private void getMusic(int offset) {
        lvOnlineMusic.onLoadComplete();
        // The list is marked loaded before the request returns, and mcurrent is cleared, so taps
        // on play do nothing until getInfo's reply refills mMusicList.
        ViewUtils.changeViewState(lvOnlineMusic, llLoading, llLoadFail, LoadStateEnum.LOAD_SUCCESS);
        lvOnlineMusic.setEnable(false);
        text_title.setText("");
        mcurrent = null;
        getInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView!=null)
            adView.resume();
        // Runs the service check again each time the activity comes back to the foreground.
        checkServiceAlive();
    }

    /**
     * stop resets only a player that is not IDLE. The player is then released and the progress
     * loop removed, whatever the state.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adView!=null)
            adView.destroy();
        if (mProgressDialog != null) {
            // 如果正在显示就先取消
            if (mProgressDialog.isShowing()) {
                mProgressDialog.cancel();
            }
        }
        // stop only removes the progress loop when the player was PLAYING, so the next line
        // removes it in every other state too.
        stop();
        if (mHandler != null) mHandler.removeCallbacks(mPublishRunnable);
      
        try {
            if (mRingPlayer != null) {
                // reset before release returns the player to its idle state first; any exception
                // during teardown is swallowed.
                mRingPlayer.reset();
                mRingPlayer.release();
                mRingPlayer = null;
            }
        } catch (Exception localException) {
        }
    }


    @Override
    public void onLoad() {
        getMusic(mOffset);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Marks the tapped row for the adapter, and the notifyDataSetChanged at the end redraws
        // the rows with that mark.
        mAdapter.mPlayingPosition = position;

        Music music = mMusicList.get(position);
        mcurrent = music;
        // Always rebuilds and restarts the player, even when the tapped lesson is the one already
        // playing.
        startRing();

        text_title.setText(music.lesson_name);

        mAdapter.notifyDataSetChanged();
    }

    /**
     * textType selects the text suffix: 0 gives "_a", 1 gives "_s" and 2 gives "_e". Any other textType requests
     * the bare folder URL. For example, level 6, currentId "X", mps "Y" and textType 1 give
     * ".../txt/cet6/X/Y_s". An index position past the end of the list does nothing.
     */
    public void gettxt(int textType, int position) {
        if ((mMusicList.size() <= position)) return;

        String url = "http://www.cetaudio.example/adres/hl/cet_en/txt/cet4/"+currentId+"/";
        if (level == 4)
            url = "http://www.cetaudio.example/adres/hl/cet_en/txt/cet4/"+currentId+"/";
        else if (level == 6)
            url = "http://www.cetaudio.example/adres/hl/cet_en/txt/cet6/"+currentId+"/";

        final Music music = mMusicList.get(position);
        if (textType == 0)
            url = url + music.mps + "_a";
        else if (textType == 1)
            url = url + music.mps + "_s";
        else if (textType == 2)
            url = url + music.mps + "_e";
        tvTextTitle.setText(music.lesson_name);
        // A new client is built for each text request.
        OkHttpClient okHttpClient = new OkHttpClient();
        final Request request = new Request.Builder()
                .url(url)
                .build();
        final Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-success response leaves the panel text unchanged, and onFailure only logs
                // the error.
                if (response.isSuccessful()) {
                    final String res = response.body().string();
                    // OkHttp calls back on a background thread, so the view is updated through
                    // runOnUiThread.
                    OnlineCetInfoActivity.this.runOnUiThread(() -> {
                        tvText.setText(res);
                        cetWordInfo.set(tvText, wordInfo, res);
                    });
                }
            }
        });
        // Posted at once rather than on arrival of the text, so the panel returns to the top on
        // the next UI pass for each new request.
        textScroll.post(new Runnable() {
            @Override
            public void run() {
                textScroll.fullScroll(ScrollView.FOCUS_UP);
            }
        });

    }

    @Override
    public void onWordsClick(int position) {

        // Shows the panel before the text arrives; gettxt with type 0 fills it.
        textPanel.setVisibility(View.VISIBLE);
        gettxt(0, position);

    }

    @Override
    public void onDownClick(int position) {

        // Same flow as onWordsClick, with text type 1.
        textPanel.setVisibility(View.VISIBLE);
        gettxt(1, position);

    }

    @Override
    public void onTestClick(int position) {

        // Non-members get the payment dialog instead, and the panel stays hidden.
        if (PayMember.isNotMemberPayed(OnlineCetInfoActivity.this)) {
            PayMember.dialog(OnlineCetInfoActivity.this);
            return;
        }

        textPanel.setVisibility(View.VISIBLE);
        gettxt(2, position);

    }

    @Override
    public void onMoreClick(int position) {
        // Only shows a load-failure toast when no network is available, and does nothing further.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.show(R.string.load_fail);
            return;
        }
    }

    private void initHeader() {

    }
    private void initPlayMode() {
        // The stored play mode selects the level drawn by ivMode.
        int mode = Preferences.getPlayMode();
        ivMode.setImageLevel(mode);
    }

    @Override
    public void onMusicListUpdate() {
    }

    private void onChangeImpl() {
        // The start position comes from the play service, while the maximum and total time come
        // from mRingPlayer, which must already be prepared; startRing's onPrepared is the caller
        // here.
        sbProgress.setProgress((int) getPlayService().getCurrentPosition());
        sbProgress.setSecondaryProgress(0);
        sbProgress.setMax((int) (mRingPlayer.getDuration()));
        mLastProgress = 0;
        tvCurrentTime.setText(R.string.play_time_start);
        tvTotalTime.setText(LrcUtils.formatTime(mRingPlayer.getDuration()));

        // When called from onPrepared, mPlayState is still PREPARING, so the play button is shown
        // selected.
        if (mPlayState == STATE_PLAYING || mPlayState == STATE_PREPARING) {
            ivPlay.setSelected(true);
        } else {
            ivPlay.setSelected(false);
        }
    }

    @Override
    public void onChange(Music music) {
        onChangeImpl();
    }

    @Override
    public void onPlayerStart() {
        ivPlay.setSelected(true);
    }

    @Override
    public void onPlayerPause() {
        ivPlay.setSelected(false);
    }

    @Override
    public void onPublish(int progress) {
        // Positions from mPublishRunnable are dropped while the user drags, so the thumb stays
        // under the finger.
        if (!isDraggingProgress) {
            sbProgress.setProgress(progress);
        }
    }

    @Override
    public void onBufferingUpdate(int percent) {
        // 0 percent is ignored, keeping the secondary bar at the 0 set by onChangeImpl. For
        // example, a max of 180000 ms at 25 percent gives a secondary progress of 45000.
        if (percent == 0) {
            return;
        }
        float progress = sbProgress.getMax() * (percent / 100.0f);
        sbProgress.setSecondaryProgress((int) progress);
    }
    @Override
    public void onTimer(long remain) {

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            // Taps on the mode and menu buttons are registered in init but have no action.
            case R.id.iv_mode:
                break;
            case R.id.iv_play:
                playPause();
                break;
            case R.id.iv_next:
                // The next button only shows a toast and does not change the lesson.
                ToastUtils.show("努力加载中，请稍后...");
                break;
            case R.id.play_menu_list:
                break;
            case R.id.tv_text_c:
                // Closing hides the panel and empties the text, so the next open does not briefly
                // show the old lesson.
                textPanel.setVisibility(View.GONE);
                tvText.setText("");
                break;
        }
    }

    public void playPause() {
        // Does nothing until a lesson is chosen or the list's first entry is preselected.
        if (mcurrent == null) return;
        // PREPARING stops and resets the player, PLAYING pauses, PAUSE resumes, and IDLE rebuilds
        // the player through startRing.
        if (mPlayState == STATE_PREPARING) {
            stop();
        } else if (mPlayState == STATE_PLAYING) {
            pause();
        } else if (mPlayState == STATE_PAUSE) {
            start();
        } else {
            startRing();
        }
    }
    public void seekProgress(int skip) {

    }
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (seekBar == sbProgress) {
            // The time label changes only when the progress moves at least 1000 ms from the last
            // printed value. For example, with 5000 printed, 5600 leaves the label and 6000
            // updates it.
            if (Math.abs(progress - mLastProgress) >= DateUtils.SECOND_IN_MILLIS) {
                tvCurrentTime.setText(LrcUtils.formatTime(progress));
                mLastProgress = progress;
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (seekBar == sbProgress) {
            isDraggingProgress = true;
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar == sbProgress) {
            isDraggingProgress = false;
            // Seeking is allowed only while a prepared player is playing or paused; otherwise the
            // thumb snaps back to 0.
            if (mPlayState == STATE_PLAYING || mPlayState == STATE_PAUSE) {
                final int progress = seekBar.getProgress();
                mRingPlayer.seekTo((progress));
            } else {
                seekBar.setProgress(0);
            }
        }
    }

    /**
     * 播放URI的音频
     */
    void start() {
        // Starts the self-repeating progress loop. pause and onDestroy remove it.
        mRingPlayer.start();
        // start does not check the state, so callers must have a prepared player.
        mPlayState = STATE_PLAYING;
        mHandler.post(mPublishRunnable);
        ivPlay.setSelected(true);
    }

    void pause() {
        // Does nothing unless playing, which also makes stop safe to call after playback has
        // already paused.
        if (mPlayState != STATE_PLAYING) {
            return;
        }
        mHandler.removeCallbacks(mPublishRunnable);
        mRingPlayer.pause();
        mPlayState = STATE_PAUSE;
        ivPlay.setSelected(false);
    }

    public void stop() {
        if (mPlayState == STATE_IDLE) {
            return;
        }
        // Pausing first removes the progress loop, and reset then clears the data source, so from
        // IDLE playPause has to go back through startRing.
        pause();
        mRingPlayer.reset();
        mPlayState = STATE_IDLE;
    }

    /**
     * Posts itself again every TIME_UPDATE ms until pause or onDestroy removes it, and keeps
     * looping even while not playing. mHandler is recreated if it is null so the loop cannot stop
     * with an exception.
     */
    private Runnable mPublishRunnable = new Runnable() {
        @Override
        public void run() {
            // Positions are published only while PLAYING and while a player exists.
            if (mPlayState == STATE_PLAYING && mRingPlayer != null) {
                onPublish(mRingPlayer.getCurrentPosition());
            }
            if (mHandler == null) {
                mHandler = new Handler();
            }
            //循环
            mHandler.postDelayed(this, TIME_UPDATE);
        }
    };

    /**
     * Forwards the player's buffering percent to onBufferingUpdate, which scales it to the seek
     * bar's maximum.
     */
    private MediaPlayer.OnBufferingUpdateListener mBufferingUpdateListener = new MediaPlayer.OnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(MediaPlayer player, int percent) {
            OnlineCetInfoActivity.this.onBufferingUpdate(percent);
        }
    };

    /**
     * Each call releases the old player and builds a new one, which drops the previous track's
     * listeners. The dialog stays up until onPrepared. Any exception leaves mRingPlayer null and
     * closes the dialog, and playPause then falls through to startRing again.
     */
    private void startRing() {
        try {
            if (mRingPlayer != null) {
                mRingPlayer.stop();
                mRingPlayer.release();
                mRingPlayer = null;
            }
            if (mProgressDialog != null) {
                // 如果正在显示就先取消
                if (mProgressDialog.isShowing()) mProgressDialog.cancel();
            }
            // mProgressDialog is non-null here because init and getInfo both create it; it stays
            // on screen until onPrepared or an error closes it.
            mProgressDialog.show();
            String urlpath = "http://www.cetaudio.example/adres/hl/cet_en/cet4/2023121302/22-25.mp3";

            // The URL is built from level, currentId and mcurrent.mps. A null mcurrent throws, and
            // the outer catch returns the player to IDLE.
            if (level == 4)
                urlpath = "http://www.cetaudio.example/adres/hl/cet_en/cet4/"+currentId+"/" + mcurrent.mps + ".mp3";
            else if (level == 6)
                urlpath = "http://www.cetaudio.example/adres/hl/cet_en/cet6/"+currentId+"/" + mcurrent.mps + ".mp3";

            Uri path = Uri.parse(urlpath);
            if (mRingPlayer == null) {
                mRingPlayer = new MediaPlayer();
            }
            mRingPlayer.reset();
            mRingPlayer.setDataSource(this, path);
            // The state becomes PREPARING before prepareAsync, so a play tap during loading stops
            // the player instead of starting it twice.
            mPlayState = STATE_PREPARING;
            mRingPlayer.prepareAsync();

            mRingPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                public void onPrepared(MediaPlayer mRingPlayer) {
                    OnlineCetInfoActivity.this.onChange(null);
                    start();

                    if (mProgressDialog != null) {
                        // 如果正在显示就先取消
                        if (mProgressDialog.isShowing())
                            mProgressDialog.cancel();
                    }
                }
            });
            mRingPlayer.setOnBufferingUpdateListener(mBufferingUpdateListener);

            // On completion the player pauses, which moves PLAYING to PAUSE, and rewinds, so the
            // next play tap restarts the lesson from its beginning.
            mRingPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer player) {
                    try {
                        pause();
                        player.seekTo(0);
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
            });

            // Returning false makes MediaPlayer call the completion listener as well. In that call
            // pause does nothing in IDLE, and seekTo on the released player throws an
            // IllegalStateException that the completion listener's catch handles.
            mRingPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    try {
                        mp.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The released player is dropped, so stop() has nothing left to reset and
                    // the next play builds a new one.
                    mRingPlayer = null;
                    mPlayState = STATE_IDLE;
                    mProgressDialog.cancel();
                    return false;
                }
            });
        } catch (Exception e) {
            // Reached when setup throws, for example from setDataSource or a null mcurrent.
            mRingPlayer = null;
            mPlayState = STATE_IDLE;
            mProgressDialog.cancel();
        }
    }

    private void stopRing() {
        try {
            // stop and then release, with any exception swallowed, leaving mRingPlayer null when
            // it succeeds.
            if (mRingPlayer != null) {
                mRingPlayer.stop();
                mRingPlayer.release();
                mRingPlayer = null;
            }
        } catch (Exception e) {
        }
    }

    private void download(Music music) {

    }


    private void getInfo() {
        // Each call replaces the dialog made in init with a new one, so the isShowing check below
        // tests the new, never-shown dialog.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(getString(R.string.loading));
        if (mProgressDialog != null) {
            // 如果正在显示就先取消
            if (mProgressDialog.isShowing()) {
                mProgressDialog.cancel();
            }
        }
        mProgressDialog.show();
        Map<String, Object> map = new HashMap<>();
        map.put("time", ToolsUtil.getTime());
        map.put("version", "1");
        map.put("format", "android");

        // keycode is computed over time, version and format before it is added to the map, so it
        // is not part of its own input.
        String keycode = ToolsUtil.sign(map, "YOUR_SIGN_KEY");
        map.put("keycode", keycode);
        blogHttp(map);
    }

    /**
     * params must hold keycode, time, version and format, because each is read with toString.
     * "from" carries level and is sent outside the signed set.
     */
    private void blogHttp(Map<String, Object> params) {
        // The endpoint is the cetinfo.php path under the base held in Common.str_urlblog.
        String url = Common.str_urlblog + "cetinfo.php";
        OkHttpClient client = new OkHttpClient();
        // Each value is read with toString, so a missing key throws here before any request is
        // sent.
        String keycode = params.get("keycode").toString();
        String time = params.get("time").toString();
        String version = params.get("version").toString();
        String format = params.get("format").toString();
        //构建body
        FormBody formBody = new FormBody.Builder()
                .add("keycode", keycode)
                .add("time", time)
                .add("version", version)
                .add("format", format)
                .add("from", level+"")
                .build();

        //构建请求
        Request request = new Request.Builder()
                .post(formBody)
                .url(url)
                .build();
        //发送请求
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                try {
                    // The dialog is closed and the retry toast shown on the UI thread, since
                    // OkHttp reports failure on a background thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mProgressDialog != null) {
                                        // 如果正在显示就先取消
                                        if (mProgressDialog.isShowing())
                                            mProgressDialog.cancel();
                                    }
                                    ToastUtils.show("加载失败，请检查网络后重试");
                                }
                            });


                        }
                    });
                } catch (Exception ex) {
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // The body is read on the background thread and can be consumed only once.
                // Non-success HTTP replies are parsed too, and a body that is not JSON lands in
                // the catch.
                String res = response.body().string();
                try {

                    // The dialog is closed before parsing, so it goes away whether the reply
                    // parses or not.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mProgressDialog != null) {
                                // 如果正在显示就先取消
                                if (mProgressDialog.isShowing())
                                    mProgressDialog.cancel();
                            }
                        }
                    });


                    JSONObject jsonObject = new JSONObject(res);
                    String status = jsonObject.getString("status");
                    // "data" and "datat" are parallel arrays: data[i] is the id used in URLs and
                    // datat[i] is the title. If datat is shorter, the loop throws, the catch
                    // shows the load-failure toast, and the list stays as it was.
                    if (status.equals("1")) {
                        // Rows are built off the UI thread and swapped into mMusicList on the UI
                        // thread, so the adapter never sees a partly filled list.
                        final List<Music> rows = new ArrayList<Music>();
                        rows.clear();

                        JSONArray ids = jsonObject.getJSONArray("data");
                        JSONArray titles = jsonObject.getJSONArray("datat");
                        int count = ids.length();
                        for (int i = 0; i < count; i++) {
                            String id = ids.getString(i);
                            String title = titles.getString(i);
                            Music music = new Music();
                            music.lesson_name = title;
                            music.mps = id;
                            rows.add(music);

                        }

                        OnlineCetInfoActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mMusicList.clear();
                                mMusicList.addAll(rows);
                                mAdapter.notifyDataSetChanged();
                                // An empty reply leaves mcurrent null, as getMusic set it.
                                // Otherwise the first lesson is preselected so the play button
                                // works without a tap.
                                if (mMusicList.isEmpty()) {
                                    return;
                                }
                                mcurrent = mMusicList.get(0);
                                text_title.setText(mcurrent.lesson_name);
                            }
                        });

                    } else {
                        // Any status other than "1" shows the server's msg. A missing msg throws
                        // and ends in the load-failure toast.
                        String msg = jsonObject.getString("msg");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.show(msg);
                            }
                        });
                    }
                } catch (Exception e) {
                    // JSON errors, wrong types and missing keys all end here, on the background
                    // thread, and the list stays as it was.
                    ToastUtils.show(R.string.load_fail);
                }
            }
        });
    }

}
