/*
 * Runs a sentence-by-sentence read-along screen for the track the play service is currently
 * holding. onCreate pauses playback and asks ReadLrcUtils to load timed entries for that track.
 * When loading finishes, the loader posts message 0 to mDialogHandler, which fills lrcinfo (shared
 * with mAdapter) and moves playback to the first sentence. lineStart and lineEnd bound the
 * sentence being practised: tapping a line sets them, and onPublish pauses and rewinds whenever
 * playback passes lineEnd. Per-line recordings are stored in lrcinfo.map, keyed by the row
 * position as a string, and replayed from there; the recording folder is emptied on both create
 * and destroy.
 */
package me.melnevik.enge.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jaydenxiao.voicemanager.ReadVoiceView;
import com.jaydenxiao.voicemanager.RecordVoiceButton;
import com.jaydenxiao.voicemanager.Voice;

import java.util.List;

import me.melnevik.enge.R;
import me.melnevik.enge.adapter.OnMoreClickListenerEx;
import me.melnevik.enge.adapter.OnlineLrcAdapter;
import me.melnevik.enge.enums.LoadStateEnum;
import me.melnevik.enge.model.LrcInfo;
import me.melnevik.enge.model.Music;
import me.melnevik.enge.model.OnlineMusicList;
import me.melnevik.enge.model.SongListInfo;
import me.melnevik.enge.sdkwrap.PayMember;
import me.melnevik.enge.sdkwrap.TTAD_SDK;
import me.melnevik.enge.service.OnPlayerEventListener;
import me.melnevik.enge.sqlite.DbManager;
import me.melnevik.enge.sqlite.FileSizeUtil;
import me.melnevik.enge.utils.CetWordInfo;
import me.melnevik.enge.utils.DeviceUtil;
import me.melnevik.enge.utils.FileUtils;
import me.melnevik.enge.utils.NetworkUtils;
import me.melnevik.enge.utils.PermissionReq;
import me.melnevik.enge.utils.Preferences;
import me.melnevik.enge.utils.ReadLrcUtils;
import me.melnevik.enge.utils.ToastUtils;
import me.melnevik.enge.utils.ViewUtils;
import me.melnevik.enge.utils.WordInfo;
import me.melnevik.enge.widget.AutoLoadListView;
import me.melnevik.lrcview.LrcEntry;
import me.melnevik.lrcview.LrcUtils;

import okhttp3.OkHttpClient;

public class OnlineReadActivity extends BaseActivity implements AdapterView.OnItemClickListener, OnMoreClickListenerEx, AutoLoadListView.OnLoadListener, View.OnClickListener,SeekBar.OnSeekBarChangeListener, OnPlayerEventListener {
	public android.os.Handler mDialogHandler;
	/**
	 * The adapter receives this same object at construction, so the list is updated by changing
	 * entries or map and then calling notifyDataSetChanged.
	 */
	public LrcInfo lrcinfo=new LrcInfo();
    /**
     * Static, so every onCreate replaces it and all instances share the latest one.
     */
    public static WordInfo wordInfo;
    private OnlineLrcAdapter mAdapter = new OnlineLrcAdapter(lrcinfo);
    private SeekBar sbProgress;
	private SongListInfo mListInfo;
	private OnlineMusicList mOnlineMusicList;
	private TextView text_p;
	private TextView tvText;
	private TextView tvTextClose;
	private LinearLayout textPanel;
	private ScrollView textScroll;
	private TextView tvTextTitle;
	private TextView text_title;
	private TextView text_tran;
	private TextView text_gram;

    private TextView tvCurrentTime;
    private TextView tvTotalTime;
    private ImageView ivMode;
    private ImageView ivPlay;
    private ImageView ivNext;
    private ImageView ivPrev;
	private ImageView ivplaymenu;
    private View vHeader;
    private AutoLoadListView lvOnlineMusic;
    private LinearLayout llLoading;
    private LinearLayout llLoadFail;
    private ProgressDialog mProgressDialog;

