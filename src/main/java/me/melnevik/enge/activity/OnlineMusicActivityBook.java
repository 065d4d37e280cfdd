/*
 * Shows a fixed list of nine study texts, grammar notes and word lists, and opens the tapped one
 * in a paged text reader. onCreate binds the views, sets up the list, fills it through onLoad and
 * getMusic, then loads a banner ad into the express container. getMusic fills two parallel tables,
 * titles and bookIds, so a row position picks both a title and a raw resource. A tap copies that
 * resource into the app's data directory, using the title as the file name, and hands the path to
 * HwTxtPlayActivity.
 */
package me.melnevik.enge.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bifan.txtreaderlib.main.TxtConfig;
import com.bifan.txtreaderlib.ui.HwTxtPlayActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import me.melnevik.enge.R;
import me.melnevik.enge.adapter.OnMoreClickListener;
import me.melnevik.enge.adapter.OnlineMusicAdapterBook;
import me.melnevik.enge.enums.LoadStateEnum;
import me.melnevik.enge.model.OnlineMusicList;
import me.melnevik.enge.sdkwrap.TTAD_SDK;
import me.melnevik.enge.sqlite.Common;
import me.melnevik.enge.sqlite.DbManager;
import me.melnevik.enge.utils.ImageUtils;
import me.melnevik.enge.utils.ViewUtils;
import me.melnevik.enge.widget.AutoLoadListView;

public class OnlineMusicActivityBook extends BaseActivity
        implements AdapterView.OnItemClickListener, OnMoreClickListener, AutoLoadListView.OnLoadListener {
    private View vHeader;
    private AutoLoadListView lvOnlineMusic;
    private LinearLayout llLoading, llLoadFail;
    /**
     * Backs the adapter, which is built on this same list object in the next field. getMusic
     * therefore refills it in place with clear and addAll and then calls notifyDataSetChanged,
     * instead of assigning a new list.
     */
    private List<String> mMusicList = new ArrayList<>();
    private OnlineMusicAdapterBook mAdapter = new OnlineMusicAdapterBook(mMusicList);
    private static final int MUSIC_LIST_SIZE = 20;
    private int mOffset = 0;
    private int mOffsetNum = 0;
    private ProgressDialog mProgressDialog;
    private OnlineMusicList mOnlineMusicList;
    private TTAD_SDK adView;
    private FrameLayout mExpressContainer;

    void initViewEx() {
        lvOnlineMusic = findViewById(R.id.lv_online_music_list);
        llLoading = findViewById(R.id.ll_loading);
        llLoadFail = findViewById(R.id.ll_load_fail);
        mExpressContainer = findViewById(R.id.express_container);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_musicbook);

        initViewEx();
        // When the service check fails, onCreate returns here, so title, list, data and ads are
        // all left unset and adView stays null; the lifecycle methods below check for that null.
        if (!checkServiceAlive()) {
            return;
        }
        setTitle("语法词汇");
        // init must run first: it attaches the adapter and load listener and shows the loading
        // state, which getMusic switches straight to success because its data is built in memory.
        init();
        onLoad();
        adView = new TTAD_SDK(this);
        adView.TtAdLoad(mExpressContainer, "AD_SLOT_ID_PLACEHOLDER_1");
        // A second ad object is built with another slot id but not kept, so pause, resume and
        // destroy below reach only adView.
        new TTAD_SDK(this, "AD_SLOT_ID_PLACEHOLDER_2");
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    //销毁
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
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
        DbManager.getInstance();
        // The titles added here and the resource ids in bookIds below are paired by index. List
        // position i shows titles[i] and opens the text from bookIds[i], so both must be added in the
        // same order.
        titles.add("新概念1语法及短语笔记");
        titles.add("新概念2语法及短语笔记");
        titles.add("新概念3语法及短语笔记");
        titles.add("新概念4语法及短语笔记");

        titles.add("中考英语词汇");
        titles.add("四级英语词汇");
        titles.add("六级英语词汇");
        titles.add("托福英语词汇");
        titles.add("GRE英语词汇");

        // Only indexes 0 to 8 of the 50 slots are filled, one per title; for example index 4 pairs
        // 中考英语词汇 with R.raw.chzhongkao.
        bookIds[0] = R.raw.nce1;
        bookIds[1] = R.raw.nce2;
        bookIds[2] = R.raw.nce3;
        bookIds[3] = R.raw.nce4;

        bookIds[4] = R.raw.chzhongkao;
        bookIds[5] = R.raw.chsj;
        bookIds[6] = R.raw.chlj;
        bookIds[7] = R.raw.chtuofu;
        bookIds[8] = R.raw.chgre;
        mMusicList.clear();
        mMusicList.addAll(titles);
        mAdapter.notifyDataSetChanged();
        Common.historyRecord();
    }

    /**
     * Supplies both the row text, copied into mMusicList, and the file name used when a row is
     * tapped; it is only appended to, in getMusic.
     */
    List<String> titles = new ArrayList<>();
    List<String> namekey = new ArrayList<>();
    int bookIds[] = new int[50];

    @Override
    public void onMoreClick(int position) {
    }

    @Override
    public void onWordsClick(int position) {
    }

    @Override
    public void onLoad() {
        getMusic(mOffset);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Trace: position 0 copies R.raw.nce1 to dataDir + "/新概念1语法及短语笔记" and opens that path. The
        // file is written again on every tap, replacing the earlier copy.
        String path = getApplicationInfo().dataDir + "/";
        String fileName = titles.get(position);
        CopyDataToSdcard(this, bookIds[position], path + fileName);
        // Turns the reader's vertical page mode off as a saved setting before each open.
        TxtConfig.saveIsOnVerticalPageMode(OnlineMusicActivityBook.this, false);
        HwTxtPlayActivity.loadTxtFile(OnlineMusicActivityBook.this, path + fileName, "");
    }

    /**
     * Reads the whole raw resource into one buffer and writes it to destPath, replacing any file
     * already there. Any exception is only printed, so the caller goes on to open the path either
     * way.
     */
    public void CopyDataToSdcard(Context context, int resId, String destPath) {
        try {
            InputStream inputStream = getResources().openRawResource(resId);
            // The buffer is sized from available(), which the code takes as the full length of the
            // raw resource, and a single read call fills it.
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            FileOutputStream fos = new FileOutputStream(new File(destPath));
            fos.write(buffer);
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the header views from the billboard of mOnlineMusicList: name, update date via
     * R.string.recent_update, and comment. The cover is fetched as a bitmap scaled to 200 by 200,
     * with default_cover shown while loading and on error. When ready, it is shown as the cover
     * and, blurred, as the background.
     */
    private void initHeader() {
        ImageView ivHeaderBg = vHeader.findViewById(R.id.iv_header_bg);
        final ImageView ivCover = vHeader.findViewById(R.id.iv_cover);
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
}
