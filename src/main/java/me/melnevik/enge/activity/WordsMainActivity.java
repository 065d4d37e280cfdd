/*
 * Shows the level-four or level-six word list chosen by the intent extra "type", with an A–Z side
 * bar for jumping and row actions for pronunciation, details and favorites. onCreate shows a
 * progress dialog and starts a worker thread. That thread loads all words for the type, fills
 * indexnum with a count of words for each letter, and then posts message 1 to handler. On the UI
 * thread, handler appends the words to mSongLists, refreshes the adapter and scrolls to the first
 * visible row saved for that type; onDestroy writes that row back through Common.WriteSP.
 * Pronunciation uses the same single-MediaPlayer pattern as the find screen.
 */
package me.melnevik.enge.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.melnevik.enge.R;
import me.melnevik.enge.adapter.OnMoreFindClickListener;
import me.melnevik.enge.adapter.PlaylistAdapterWords;
import me.melnevik.enge.model.SongListInfo;
import me.melnevik.enge.sdkwrap.PayMember;
import me.melnevik.enge.sdkwrap.TTAD_SDK;
import me.melnevik.enge.sqlite.Common;
import me.melnevik.enge.sqlite.DbManager;
import me.melnevik.enge.utils.ToastUtils;
import me.melnevik.enge.widget.SideBar;

/**
 * 类说明  一级界面 英文单词
 */
public class WordsMainActivity extends AppCompatActivity implements AdapterView.OnItemClickListener, OnMoreFindClickListener, View.OnClickListener {

    private static final String TAG = WordsMainActivity.class.getSimpleName();
    private ListView lvPlaylist;
    private List<SongListInfo> mSongLists;
    /**
     * Set to 1 or 2 from the launching intent, defaulting to 1; it is passed to DbManager as a
     * string and picks the keys for the saved position.
     */
    private int type = 1;
    /**
     * indexnum[i] holds the number of words that start with cnum[i]; the loading thread fills it,
     * and the side bar sums these counts to find where a letter's block begins.
     */
    int[] indexnum = new int[26];
    String[] cnum = {"a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z"};
    Map<String, String> message = new HashMap<String, String>();
    TextView textViewtitle;
    TextView textViewClose;

    /**
     * First visible row; handler restores it and onDestroy saves it again.
     */
    int ifirstPos;
    private List<SongListInfo> loadedWords;
    private MediaPlayer mRingPlayer;
    PlaylistAdapterWords m_adapter;
    TextView textView;
    private ProgressDialog mProgressDialog;


    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            //根据消息类型进行逻辑处理
            switch (msg.what) {
                case 1:
                    mProgressDialog.cancel();

                    // Appends rather than replaces, because the list starts empty and is loaded
                    // once per activity instance.
                    mSongLists.addAll(loadedWords);
                    m_adapter.notifyDataSetChanged();
                    // Type 1 reads the level-four key pair and any other type reads the level-six
                    // pair; the stored string is parsed as an int.
                    if (type == 1) {
                        String saved = Common.ReadSP(WordsMainActivity.this, "xffirstp4", "xffirstpv4");
                        ifirstPos = Integer.valueOf(saved);
                    } else {
                        String saved = Common.ReadSP(WordsMainActivity.this, "xffirstp6", "xffirstpv6");
                        ifirstPos = Integer.valueOf(saved);
                    }
                    // The saved row is applied only when it is above 0 and inside the loaded list,
                    // so 0 or a position past the end leaves the list at the top.
                    if (ifirstPos > 0 && ifirstPos < loadedWords.size()) {
                        lvPlaylist.setSelection(ifirstPos);
                    }
                    break;

            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_words_main);
        type = getIntent().getIntExtra("type", 1);


        textView = findViewById(R.id.textView);
        textViewtitle = findViewById(R.id.tv_online_musicshu);
        if (type == 1) {
            textViewtitle.setText("英语四级单词");
            new TTAD_SDK(this, "YOUR_AD_SLOT_ID_CET4");
        } else if (type == 2) {
            textViewtitle.setText("英语六级单词");
            new TTAD_SDK(this, "YOUR_AD_SLOT_ID_CET6");
        }


