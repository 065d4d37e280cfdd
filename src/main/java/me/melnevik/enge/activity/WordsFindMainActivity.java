/*
 * Looks up words typed into a text field and lists the matches, with row actions to hear a word,
 * open its details or save it to favorites. A tap on the find view calls find(), which shows a
 * progress dialog and queries DbManager on a worker thread. That thread stores the result in
 * foundWords and posts message 1 to handler, which replaces the list contents on the UI thread and
 * refreshes the adapter. Row callbacks use their position as an index into mSongLists, the list
 * the adapter shows. Pronunciation uses a single MediaPlayer held in mRingPlayer; each tap
 * replaces it, and onDestroy releases it.
 */
package me.melnevik.enge.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.melnevik.enge.R;
import me.melnevik.enge.adapter.OnMoreFindClickListener;
import me.melnevik.enge.adapter.PlaylistAdapterWordsFind;
import me.melnevik.enge.model.SongListInfo;
import me.melnevik.enge.sdkwrap.PayMember;
import me.melnevik.enge.sdkwrap.TTAD_SDK;
import me.melnevik.enge.sqlite.DbManager;
import me.melnevik.enge.utils.ToastUtils;

/**
 * 类说明  查单词界面
 */
public class WordsFindMainActivity extends AppCompatActivity implements AdapterView.OnItemClickListener, OnMoreFindClickListener, View.OnClickListener {

    private static final String TAG = WordsMainActivity.class.getSimpleName();
    private ListView lvPlaylist;
    private List<SongListInfo> mSongLists;
    int[] indexnum = new int[26];
    String[] cnum = {"a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z"};
    Map<String, String> message = new HashMap<String, String>();
    TextView textViewtitle;
    TextView textViewClear;
    TextView textViewClose;
    TextView textViewFind;
    TextView textViewTip;
    EditText textinput;
    private List<SongListInfo> foundWords;
    private MediaPlayer mRingPlayer;
    PlaylistAdapterWordsFind m_adapter;
    TextView textView;
    private ProgressDialog mProgressDialog;


    /**
     * Created on the UI thread with the no-argument constructor, so it is bound to the main looper
     * and handleMessage runs there; the worker thread in find() hands results over through it
     * instead of touching views itself.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            //根据消息类型进行逻辑处理
            switch (msg.what) {
                // Only what == 1 is handled, and obj is not read. mSongLists is refilled in place,
                // so the object passed to the adapter in onCreate is the one that changes before
                // notifyDataSetChanged.
                case 1:
                    mProgressDialog.cancel();

                    mSongLists.clear();
                    mSongLists.addAll(foundWords);
                    m_adapter.notifyDataSetChanged();
                    // An empty result shows the no-match tip. Otherwise the tip is hidden and the
                    // list jumps back to the first row, because the old scroll position belongs to
                    // the previous results.
                    if (foundWords.size() <= 0) {
                        textViewTip.setVisibility(View.VISIBLE);
                    } else {
                        textViewTip.setVisibility(View.GONE);
                        lvPlaylist.setSelection(0);
                    }

                    break;

            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_words_main_find);

        textView = findViewById(R.id.textView);
        textViewtitle = findViewById(R.id.tv_online_musicshu);
        // tv_input_words
        textinput = findViewById(R.id.tv_input_words);
        //   tv_my_tip
        textViewTip = findViewById(R.id.tv_my_tip);
        textViewtitle.setText("查单词");

        lvPlaylist = findViewById(R.id.lv_playlist);

        textViewClose = findViewById(R.id.tv_online_music);
        textViewClose.setOnClickListener(this);

        textViewClear = findViewById(R.id.tv_clear_words);
        textViewClear.setOnClickListener(this);

        Button select = findViewById(R.id.button);
        select.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                textView.setText("OnClick ");
            }

        });

        // Must exist before the adapter below is built from it; later search results flow into
        // this same list.
        mSongLists = new ArrayList<>();

        textViewFind = findViewById(R.id.tv_find_words);
        textViewFind.setOnClickListener(this);

        PlaylistAdapterWordsFind adapter = new PlaylistAdapterWordsFind(mSongLists);

        lvPlaylist.setAdapter(adapter);
        m_adapter = adapter;
        // onMoreClick, onWordsClick and onFavorClick come back to this activity with a row
        // position into mSongLists.
        m_adapter.setOnMoreClickListener(this);

        //触摸列表时隐藏软键盘
        lvPlaylist.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                //隐藏键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                // Returning false leaves the touch unconsumed, so the list still scrolls and
                // handles row taps after the keyboard is hidden.
                return false;
            }
        });

        new TTAD_SDK(this, "YOUR_AD_SLOT_ID_FIND");
    }


    //在后台线程查询单词
    public void find(String words) {
        // A new dialog is created for each search, and handler cancels it when message 1 arrives.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(getString(R.string.loading));
        mProgressDialog.show();

        new Thread(new Runnable() {
            @Override
            public void run() {
                //使用线程处理耗时任务，处理完毕后，通过Message传递更新UI
                DbManager dbManager = DbManager.getInstance();
                // Runs off the UI thread; handler reads foundWords only after the message below is
                // sent.
                foundWords = dbManager.wordsdb(words);
                Message toUI = new Message();
                toUI.obj = "您已点击按钮，数据发生改变";
                toUI.what = 1;
                handler.sendMessage(toUI);

            }
        }).start();

    }

    private void closeInputMethod() {

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        boolean isOpen = imm.isActive();//isOpen若返回true，则表示输入法打开
        // Hides the keyboard only when the input method manager reports that it is active, using
        // the text field's window token.
        if (isOpen) {
            imm.hideSoftInputFromWindow(textinput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    //播放所选单词的读音
    @Override
    public void onMoreClick(int position) {
        // Stores the row's season_info as the word to speak; startRing builds the audio URL from
        // query.
        query = mSongLists.get(position).season_info;
        startRing();
    }

    private String query = null;

    /**
     * Resumes the existing player only if a word has been chosen and a player exists; it never
     * builds a new one.
     */
    public void onStart4t() {
        if (query != null && mRingPlayer != null) {
            mRingPlayer.start();
        }
    }

