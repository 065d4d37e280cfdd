/*
 * Runs a word test for one unit and lesson. Words come from the local database, with the page
 * count worked out at 30 words per page. Each word's pronunciation is streamed into a MediaPlayer
 * from a dictionary voice URL. onCreate sets up the paging buttons, the radio groups and the
 * continuous-play runnable, works out the page count and loads the first page through getMusic.
 * getMusic refills mMusicList in place, and the adapter was built on that same list. A tapped word
 * plays once. The play-all button starts a chain where each finished or failed playback posts the
 * runnable again after one second for the next word. Both play paths share mRingPlayer, query,
 * readPosition and isReadingAll, and each new playback releases the previous player first.
 */
package me.melnevik.enge.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.melnevik.enge.R;
import me.melnevik.enge.adapter.OnUnitTestWdsAdapter;
import me.melnevik.enge.adapter.OnWdsTestClickListener;
import me.melnevik.enge.enums.LoadStateEnum;
import me.melnevik.enge.model.Music;
import me.melnevik.enge.model.OnlineMusicList;
import me.melnevik.enge.model.SongListInfo;
import me.melnevik.enge.model.WordsTestInfo;
import me.melnevik.enge.sdkwrap.TTAD_SDK;
import me.melnevik.enge.sqlite.DbManager;
import me.melnevik.enge.utils.ToastUtils;
import me.melnevik.enge.utils.ViewUtils;
import me.melnevik.enge.widget.AutoLoadListView;

public class OnUnitWordsListTestActivity extends BaseActivity implements AdapterView.OnItemClickListener, OnWdsTestClickListener, AutoLoadListView.OnLoadListener {

    private static final int MUSIC_LIST_SIZE = 20;
    private MediaPlayer mRingPlayer;//发音播放器
    private ProgressDialog mProgressDialog;
    /**
     * The adapter was built on this exact list, so getMusic must clear and refill it rather than
     * assign a new list, or the adapter would keep showing the old page.
     */
    private List<WordsTestInfo> mMusicList = new ArrayList<>();
    private OnUnitTestWdsAdapter mAdapter = new OnUnitTestWdsAdapter(mMusicList);
    private OnlineMusicList mOnlineMusicList;
    private int mOffset = 0;
    private int mOffsetNum = 0;
    /**
     * Sent as the type parameter of the voice URL: 2 for the first pronunciation radio button, 1
     * for the second.
     */
    int voiceType = 2;
    private AutoLoadListView lvOnlineMusic;
    private LinearLayout llLoading;
    private LinearLayout llLoadFail;
    private FrameLayout mExpressContainer;
    private TTAD_SDK adView;
    private TextView page_up;
    private TextView page_down;
    private TextView page_current;
    private TextView page_score;
    private View vHeader;

    private TextView tvReadingWord;
    private TextView tvPlayAll;

    RadioGroup radioGroup;
    RadioGroup radioGroupC;
    RadioButton radioButton1;
    RadioButton radioButton2;
    RadioGroup radioGroupw;
    RadioButton radioButton1w;
    RadioButton radioButton2w;
    RadioButton radioButton3w;

    private SongListInfo mListInfo;

    /**
     * 1-based page index, kept within 1 to pageCount by the page buttons.
     */
    int page = 1;
    /**
     * Set once in onCreate from the word count and never changed after that.
     */
    int pageCount = 0;

    private String query = null;

    /**
     * Must run right after setContentView, because onCreate attaches listeners to the views looked
     * up here.
     */
    void initViewEx(){
        tvReadingWord = findViewById(R.id.textt_id);
        tvPlayAll = findViewById(R.id.plays_id);

        lvOnlineMusic = findViewById(R.id.lv_online_music_list);
        llLoading = findViewById(R.id.ll_loading);
        llLoadFail = findViewById(R.id.ll_load_fail);

        mExpressContainer=  findViewById(R.id.express_container);

        radioGroup = this.findViewById(R.id.radioGroup);
        radioButton1 = this.findViewById(R.id.radioButton1);
        radioButton2 = this.findViewById(R.id.radioButton2);

        radioGroupw = this.findViewById(R.id.radioGroupw);
        radioButton1w = this.findViewById(R.id.radioButton1w);
        radioButton2w = this.findViewById(R.id.radioButton2w);
        radioButton3w = this.findViewById(R.id.radioButton3w);


        page_up = findViewById(R.id.page_u);
        page_down = findViewById(R.id.page_d);

        page_current = findViewById(R.id.page_c);
        page_score = findViewById(R.id.page_s);

        radioGroupC = this.findViewById(R.id.radioGroupc);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_musicwds_test);