    /**
     * While true, onPublish leaves the seek bar alone so the user's drag is not overwritten by
     * playback progress.
     */
    private boolean isDraggingProgress;
    /**
     * Progress value last written to the time label, used to update the label at most once per
     * second of movement.
     */
    private int mLastProgress;
    private OkHttpClient mOkHttpClient;
    private int mOffset = 0;
    private int mOffsetNum = 0;
    private String query = null;
    private Music mcurrent=null;
    String currentId="";
    ReadLrcUtils readlrc=new ReadLrcUtils();
    private TTAD_SDK adView;
    private FrameLayout mExpressContainer;
    Dialog dialog=null;
    /**
     * Playback window of the selected sentence, in milliseconds of track time; onPublish rewinds
     * to lineStart once progress passes lineEnd.
     */
    long lineStart=0;
    long lineEnd=0;
    /**
     * Copied from the playing music in onCreate; gettxt may remap season in place before querying
     * the database.
     */
    int lesson,season;
    CetWordInfo cetWordInfo;
    private RecordVoiceButton mBtRec;
    private ReadVoiceView mViewRec;
    Music musicSRecord;
    /**
     * Row chosen in onDownClick; the finish-record callback reads it only when recording ends, so
     * the voice is stored under whichever row was chosen last.
     */
    int recordPosition;
    /**
     * Must run after setContentView; text_p and tvText are both bound to the same view id.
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
	    text_tran = findViewById(R.id.tv_text_tran);
	    text_gram = findViewById(R.id.tv_text_gram);

	    lvOnlineMusic = findViewById(R.id.lv_online_music_list);
	    llLoading = findViewById(R.id.ll_loading);
	    llLoadFail = findViewById(R.id.ll_load_fail);
	    tvTextTitle = findViewById(R.id.tv_text_st);
	    mExpressContainer =findViewById(R.id.express_container);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_read);
        initViewEx();
		// If the check fails, the method returns before the handler, listeners or adapter are set
		// up.
		if (!checkServiceAlive()) {
			return;
		}
		// Pauses any running playback so audio does not continue while the entries load.
		if(getPlayService().isPlaying()) getPlayService().playPause();

        wordInfo = new WordInfo(this);
        if (PayMember.isNotMemberPayed(this)) {PayMember.dialog(this);}
        // Sizes the seek bar and total-time label to the current track before any sentence window
        // exists.
        onChangeImpl();
        // Registers this activity on the main activity; onDestroy sets the field back to null.
        MusicActivity.m_mainactivity.readListener=this;
        mListInfo = (SongListInfo) getIntent().getSerializableExtra("music_list_type");
        currentId=mListInfo.mps;
        setTitle("跟读练习");

        cetWordInfo =new CetWordInfo();
        // Message 0 means the entry loader has finished; other values are ignored.
        mDialogHandler = new android.os.Handler(Looper.getMainLooper()){
            public void handleMessage(Message msg) {
                try{
                    switch (msg.what) {
                        case 0://通信完成
                            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                                mProgressDialog.cancel();
                            }
                            // Clearing before addAll keeps a repeated completion message from
                            // duplicating the rows.
                            lrcinfo.entries.clear();
							lrcinfo.entries.addAll(readlrc.mlrcload.mLrcEntryList);
                            initStart();
                            mAdapter.notifyDataSetChanged();
                            break;
						default:
							break;
                    }}
                catch (Exception e) {
                    mAdapter.notifyDataSetChanged();
                }}};
        // The handler is attached before setLrc starts loading, so the completion message has a
        // target.
        readlrc.mlrcload.mprogressHandler=mDialogHandler;

        // Stays visible until message 0 arrives and the handler cancels it.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(getString(R.string.loading));
        mProgressDialog.show();
        Music music = getPlayService().getPlayingMusic();
        readlrc.setLrc(music);
		lesson=music.lesson;season=music.season;
        init();
        mBtRec = findViewById(R.id.button_rec);
        mViewRec = findViewById(R.id.read_voice);
        mViewRec.setVisibility(View.INVISIBLE);
        mBtRec.setEnrecordVoiceListener(new RecordVoiceButton.EnRecordVoiceListener() {
            @Override
            public void onFinishRecord(long time, String voicePath, String voiceName) {
                // put replaces any earlier recording stored under the same row key.
                lrcinfo.map.put(""+recordPosition, new Voice(time, voicePath, voiceName));

                mAdapter.notifyDataSetChanged();
            }});
        // Immediately marks the list as loaded and turns off auto-loading; the offset argument has
        // no effect.
        getMusic(0);
        // Removes recordings left in the folder from an earlier session, because row keys start
        // again from this list.
        FileSizeUtil.deleteFolderFile(FileUtils.getAppDir() + "/voicerecordl", false);
    }
    /**
     * Pauses playback, then requests the microphone permission and, once granted, starts recording
     * into the voicerecordl folder.
     */
    void startRecording(){
        dialog=null;
        // When DeviceUtil.isDevice() returns 5 and the permission is missing, an explanation
        // dialog is shown at the top while the system prompt is up; both the granted and denied
        // paths cancel it.
        if(DeviceUtil.isDevice()==5&&ContextCompat.checkSelfPermission(this,"android.permission.RECORD_AUDIO")!= PackageManager.PERMISSION_GRANTED) {
            dialog = new AlertDialog.Builder(this).setMessage("录音权限使用说明：\n用于用户英语录音").show();
            dialog.getWindow().setGravity(Gravity.TOP);//显示在顶部
        }
        if(getPlayService().isPlaying()) getPlayService().playPause();
        final String recordDir=FileUtils.getAppDir() + "/voicerecordl";
     PermissionReq.with(this).permissions("android.permission.RECORD_AUDIO").result(new PermissionReq.Result() {
         @Override
         public void onGranted() {
             if(dialog!=null)dialog.cancel();
             mBtRec.onClickEE(null, recordDir);
         }

         @Override
         public void onDenied() {
             if(dialog!=null)dialog.cancel();
             ToastUtils.show("没有麦克风录音权限！");
         }
     }).request();

    }