    private void startRing() {
        // Any exception while building the URL, setting the data source or preparing is swallowed,
        // so a failed tap plays nothing.
        try {

            // Releasing the previous player first keeps only one MediaPlayer alive, so rapid taps
            // do not stack playback.
            if (mRingPlayer != null) {
                try { mRingPlayer.stop(); } catch (IllegalStateException e) { } // throws while still preparing
                mRingPlayer.release();
                mRingPlayer = null;
            }

            // The trimmed word goes into the query string encoded; "ice cream" gives
            // ...audio=ice%20cream&type=2.
            String url = "http://dict.youdao.com/dictvoice?audio=" + Uri.encode(query.trim()) + "&type=2";
            Uri uri = Uri.parse(url);
            mRingPlayer = new MediaPlayer();
            mRingPlayer.setDataSource(this, uri);
            // Preparation finishes asynchronously, and playback starts from onPrepared below
            // rather than right after this call.
            mRingPlayer.prepareAsync();

            // 监听音乐是否加载完毕 若加载完毕则开始播放
            mRingPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            // 播放完毕时的监听
            mRingPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                @Override
                public void onCompletion(MediaPlayer arg0) {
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
                        // Clears the field only while it still points at this player, so a newer
                        // player created by a later tap is left alone.
                        if (mRingPlayer == mp) {
                            mRingPlayer = null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Returning false reports the error as unhandled, which makes MediaPlayer also
                    // call the completion listener.
                    return false;
                }
            });

        } catch (Exception e) {

        }

    }

    /**
     * Called from onDestroy; it does the same teardown as the start of startRing and leaves
     * mRingPlayer null.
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
    public void onClick(View v) {

        int id = v.getId();
        // The close view hides the keyboard and then finishes the screen. The find view searches
        // the trimmed input, so "  cat " is looked up as "cat". The clear view empties the field.
        if (id == R.id.tv_online_music) {
            closeInputMethod();
            finish();
        } else if (id == R.id.tv_find_words) {
            find(textinput.getText().toString().trim());
        } else if (id == R.id.tv_clear_words) {
            textinput.setText("");
        }
    }


    @Override
    public void onWordsClick(int position) {
        // Non-members get the payment dialog and never reach the detail screen.
        if (PayMember.isNotMemberPayed(this)) {
            PayMember.dialog(this);
            return;
        }
        SongListInfo info = mSongLists.get(position);

        Intent intent = new Intent();
        // WordsDetMainActivity receives season_info as wordsk, lesson_info as wordsd and
        // lesson_name as words.
        intent.putExtra("wordsk", info.season_info);
        intent.putExtra("wordsd", info.lesson_info);
        intent.putExtra("words", info.lesson_name);
        intent.setClass(this, WordsDetMainActivity.class);
        startActivity(intent);
    }

    @Override
    public void onFavorClick(int position) {
        SongListInfo info = mSongLists.get(position);
        DbManager dbManager = DbManager.getInstance();
        int result = dbManager.wordFav(info);
        // A return of 0 from wordFav counts as saved; any other value shows the failure toast.
        if (result == 0) {
            ToastUtils.show(info.season_info + "  已收藏！");
        } else {
            ToastUtils.show(info.season_info + "  收藏异常！");

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and releases any pronunciation player so it does not outlive the screen.
        stopRing();
    }
}
