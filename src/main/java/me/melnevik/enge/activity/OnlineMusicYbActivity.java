package me.melnevik.enge.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.melnevik.enge.R;
import me.melnevik.enge.adapter.OnMYBClickListener;
import me.melnevik.enge.adapter.OnlineMusicYBAdapter;
import me.melnevik.enge.enums.LoadStateEnum;
import me.melnevik.enge.model.Music;
import me.melnevik.enge.model.OnlineMusicList;
import me.melnevik.enge.model.SongListInfo;
import me.melnevik.enge.model.YBdata;
import me.melnevik.enge.sdkwrap.TTAD_SDK;
import me.melnevik.enge.sqlite.DbManager;
import me.melnevik.enge.utils.NetworkUtils;
import me.melnevik.enge.utils.ToastUtils;
import me.melnevik.enge.utils.ViewUtils;
import me.melnevik.enge.widget.AutoLoadListView;

import org.json.JSONArray;

/**
 * 在线音乐列表
 *
 */
public class OnlineMusicYbActivity extends BaseActivity
        implements AdapterView.OnItemClickListener,OnMYBClickListener, AutoLoadListView.OnLoadListener {

    private static final int MUSIC_LIST_SIZE = 20;

    private TextView naviyb;
    private SongListInfo mListInfo;

    private OnlineMusicList mOnlineMusicList;
    private List<YBdata> mMusicList = new ArrayList<>();
    private OnlineMusicYBAdapter mAdapter = new OnlineMusicYBAdapter(mMusicList);

    private ProgressDialog mProgressDialog;
    private View vHeader;

    private int mOffset = 0;
    private int mOffsetNum = 0;
    private int soundSource = 0;
    private String query = null;

    private AutoLoadListView lvOnlineMusic;
    private MediaPlayer mRingPlayer;
    private LinearLayout llLoading;
    private LinearLayout llLoadFail;

    //拼音,音标等
    JSONArray data;

    private TTAD_SDK adView;
    private FrameLayout  mExpressContainer;

    /**
     * Only messages with what == 1 are handled; they reload the list and then dismiss the progress
     * dialog. A message must not arrive before init() has created mProgressDialog.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what != 1) {
                return;
            }
            onLoad();
            mProgressDialog.cancel();
        }
    };


    void initViewEx(){
        lvOnlineMusic = findViewById(R.id.lv_online_music_list);
        llLoading = findViewById(R.id.ll_loading);
        llLoadFail = findViewById(R.id.ll_load_fail);

        //拼音
        naviyb = findViewById(R.id.naviyb);
        mExpressContainer = this.findViewById(R.id.express_container);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_musicwd);
        initViewEx();

        // Without a live service nothing below runs: no ads, no adapter and no list load. Only the
        // views from initViewEx are set.
        if (!checkServiceAlive()) {
            return;
        }
        adView = new TTAD_SDK(this);
		adView.TtAdLoad(mExpressContainer,"YOUR_EXPRESS_AD_ID");
        init();
        onLoad();

        new TTAD_SDK(this, "YOUR_NATIVE_AD_ID");

        naviyb.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // 弹出对话框，列表显示所有单词及国际音标方便跳转
                dialogShow();
            }

        });
    }

    /**
     * Fills the 48 fixed cells from the first 48 rows of mMusicList, so the list must already hold
     * at least 48 entries. Tapping a cell closes the dialog and scrolls the list to that row.
     */
    public void dialogShow(){
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_xieyi_yb_style, null);
        int[] cellIds = {R.id.yb1, R.id.yb2, R.id.yb3, R.id.yb4, R.id.yb5, R.id.yb6, R.id.yb7, R.id.yb8, R.id.yb9, R.id.yb10, R.id.yb11, R.id.yb12, R.id.yb13, R.id.yb14, R.id.yb15, R.id.yb16, R.id.yb17, R.id.yb18, R.id.yb19, R.id.yb20, R.id.yb21, R.id.yb22, R.id.yb23, R.id.yb24, R.id.yb25, R.id.yb26, R.id.yb27, R.id.yb28, R.id.yb29, R.id.yb30, R.id.yb31, R.id.yb32, R.id.yb33, R.id.yb34, R.id.yb35, R.id.yb36, R.id.yb37, R.id.yb38, R.id.yb39, R.id.yb40, R.id.yb41, R.id.yb42, R.id.yb43, R.id.yb44, R.id.yb45, R.id.yb46, R.id.yb47, R.id.yb48};

        final Dialog dialog = new AlertDialog.Builder(this).setView(dialogView).show();
        // range holds the 1-based last index of each colour group, and rangecolor gives that
        // group's colour, so both arrays must stay the same length (14). For example, cells 0 to 3
        // are red. At i = 4, range[0] - 1 = 3 < 4, so group becomes 1 and cells 4 to 6 are blue. group
        // can rise by only one step per cell, so every group needs at least one cell. The last
        // bound of 48 keeps group at 13 for i = 47.
        int[] range = {4, 7, 12, 17, 20, 23, 26, 31, 35, 38, 41, 44, 46, 48};// 1-48
        int[] rangecolor = {Color.RED, Color.BLUE, Color.RED, Color.BLUE, Color.RED, Color.GRAY, Color.BLACK, Color.GRAY, Color.BLACK, Color.GRAY, Color.BLACK, Color.GRAY, Color.BLACK, Color.GRAY};// 动态改变获取的控件的字体的颜色
        int group = 0;
        for (int i = 0; i < 48; i++) {
            TextView cell = dialogView.findViewById(cellIds[i]);
            if (range[group] - 1 < i) {
                group++;
            }
            cell.setTextColor(rangecolor[group]);
            cell.setText(mMusicList.get(i).pronu);
            cell.setTag(i);
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                    // The tag is the row index stored above; it is read back as a string and
                    // parsed.
                    int pos = Integer.parseInt(v.getTag().toString());
                    lvOnlineMusic.setSelection(pos);
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        checkServiceAlive();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player so the clip stops when the screen is destroyed.
        stopRing();
    }

    private void init() {
        lvOnlineMusic.setAdapter(mAdapter);
        lvOnlineMusic.setOnLoadListener(this);

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(getString(R.string.loading));
        ViewUtils.changeViewState(lvOnlineMusic, llLoading, llLoadFail,LoadStateEnum.LOADING);
    }

    @Override
    protected void setListener() {
        lvOnlineMusic.setOnItemClickListener(this);
        mAdapter.setOnMoreClickListener(this);
    }

    /**
     * The offset is not used. Every call replaces the whole list with the rows returned by the
     * database.
     */
    private void getMusic(int offset) {
                lvOnlineMusic.onLoadComplete();
                ViewUtils.changeViewState(lvOnlineMusic, llLoading, llLoadFail,LoadStateEnum.LOAD_SUCCESS);
                lvOnlineMusic.setEnable(false);

                //获取数据
                List<YBdata> rows = DbManager.getInstance().YBData();
                mMusicList.clear();
                mMusicList.addAll(rows);
                mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoad() {
        getMusic(mOffset);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * Every flag needs the network, including the local audio case. Flag 0 opens the animated clip
     * and flag 1 opens the real-person clip, both as mp4 in ActivityMainMedia. Flag 2 plays the
     * mp3 through startRing with soundSource 1. Any other flag does nothing after the network check.
     */
    @Override
    public void onWordsClick(int flag,String symbol){
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.show(R.string.load_fail);
            return;
        }
        if(flag == 0){
            String videoUrl = "http://media.example/adres/hl/datayb/flash/"+symbol+"_GIF.mp4";

            Intent intent = new Intent(this,ActivityMainMedia.class);
            intent.putExtra("media_player", videoUrl);
            intent.putExtra("media_title","模拟发音");
            startActivity(intent);
        }else if (flag == 1){
            String videoUrl = "http://media.example/adres/hl/datayb/flash_man/"+symbol+"_video.mp4";

            Intent intent = new Intent(this,ActivityMainMedia.class);
            intent.putExtra("media_player", videoUrl);
            intent.putExtra("media_title","真人发音");
            startActivity(intent);
        }else if (flag ==2){

            query = symbol;
            soundSource=1;
            startRing();
        }
    }

    /**
     * The position is not used; only the text is played, through the dictionary voice service
     * (soundSource 2). Unlike onWordsClick, this path does not check the network first.
     */
    @Override
    public void onMoreClick(int position,String text) {
        query = text;
        soundSource=2;
        startRing();
    }

    /**
     * 开始播放铃声
     */
    private void startRing() {
        // Any previous player is stopped and released first, so only one clip plays at a time. Any
        // exception is swallowed and nothing plays. This includes a null query, which makes trim()
        // throw, and a soundSource other than 1 or 2, which leaves uri null.
        try {
            if (mRingPlayer != null) {
                try { mRingPlayer.stop(); } catch (IllegalStateException e) { } // throws while still preparing
                mRingPlayer.release();
                mRingPlayer = null;
            }

            // 获取音频文件的路径
            String word = query.trim();

            Uri uri = null;
            if(soundSource==2) {
                //有道
                uri = Uri.parse("http://dict.youdao.com/dictvoice?audio=" + Uri.encode(word) + "&type=2");
            }else if (soundSource==1){
                uri = Uri.parse("http://media.example/adres/hl/datayb/ipa/"+ word +"_audio.mp3");//IPA
            }
            // Playback starts only in onPrepared, once the asynchronous prepare has finished.
            mRingPlayer = new MediaPlayer();
            mRingPlayer.setDataSource(this, uri);
            mRingPlayer.prepareAsync();
            mRingPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(MediaPlayer player) {
                    // 播放
                    player.start();
                }
            });
            mRingPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                @Override
                public void onCompletion(MediaPlayer player) {
                    try {
                        System.out.println("stopped");
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
            });

            // 出错时释放播放器
            mRingPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {

                // The failed player is released and dropped, so the next sound gets a new one.
                // Returning false makes MediaPlayer also call the completion listener.
                @Override
                public boolean onError(MediaPlayer player, int arg1, int arg2) {
                    try {
                        player.release();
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
     * 停止铃声播放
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

    private void initHeader() {

    }

    private void play(Music music) {
    }

}