    /**
     * 初始化控件
     */
    private void init() {
        ivMode.setOnClickListener(this);
        ivPlay.setOnClickListener(this);
        ivPrev.setOnClickListener(this);
        ivNext.setOnClickListener(this);
        sbProgress.setOnSeekBarChangeListener(this);
		ivplaymenu.setOnClickListener(this);

	    tvTextClose.setOnClickListener(this);
	    text_tran.setOnClickListener(this);
	    text_gram.setOnClickListener(this);

        lvOnlineMusic.setAdapter(mAdapter);
        lvOnlineMusic.setOnLoadListener(this);
        // The list shows its loading state until getMusic switches it to loaded.
        ViewUtils.changeViewState(lvOnlineMusic, llLoading, llLoadFail, LoadStateEnum.LOADING);
    }
    @Override
    protected void setListener() {
        lvOnlineMusic.setOnItemClickListener(this);
        mAdapter.setOnMoreClickListener(this);
    }
    /**
     * Ignores offset, ends the list's load state as successful, disables further auto-load and
     * clears the title and mcurrent.
     */
    private void getMusic(int offset) {
	        lvOnlineMusic.onLoadComplete();
	        ViewUtils.changeViewState(lvOnlineMusic, llLoading, llLoadFail, LoadStateEnum.LOAD_SUCCESS);
	        lvOnlineMusic.setEnable(false);
	        text_title.setText("");
	        mcurrent=null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {adView.resume();}
	    checkServiceAlive();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        MusicActivity.m_mainactivity.readListener=null;
        readlrc.mlrcload.mprogressHandler=null;
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
        FileSizeUtil.deleteFolderFile(FileUtils.getAppDir() + "/voicerecordl", false);
        if (getPlayService().isPlaying()) {
            getPlayService().playPause();
        }
    }
    @Override
    public void onLoad() {
        getMusic(mOffset);
    }
    /**
     * type 0 reads play_list rows and type 1 reads annotation rows, each followed by a blank line.
     * With any other type, list stays null, the loop throws, the catch swallows it, and an empty
     * text is shown.
     */
    public void gettxt(int type,int subType) {
        // Non-members get the payment dialog, and the panel is not opened.
        if (PayMember.isNotMemberPayed(this)) {PayMember.dialog(this);return;}
		    textPanel.setVisibility(View.VISIBLE);
        DbManager dbManager = DbManager.getInstance();
        // Maps seasons 104..107 to 1..4; for example, 105 becomes 2. The field itself is changed,
        // so later calls query with 2 directly.
        if(season>=104&&season<=107)season=season-103;

        String result="";
        try{
        List<String> list=null;
		if(type==0)list=dbManager.play_list(season+"",lesson+"");
		if(type==1)list=dbManager.annotation(season+"",lesson+"");
		for (int i=0;i<list.size();i++) {
			String temp=list.get(i);
			result=result+temp;
			if(type==0)result=result + "\n\n";
			if(type==1)result=result + "\n\n";
		}
        }catch (Exception e){}

        tvText.setText(result);
		    cetWordInfo.set(tvText, wordInfo, result);
        // Posted so the scroll to the top happens after the new text has been laid out.
        textScroll.post(new Runnable() {
            @Override
            public void run() {
                textScroll.fullScroll(ScrollView.FOCUS_UP);
            }});
    }