        lvPlaylist = findViewById(R.id.lv_playlist);

        textViewClose = findViewById(R.id.tv_online_music);
        textViewClose.setOnClickListener(this);

        SideBar indexBar = findViewById(R.id.sideBar);
        // 设置右侧触摸监听
        indexBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                Log.d(TAG, "select " + s);

                // 累加该字母之前各字母的单词数，得到该字母首次出现的位置
                byte[] bytes = s.getBytes();
                int row = 0;
                // The loop runs from 'A' (65) up to the letter before s. For "C" (67) it adds
                // indexnum[0] + indexnum[1], so with 120 A-words and 80 B-words the list jumps to
                // row 200. For "A" the loop adds nothing and the list goes to row 0.
                for (int i = 65; i <= bytes[0] - 1; i++) {
                    row += indexnum[i - 65];
                }
                lvPlaylist.setSelection(row);
            }
        });

        Button select = findViewById(R.id.button);
        select.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                textView.setText("OnClick ");
            }

        });

        mSongLists = new ArrayList<>();

        // Shown before the thread starts; handler cancels it once the load finishes.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(getString(R.string.loading));
        mProgressDialog.show();


        new Thread(new Runnable() {
            @Override
            public void run() {
                DbManager dbManager = DbManager.getInstance();
                loadedWords = dbManager.words46("" + type);
                // After the single query for all words of the type, one count query per letter
                // fills indexnum in cnum order.
                for (int i = 0; i < indexnum.length; i++) {
                    indexnum[i] = dbManager.words46c(cnum[i], "" + type);
                }
                Message toUI = new Message();
                toUI.obj = "您已点击按钮，数据发生改变";
                toUI.what = 1;
                handler.sendMessage(toUI);

            }
        }).start();


        // Because handler runs on the main thread, message 1 cannot be processed until onCreate
        // returns, and by then m_adapter below has been set.
        PlaylistAdapterWords adapter = new PlaylistAdapterWords(mSongLists);


        lvPlaylist.setAdapter(adapter);
        m_adapter = adapter;
        m_adapter.setOnMoreClickListener(this);

    }

    /**
     * Copies the stream one byte at a time until read() returns -1 and returns the collected
     * bytes; the input stream itself is left open for the caller.
     */
    public byte[] InputStreamToByte(InputStream is) throws IOException {
        ByteArrayOutputStream bytestream = new ByteArrayOutputStream();
        int ch;
        while ((ch = is.read()) != -1) {
            bytestream.write(ch);
        }
        byte imgdata[] = bytestream.toByteArray();
        bytestream.close();
        return imgdata;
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
     * Resumes the existing player only if a word has been chosen and a player exists.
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

            // Releasing the previous player first keeps only one MediaPlayer alive across taps.
            if (mRingPlayer != null) {
                try { mRingPlayer.stop(); } catch (IllegalStateException e) { } // throws while still preparing
                mRingPlayer.release();
                mRingPlayer = null;
            }

            String url = "http://dict.youdao.com/dictvoice?audio=" + Uri.encode(query.trim()) + "&type=2";
            Uri uri = Uri.parse(url);
            mRingPlayer = new MediaPlayer();
            mRingPlayer.setDataSource(this, uri);
            // Playback starts from onPrepared below once asynchronous preparation completes.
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
                        // player from a later tap is left alone.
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

        // Only the close view is handled; it finishes the activity.
        if (v.getId() == R.id.tv_online_music) {
            finish();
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
        stopRing();

        // Saves the first visible row under the type's key pair so handler can restore it next
        // time; types other than 1 or 2 are not saved.
        ifirstPos = lvPlaylist.getFirstVisiblePosition();
        if (type == 1) {
            Common.WriteSP(WordsMainActivity.this, "xffirstp4", "xffirstpv4", ifirstPos + "");
        } else if (type == 2) {
            Common.WriteSP(WordsMainActivity.this, "xffirstp6", "xffirstpv6", ifirstPos + "");
        }
    }
}