        initViewEx();

        // When the service check fails, onCreate stops here, so no button or radio group gets a
        // listener and no page is loaded.
        if (!checkServiceAlive()) {
            return;
        }

        voiceType = 2;

        page_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page is advanced first and rolled back if it goes past the last page, so a
                // click on the last page only shows the toast and reloads nothing.
                page ++;
                if(page > pageCount){
                    page = pageCount;
                    ToastUtils.show("当前最后页！");
                    return;
                }
                getMusic();
            }
        });

        page_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern going backwards: from page 1 the index drops to 0, is restored to
                // 1, and nothing is reloaded.
                page --;
                if(page < 1){
                    page =1;
                    ToastUtils.show("当前第一页！");
                    return;
                }
                getMusic();
            }
        });

        tvPlayAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restarts continuous play from the first word of the page. isReadingAll has to be
                // set before posting, or the runnable returns at once.
                readPosition = 0;
                isReadingAll = true;
                handler.postDelayed(runnable, 0);
            }
        });

        // Both extras default to 1 when the intent does not carry them.
        unit = getIntent().getIntExtra("unit",1);
        type = getIntent().getIntExtra("type",1);

        // Units 104 to 107 map onto 1 to 4, so 105 becomes 2. The title and every database query
        // use the mapped value.
        if(unit >= 104 && unit <= 107) unit = unit - 103;
        this.setTitle(unit + "册，" + type + "课");

        // 每页30条
        int count = DbManager.getInstance().WorldsInfo_test_count(unit+"",type+"");
        // Ceiling division. With 65 words, 65/30 is 2 with remainder 5, so pageCount becomes 3.
        // With exactly 60 words it stays 2, and with no words it is 0.
        pageCount = count/30;
        pageCount = count%30>0?pageCount+1:pageCount;

        // init attaches the adapter and the load listener, so it has to come before onLoad shows
        // the first page.
        init();
        // 获取单词列表
        onLoad();

        /***************发音选择***********/
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == radioButton1.getId()) {
                    voiceType = 2;
                } else if (checkedId == radioButton2.getId()) {
                    voiceType = 1;
                }
            }
        });

        /***************完成情况***********/
        radioGroupw.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == radioButton1w.getId()) {
                    // Each choice stores 0, 1 or 2 in the adapter's itype, and the refresh right
                    // after redraws the rows with the new value.
                    mAdapter.itype = 0;
                } else if (checkedId == radioButton2w.getId()) {
                    mAdapter.itype = 1;
                }else if (checkedId == radioButton3w.getId()) {
                    mAdapter.itype = 2;
                }
                mAdapter.notifyDataSetChanged();
            }
        });

        /***************连播runnable***********/
        runnable = new Runnable() {
            @Override
            public void run() {
                // startRing clears isReadingAll, so tapping a single word ends the chain the next
                // time this step fires.
                if(!isReadingAll){
                    return;
                }

                // Once readPosition passes the last word, the index goes back to 0 and the label
                // is cleared, but nothing is posted again, so continuous play ends there.
                if(readPosition >= 0 && readPosition < mMusicList.size())
                {
                    // The label shows the word before its audio is fetched. startAllRing reads the
                    // same readPosition to build the URL.
                    tvReadingWord.setText(mMusicList.get(readPosition).info.words);
                    startAllRing();
                }else{
                    readPosition = 0;
                    tvReadingWord.setText("");
                }
            }
        };

        // isen starts at 0, the same value the radioc1 choice sets below.
        mAdapter.isen = 0;
        tvReadingWord.setText("");

        radioGroupC.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radioc1) {
                    mAdapter.isen = 0;
                } else if (checkedId == R.id.radioc2) {
                    mAdapter.isen = 1;
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }

        // 首先检查播放服务是否依旧存活
        checkServiceAlive();
    }

    /**
     * Set from the intent in onCreate and passed as strings to every DbManager query.
     */
    int unit;
    int type;

    private void init() {

        lvOnlineMusic.setAdapter(mAdapter);
        lvOnlineMusic.setOnLoadListener(this);

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(getString(R.string.loading));




        // The list stays in the loading state until getMusic switches it to LOAD_SUCCESS.
        ViewUtils.changeViewState(lvOnlineMusic, llLoading, llLoadFail,
                LoadStateEnum.LOADING);

    }

    @Override
    protected void setListener() {
        // Row taps and the adapter's word, radio, favourite and more callbacks all come back to
        // this activity.
        lvOnlineMusic.setOnItemClickListener(this);
        mAdapter.setOnMoreClickListener(this);
    }

    private void getMusic() {
        // 获取单词列表
        lvOnlineMusic.onLoadComplete();
        // The success state is shown before the query because the database read below runs
        // synchronously on this thread.
        ViewUtils.changeViewState(lvOnlineMusic, llLoading, llLoadFail,
                LoadStateEnum.LOAD_SUCCESS);
        lvOnlineMusic.setEnable(false);

        // Fetches the current page for the mapped unit and lesson. The old rows are cleared only
        // after the query returns.
        List<WordsTestInfo> pageWords = DbManager.getInstance().WorldsInfo_test(unit+"",type+"",page);
        mMusicList.clear();
        mMusicList.addAll(pageWords);
        mAdapter.notifyDataSetChanged();
        // Scrolls back to the top so each page starts at its first word.
        lvOnlineMusic.setSelection(0);

        page_current.setText(page + "/" + pageCount + "页");

        // Runs after the refill because each word's getTestI is given the whole new page and its
        // own index, and RandomSort then reorders that word's test data.
        for(int i = 0; i< mMusicList.size() ; i++)
        {
            WordsTestInfo testInfo = mMusicList.get(i);
            testInfo.getTestI(mMusicList,i);
            testInfo.RandomSort();
        }

        // The score starts at zero for each new page, and onRadioClick recounts it after every
        // answer.
        page_score.setText("正确：0/" + mMusicList.size());
    }

    @Override
    public void onLoad() {
        getMusic();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // query has to be set before startRing, because startRing builds the voice URL from it.
        query = mMusicList.get(position).info.words;
        startRing();
    }

    @Override
    public void onWordsClick(int position) {
        // Passes the word, wordsp and wordsdef under the extras wordsk, wordsd and words.
        WordsTestInfo info = mMusicList.get(position);
        Intent intent = new Intent();
        intent.putExtra("wordsk",info.info.words);
        intent.putExtra("wordsd",info.info.wordsp);
        intent.putExtra("words",info.info.wordsdef);
        intent.setClass(this, WordsDetMainActivity.class);
        startActivity(intent);
    }

    @Override
    public void onRadioClick(int position) {
        mAdapter.notifyDataSetChanged();
        // Counts again over the whole page instead of keeping a running total. For example, 7 of
        // 30 words with score 1 gives 正确：7/30.
        int correct  =0;
        for(int i = 0; i< mMusicList.size() ; i++)
        {
            if(mMusicList.get(i).score == 1)
            {
                correct++;
            }
        }
        page_score.setText("正确：" + correct + "/" + mMusicList.size());
    }

    @Override
    public void onFavClick(int position) {
        WordsTestInfo info = mMusicList.get(position);
        DbManager dbmanager = DbManager.getInstance();
        SongListInfo favInfo = new SongListInfo();
        favInfo.season_info = info.info.words;
        favInfo.lesson_info = info.info.wordsp;
        favInfo.lesson_name = info.info.wordsdef;
        favInfo.mps = "";

        // A return value of 0 from wordFav counts as saved, and any other value shows the error
        // toast.
        if(dbmanager.wordFav(favInfo) == 0){
            ToastUtils.show(favInfo.season_info + "  " + "已收藏！");
        }else{
            ToastUtils.show(favInfo.season_info + "  " + "收藏异常！");
        }
    }

    @Override
    public void onMoreClick(int position) {
        query = mMusicList.get(position).info.words;
        startRing();
    }

    // 连续播放

    boolean isReadingAll;
    /**
     * Index into mMusicList of the word being read in continuous play. Both the completion and the
     * error listener advance it by one.
     */
    private int readPosition = 0;
    Runnable runnable = null;
    /**
     * Created during activity construction, so it posts to the main thread and the runnable can
     * update views directly.
     */
    private Handler handler = new Handler();

    /**
     * Plays the word at readPosition, and its completion schedules the next word. An out-of-range
     * index falls back to the first word.
     */
    private void startAllRing() {
        if(readPosition < 0 || readPosition >= mMusicList.size()){
            readPosition = 0;
        }

        // Overwrites query, so a later single tap must set its own query before calling startRing.
        query = mMusicList.get(readPosition).info.words;

        try {
            // The old player is released before a new one is made, so only one word sounds at a
            // time.
            if (mRingPlayer != null) {
                try { mRingPlayer.stop(); } catch (IllegalStateException e) { } // throws while still preparing
                mRingPlayer.release();
                mRingPlayer = null;
            }

            // The word is trimmed and URL-encoded. voiceType is 2 or 1, following the pronunciation
            // radio choice.
            Uri myUri = Uri.parse("http://dict.youdao.com/dictvoice?audio=" + Uri.encode(query.trim()) + "&type="+voiceType);

            mRingPlayer = new MediaPlayer();

            mRingPlayer.setDataSource(this, myUri);

            // Preparation runs in the background, and the listeners set just after still take
            // effect because their callbacks come later on this thread.
            mRingPlayer.prepareAsync();

            mRingPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });

            mRingPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    try {
                        System.out.println("stopped");
                        // 一秒后播放下一个单词
                        readPosition++;
                        // The one-second delay is the pause between words. The runnable checks
                        // isReadingAll again when it fires, so a single-word tap during the pause
                        // stops the chain.
                        handler.postDelayed(runnable, 1000);

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
            });

            mRingPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {

                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    try {
                        mp.release();
                        mRingPlayer = null;

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // release() drops the completion listener, so the next word is scheduled here.
                    readPosition++;
                    handler.postDelayed(runnable, 1000);
                    return false;
                }

            });
        } catch (Exception e) {
        }
    }

    /**
     * 播放单词发音
     */
    private void startRing() {
        // Clearing isReadingAll makes any pending continuous-play step do nothing when it fires.
        isReadingAll = false;
        // Unlike startAllRing, this clears the label, because a single word is not shown in the
        // reading label.
        try {
            tvReadingWord.setText("");
            if (mRingPlayer != null) {
                try { mRingPlayer.stop(); } catch (IllegalStateException e) { } // throws while still preparing
                mRingPlayer.release();
                mRingPlayer = null;
            }

            Uri myUri = Uri.parse("http://dict.youdao.com/dictvoice?audio=" + Uri.encode(query.trim()) + "&type="+voiceType);

            mRingPlayer = new MediaPlayer();

            mRingPlayer.setDataSource(this, myUri);

            mRingPlayer.prepareAsync();

            mRingPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });

            // Nothing is posted on completion, so a single-word tap plays exactly once.
            mRingPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    try {
                        System.out.println("stopped");

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
            });

            mRingPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {

                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    try {
                        mp.release();
                        mRingPlayer = null;

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return false;
                }

            });
        } catch (Exception e) {
            mRingPlayer = null;
        }
    }
    /**
     * 停止播放
     */
    private void stopRing() {
        // Also used on destroy. stop may throw while the player is still preparing, and release
        // still runs afterwards.
        try {
            if (mRingPlayer != null) {
                try { mRingPlayer.stop(); } catch (IllegalStateException e) { } // throws while still preparing
                mRingPlayer.release();
                mRingPlayer = null;
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending steps are removed before the audio stops, so no queued runnable can start a new
        // player after the activity is gone.
        handler.removeCallbacks(runnable);

        stopRing();

        if (null != adView) {
            adView.destroy();
        }
    }

    private void initHeader() {
    }

    private void play(Music music) {
    }

}