    /**
     * Starts on entry 1, not 0, and reads entry 2, so the list needs at least three entries. With
     * fewer, the exception is swallowed by the handler's catch, which refreshes the adapter.
     */
    void initStart(){LrcEntry entry=lrcinfo.entries.get(1);LrcEntry nextEntry=lrcinfo.entries.get(2);
        // Example: entry 1 at 5000 ms and entry 2 at 9000 ms give a window of 5000..8700. The 300
        // ms margin stops the loop just before the next sentence starts.
        lineStart=entry.time; lineEnd=nextEntry.time-300;
        // Highlights row 1 and clears the record and replay highlights (-1 means none).
        mAdapter.mPlayingPosition=1;
        mAdapter.mRecordPosition=-1;
        mAdapter.mReplayPosition=-1;
        sbProgress.setProgress((int) (lineStart));
        getPlayService().seekTo((int) lineStart);
    }
    @Override
    public void onWordsClick(int position) {
        mAdapter.mPlayingPosition=position;
        mAdapter.notifyDataSetChanged();
        // For the last line there is no next entry, so the stop point is 300 ms before the end of
        // the track. The first assignment to lineEnd in the else branch is always overwritten.
        if(position<lrcinfo.entries.size()-1){
        // Example: a row at 12000 ms followed by one at 15500 ms gives a window of 12000..15200.
        LrcEntry entry=lrcinfo.entries.get(position);LrcEntry nextEntry=lrcinfo.entries.get(position+1);
        lineStart =entry.time; lineEnd=nextEntry.time-300;
        }else{
        LrcEntry entry=lrcinfo.entries.get(position); lineStart =entry.time;lineEnd=entry.time-300;
        lineEnd=getPlayService().getPlayingMusic().getDuration()-300;
        }
        getPlayService().seekTo((int) lineStart);
        // Resumes only from the paused state; if audio is already playing, it just jumps to the
        // new line.
        if(getPlayService().isPausing()) getPlayService().playPause();}
    @Override
    public void onDownClick(int position) {
        if(PayMember.isNotMemberPayed(this)){PayMember.dialog(this);return; }

        mAdapter.mRecordPosition=position;
        mAdapter.notifyDataSetChanged();
        recordPosition=position;
        startRecording();
    }
    @Override
    public void onTestClick(int position) {
        mAdapter.mReplayPosition=position;
        mAdapter.notifyDataSetChanged();
        Voice voice=lrcinfo.map.get(""+position);
        if(voice==null)return;
        mViewRec.initView(voice);
    }
    @Override
    public void onMoreClick(int position) {
        // Only reacts when no network is available, showing the load-failure toast.
        if (!NetworkUtils.isNetworkAvailable(this)) {
	        ToastUtils.show(R.string.load_fail);
            return;
        }
    }

