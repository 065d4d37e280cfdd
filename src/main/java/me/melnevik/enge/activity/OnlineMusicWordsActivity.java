/*
 * Lists the words of one lesson and speaks them through an online dictionary voice. The lesson
 * comes from the SongListInfo passed as "music_list_type", and getMusic loads its words from
 * DbManager into the list the adapter shows. A tap on a row or its more button plays that word
 * once through startRing. The play-all label starts a chain in which runnable plays readPosition
 * through startAllRing, and each clip's completion or error advances the index and reposts
 * runnable a second later. Both paths share one MediaPlayer, mRingPlayer, and each start releases
 * the previous one, so only one clip plays at a time.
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
import me.melnevik.enge.adapter.OnMoreFindClickListener;
import me.melnevik.enge.adapter.OnlineMusicWdsAdapter;
import me.melnevik.enge.enums.LoadStateEnum;
import me.melnevik.enge.model.Music;
import me.melnevik.enge.model.OnlineMusicList;
import me.melnevik.enge.model.SongListInfo;
import me.melnevik.enge.sdkwrap.TTAD_SDK;
import me.melnevik.enge.sqlite.DbManager;
import me.melnevik.enge.utils.ToastUtils;
import me.melnevik.enge.utils.ViewUtils;
import me.melnevik.enge.widget.AutoLoadListView;

public class OnlineMusicWordsActivity extends BaseActivity
        implements AdapterView.OnItemClickListener, OnMoreFindClickListener, AutoLoadListView.OnLoadListener {

    private View vHeader;
    private AutoLoadListView lvOnlineMusic;
    private LinearLayout llLoading, llLoadFail;
    private List<Music> mMusicList = new ArrayList<>();
    private OnlineMusicWdsAdapter mAdapter = new OnlineMusicWdsAdapter(mMusicList);
    private static final int MUSIC_LIST_SIZE = 20;
    private int mOffset = 0;
    private int mOffsetNum = 0;
    private ProgressDialog mProgressDialog;
    private OnlineMusicList mOnlineMusicList;
    private TTAD_SDK adView;
    /**
     * Sent as the type parameter of the voice URL; radioButton1 selects 2, radioButton2 selects 1,
     * and 2 is the default. A change affects the next clip, not the one already playing.
     */
    int voiceType = 2;
    private MediaPlayer mRingPlayer;
    private String query = null;
    private Handler handler = new Handler();
    /**
     * Index into mMusicList of the word read-all is on; startAllRing's completion and error
     * listeners step it by one, and the play-all click resets it to 0.
     */
    private int readPosition = 0;
    /**
     * Assigned near the end of onCreate. The play-all listener reads this field when clicked, not
     * when built, so it gets the runnable even though it is registered earlier.
     */
    Runnable runnable = null;
    private FrameLayout mExpressContainer;
    RadioButton radioButton1, radioButton2;
    RadioGroup radioGroup;
    private TextView tvReadingWord, tvPlayAll;
    private SongListInfo mListInfo;

    void initViewEx() {
        tvReadingWord = findViewById(R.id.textt_id);
        tvPlayAll = findViewById(R.id.plays_id);
        lvOnlineMusic = findViewById(R.id.lv_online_music_list);
        llLoading = findViewById(R.id.ll_loading);
        llLoadFail = findViewById(R.id.ll_load_fail);
        mExpressContainer = findViewById(R.id.express_container);
        radioGroup = findViewById(R.id.radioGroup);
        radioButton1 = findViewById(R.id.radioButton1);
        radioButton2 = findViewById(R.id.radioButton2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_musicwds);

        initViewEx();
        // If the service check fails, onCreate returns before the play-all listener, the intent
        // extra, the list and the ad are set up, leaving adView and runnable null.
        if (!checkServiceAlive()) {
            return;
        }

        voiceType = 2;

        tvPlayAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read-all starts over from the first word; a zero delay still runs the step later
                // from the main thread's queue, after this click returns.
                readPosition = 0;
                isReadingAll = true;
                handler.postDelayed(runnable, 0);
            }
        });

        // The caller must pass a SongListInfo here; its season and lesson build the title and are
        // used again by getMusic to pick the words.
        mListInfo = (SongListInfo) getIntent().getSerializableExtra("music_list_type");
        this.setTitle("新概念：" + mListInfo.season + "册" + mListInfo.lesson + "节");

        // init attaches the adapter and shows the loading state before onLoad fills the list and
        // switches it to success.
        init();
        onLoad();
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

        adView = new TTAD_SDK(this);
        adView.TtAdLoad(mExpressContainer, "AD_SLOT_ID_PLACEHOLDER_3");
        // Drives read-all playback. Each run plays the word at readPosition, and the completion of
        // that clip schedules the next run. The chain stops as soon as isReadingAll is cleared.
        runnable = new Runnable() {
            @Override
            public void run() {
                // A single-word tap clears isReadingAll, so a step still pending ends here instead of
                // taking over the player.
                if (!isReadingAll) {
                    return;
                }

                // Past the last word the chain ends: with 10 words, the clip at index 9 completes,
                // readPosition becomes 10, and this branch resets it to 0 and blanks the label
                // without playing.
                if (readPosition < 0 || readPosition >= mMusicList.size()) {
                    readPosition = 0;
                    tvReadingWord.setText("");
                    return;
                }

                Music word = mMusicList.get(readPosition);
                tvReadingWord.setText(word.lesson_name);
                startAllRing();
            }
        };
        tvReadingWord.setText("");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
        checkServiceAlive();
    }

    private void init() {
        lvOnlineMusic.setAdapter(mAdapter);
        lvOnlineMusic.setOnLoadListener(this);
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(getString(R.string.loading));
        ViewUtils.changeViewState(lvOnlineMusic, llLoading, llLoadFail, LoadStateEnum.LOADING);
    }

    @Override
    protected void setListener() {
        lvOnlineMusic.setOnItemClickListener(this);
        mAdapter.setOnMoreClickListener(this);
    }

    private void getMusic(final int offset) {
        lvOnlineMusic.onLoadComplete();
        ViewUtils.changeViewState(lvOnlineMusic, llLoading, llLoadFail, LoadStateEnum.LOAD_SUCCESS);
        lvOnlineMusic.setEnable(false);
        DbManager dbManager = DbManager.getInstance();
        // Season and lesson are turned into strings by appending "", and all words of that lesson
        // come back in one call. mMusicList is the list the adapter was built on, so it is
        // refilled in place and the adapter is then notified.
        List<Music> songlist = dbManager.Worlds(mListInfo.season + "", mListInfo.lesson + "");
        mMusicList.clear();
        mMusicList.addAll(songlist);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoad() {
        getMusic(mOffset);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Same as onMoreClick: stores the word in query for startRing, which also ends any
        // read-all chain.
        query = mMusicList.get(position).lesson_name;
        startRing();
    }

    @Override
    public void onWordsClick(int position) {
        Music word = mMusicList.get(position);

        Intent intent = new Intent();
        intent.putExtra("wordsk", word.lesson_name);
        // The detail screen gets the words text under "wordsd" only when it is longer than two
        // characters; null or shorter text is sent as an empty string, and "words" is always
        // empty.
        if (word.words != null && word.words.length() > 2) {
            intent.putExtra("wordsd", word.words);
        } else {
            intent.putExtra("wordsd", "");
        }
        intent.putExtra("words", "");
        intent.setClass(this, WordsDetMainActivity.class);
        startActivity(intent);
    }

    @Override
    public void onFavorClick(int position) {
        Music word = mMusicList.get(position);

        SongListInfo songListInfo=new SongListInfo();
        songListInfo.season_info=word.lesson_name;
        String words=word.words;
        // words is expected as "[pron]definition". Splitting "[abc]def" on "]" gives "[abc" and "def", so
        // pron is "abc" and definition is "def". Without a "]" both stay empty.
        String[]parts=words.split("]");
        String pron="";
        String definition="";
        if(parts!=null && parts.length>1) {
            pron = parts[0].replace("[", "").replace("]", "");
            definition = parts[1];
        }
        // Stored as: the word in season_info, the pronunciation in lesson_info, the definition in
        // lesson_name, and an empty mps.
        songListInfo.lesson_info=pron;
        songListInfo.lesson_name=definition;
        songListInfo.mps="";
        int result = DbManager.getInstance().wordFav(songListInfo);
        // wordFav returning 0 counts as saved; any other value shows the error toast.
        if (result == 0) {
            ToastUtils.show(songListInfo.season_info+"  已收藏！");
        } else {
            ToastUtils.show(songListInfo.season_info+"  收藏异常！");
        }

    }

    @Override
    public void onMoreClick(int position) {
        query = mMusicList.get(position).lesson_name;
        startRing();
    }


    /**
     * Moves readPosition back to 0 if it is out of range, sets query to that word and plays it as
     * startRing does. Unlike startRing, its listeners continue the chain and it leaves
     * isReadingAll unchanged.
     */
    private void startAllRing() {
        if (readPosition < 0 || readPosition >= mMusicList.size()) {
            readPosition = 0;
        }

        query = mMusicList.get(readPosition).lesson_name;

        // Any exception while setting up the player falls into the empty catch below. No listener
        // is then in place to repost runnable, so read-all stops at that word.
        try {
            if (mRingPlayer != null) {
                try { mRingPlayer.stop(); } catch (IllegalStateException e) { } // throws while still preparing
                mRingPlayer.release();
                mRingPlayer = null;
            }

            // Example: query " ice cream " with voiceType 2 is trimmed and encoded to
            // audio=ice%20cream&type=2.
            Uri myUri = Uri.parse("http://dict.youdao.com/dictvoice?audio=" + Uri.encode(query.trim()) + "&type=" + voiceType);
            mRingPlayer = new MediaPlayer();
            mRingPlayer.setDataSource(this, myUri);
            mRingPlayer.prepareAsync();
            // The listeners are attached after prepareAsync. MediaPlayer delivers its callbacks
            // through the Looper of the thread that created it, here the main thread, so none can
            // fire before this method returns.
            mRingPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    player.start();
                }

            });
            mRingPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    try {
                        System.out.println("stopped");
                        //播放下一首歌！
                        readPosition++;
                        // Leaves a one-second pause between words; runnable then checks
                        // isReadingAll and the index again before playing.
                        handler.postDelayed(runnable, 1000);
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
            });
            // release() drops the completion listener, so a failed clip moves read-all on to the
            // next word here, as a finished clip does.
            mRingPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    try {
                        mp.release();
                        mRingPlayer = null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    readPosition++;
                    handler.postDelayed(runnable, 1000);
                    return false;
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * True only while play-all runs: set by the play-all click and cleared by startRing, so a
     * single-word tap ends the chain.
     */
    boolean isReadingAll = false;

    /**
     * Plays query once; its completion listener only logs, so nothing follows the clip.
     */
    private void startRing() {
        isReadingAll = false;
        try {
            tvReadingWord.setText("");
            if (mRingPlayer != null) {
                try { mRingPlayer.stop(); } catch (IllegalStateException e) { } // throws while still preparing
                mRingPlayer.release();
                mRingPlayer = null;
            }

            Uri myUri = Uri.parse("http://dict.youdao.com/dictvoice?audio=" + Uri.encode(query.trim()) + "&type=" + voiceType);
            mRingPlayer = new MediaPlayer();
            mRingPlayer.setDataSource(this, myUri);
            mRingPlayer.prepareAsync();
            mRingPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.start();

                }
            });
            mRingPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    try {
                        System.out.println("stopped");
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
            });
            mRingPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    try {
                        mp.release();
                        // Nulling the field after release lets the next start or stopRing skip the
                        // stop and release calls on a player that is already released.
                        mRingPlayer = null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return false;
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Releases the current player if there is one, swallowing every exception; called from
     * onDestroy.
     */
    private void stopRing() {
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
        // Removing pending posts keeps a queued read-all step from starting a new player after the
        // activity is gone; stopRing then releases the one playing.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        stopRing();
        if (adView != null) {
            adView.destroy();
        }
    }

    private void initHeader() {
    }

    private void play(Music music) {
    }
}