    /**
     * 初始化播放模式
     */
    private void initPlayMode() {
        int mode = Preferences.getPlayMode();
        ivMode.setImageLevel(mode);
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
        if (!isDraggingProgress) {
            sbProgress.setProgress(progress);
            if(progress>lineEnd){
                if(getPlayService().isPlaying()) getPlayService().playPause();
                sbProgress.setProgress((int) (lineStart));
                getPlayService().seekTo((int) lineStart);
            }
        }
    }

    @Override
    public void onBufferingUpdate(int percent) {
        // A zero percent is skipped, so an existing secondary progress is not cleared. Otherwise,
        // for example, 50% of a 180000 max gives 90000.
        if (percent == 0) {
            return;
        }
        sbProgress.setSecondaryProgress((int) (sbProgress.getMax() * (percent / 100.0f)));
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
            case R.id.iv_mode:
                break;
            case R.id.iv_play:
                getPlayService().playPause();
                break;
            // Next and previous only show a loading toast; they never change the track here.
            case R.id.iv_next:
                ToastUtils.show("努力加载中，请稍后...");
                break;
            case R.id.iv_prev:
                ToastUtils.show("努力加载中，请稍后...");
                break;
			case R.id.play_menu_list:
				break;

			case R.id.tv_text_c:
				textPanel.setVisibility(View.GONE);
				break;

			case R.id.tv_text_tran:
				gettxt(0,0);
				break;

			case R.id.tv_text_gram:
				gettxt(1,1);
				break;
        }
    }
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Example: after the label shows 3000, progress 3900 leaves it unchanged and 4000 updates
        // it. DateUtils.SECOND_IN_MILLIS is 1000.
        if (seekBar == sbProgress && Math.abs(progress - mLastProgress) >= DateUtils.SECOND_IN_MILLIS) {
            tvCurrentTime.setText(LrcUtils.formatTime(progress));
            mLastProgress = progress;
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
            // A drag that ends outside the sentence window snaps back to lineStart. When the
            // service is neither playing nor paused, the bar resets to 0.
            if (getPlayService().isPlaying() || getPlayService().isPausing()) {
                long seekPosition=seekBar.getProgress();
                // keep playback inside the selected sentence
                if(seekPosition>lineEnd||seekPosition<lineStart){sbProgress.setProgress((int) (lineStart)); getPlayService().seekTo((int) lineStart);}
            } else {
                seekBar.setProgress(0);
            }
        }
    }
    private void onChangeImpl() {
        // Resets the bar maximum to the track duration and mLastProgress to 0, so the first
        // progress of at least 1000 ms updates the time label.
        Music music = getPlayService().getPlayingMusic();
        sbProgress.setProgress((int) getPlayService().getCurrentPosition());
        sbProgress.setSecondaryProgress(0);
        sbProgress.setMax((int) music.getDuration());
        mLastProgress = 0;
        tvCurrentTime.setText(R.string.play_time_start);
        tvTotalTime.setText(LrcUtils.formatTime(music.getDuration()));
    }
    /**
     * playPause toggles, so start and pause rely on the service currently being in the opposite
     * state; only the play icon's selected state is set directly.
     */
    void start(){getPlayService().playPause();ivPlay.setSelected(true);}
    void pause(){ getPlayService().playPause();ivPlay.setSelected(false);}
    public void stop(){}
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {}
    @Override
    public void onMusicListUpdate() {}
    private void download(Music music) {}
    private void initHeader() {}
    public void seekProgress(int progress) {}
    private void startRing() {}
    private void stopRing() {}
}
