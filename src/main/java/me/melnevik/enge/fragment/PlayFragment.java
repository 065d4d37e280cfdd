/*
 * Drives the full-screen player. It turns player-service events into on-screen state, and turns
 * taps on its controls back into service calls. onCreateView binds the views first.
 * onActivityCreated then builds the three-page pager (cover with recorder and repeat controls,
 * full lyrics with volume, translation), but only after checkServiceAlive() passes. Each track
 * change goes through onChangeImpl, which resets the repeat state and reloads lyrics and
 * translation. The shared fields starttime, endtime, iradio and iabcount make up one repeat state:
 * the navigation buttons and radio buttons write it, and onPublish reads it on every progress tick
 * to jump back with seekProgress.
 */
package me.melnevik.enge.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.jaydenxiao.voicemanager.RecordVoiceButton;
import com.jaydenxiao.voicemanager.Voice;
import com.jaydenxiao.voicemanager.VoiceAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.melnevik.enge.R;
import me.melnevik.enge.activity.MusicActivity;
import me.melnevik.enge.activity.OnlineMusicActivity;
import me.melnevik.enge.activity.OnlineMusicWordsActivity;
import me.melnevik.enge.activity.OnlineReadActivity;
import me.melnevik.enge.adapter.PlayPagerAdapter;
import me.melnevik.enge.constants.Extras;
import me.melnevik.enge.enums.PlayModeEnum;
import me.melnevik.enge.executor.PlayOnlineMusic;
import me.melnevik.enge.http.HttpCallback;
import me.melnevik.enge.http.HttpClient;
import me.melnevik.enge.model.Music;
import me.melnevik.enge.model.SongListInfo;
import me.melnevik.enge.sdkwrap.PayMember;
import me.melnevik.enge.sdkwrap.TTAD_SDK;
import me.melnevik.enge.sdkwrap.URL_SDK;
import me.melnevik.enge.service.OnPlayerEventListener;
import me.melnevik.enge.sqlite.Common;
import me.melnevik.enge.sqlite.DbManager;
import me.melnevik.enge.sqlite.FileSizeUtil;
import me.melnevik.enge.utils.DeviceUtil;
import me.melnevik.enge.utils.FileUtils;
import me.melnevik.enge.utils.PermissionReq;
import me.melnevik.enge.utils.Preferences;
import me.melnevik.enge.utils.ScreenUtils;
import me.melnevik.enge.utils.SystemUtils;
import me.melnevik.enge.utils.ToastUtils;
import me.melnevik.enge.utils.WordInfo;
import me.melnevik.enge.widget.AlbumCoverView;
import me.melnevik.enge.widget.IndicatorLayout;
import me.melnevik.lrcview.LrcView;

/**
 * Acts as the listener for its own buttons, the pager, both seek bars (progress and volume),
 * player-service events and lyric taps, so each callback first checks which view or source fired.
 */
public class PlayFragment extends BaseFragment implements View.OnClickListener,
        ViewPager.OnPageChangeListener, SeekBar.OnSeekBarChangeListener,
        OnPlayerEventListener, LrcView.OnPlayClickListener
{
    private LinearLayout llContent;

    private ImageView ivBack;
    private ImageView ivMode;
    private ImageView ivPlay;
    private ImageView ivNext;
    private ImageView ivPrev;
    private ImageView ivplaymenu;
    private TextView tvTitle;
    private TextView tvArtist;
    private ViewPager vpPlay;
    private IndicatorLayout ilIndicator;
    private SeekBar sbProgress;
    private ListView listViewRec;
    private TextView tvCurrentTime;
    private TextView tvTotalTime;
    private RecordVoiceButton mBtRec;
    private VoiceAdapter adapterRec;
    private AlbumCoverView mAlbumCoverView;
    private LrcView mLrcViewSingle;
    private LrcView mLrcViewFull;
    private TextView textViewTitle;
    private TextView transtext;
    private TextView textword;
    private TextView textread;
    private SeekBar sbVolume;

    private List<View> mViewPagerContent;

    private AudioManager mAudioManager;
    private TTAD_SDK adView;

    /**
     * True from onStartTrackingTouch to onStopTrackingTouch on the progress bar, so onPublish does
     * not move the thumb under the user's finger.
     */
    private boolean isDraggingProgress;

    private FrameLayout mExpressContainer;
    public String textTitle="";

    /**
     * Last speed picked in the dialog; onChange reapplies it to each new track when it is above
     * 1.0.
     */
    private float fspeed = 1.0f;
    private TextView speedOptions;
    private TextView textViewt;
    private ArrayAdapter<String> adapter;
    /**
     * Dialog rows: row 0 resets playback, and rows 1 to 6 map to newary[which-1] in the speed
     * dialog.
     */
    private String[] datas={"播放失效，【 恢复 】","1.0 x","1.2 x","1.4 x","1.6 x","1.8 x","2.0 x"};
    View rootView;
    /**
     * Every later init step uses these fields, so this must run right after inflation in
     * onCreateView.
     */
    void initViewEx(){
        llContent = rootView.findViewById(R.id.ll_content);
        ivBack = rootView.findViewById(R.id.iv_back);
        tvTitle = rootView.findViewById(R.id.tv_title);
        tvArtist = rootView.findViewById(R.id.tv_artist);
        vpPlay = rootView.findViewById(R.id.vp_play_page);
        ilIndicator = rootView.findViewById(R.id.il_indicator);
        sbProgress = rootView.findViewById(R.id.sb_progress);
        tvCurrentTime = rootView.findViewById(R.id.tv_current_time);
        tvTotalTime = rootView.findViewById(R.id.tv_total_time);
        ivMode = rootView.findViewById(R.id.iv_mode);
        ivPlay = rootView.findViewById(R.id.iv_play);
        ivNext = rootView.findViewById(R.id.iv_next);
        ivPrev = rootView.findViewById(R.id.iv_prev);
        ivplaymenu = rootView.findViewById(R.id.play_menu_list);
        textViewt = rootView.findViewById(R.id.textViewt);
        speedOptions = rootView.findViewById(R.id.speedOptions);
        mExpressContainer = rootView.findViewById(R.id.express_container);

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_play, container, false);
        initViewEx();
        return rootView;
    }

    /**
     * PlaybackParams needs API 23 (M). Returns true only when the speed was set. A paused player
     * is resumed first, a player that is neither playing nor pausing gives false, and any
     * exception is swallowed and also gives false.
     */
    private boolean changeplayerSpeed(float speed){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                MediaPlayer mediaPlayer = getPlayService().getmPlayer();
                PlaybackParams params = mediaPlayer.getPlaybackParams().setSpeed(speed);
                // a paused player is resumed before the new speed is applied
                if (getPlayService().isPlaying()) {
                    mediaPlayer.setPlaybackParams(params);
                } else if (getPlayService().isPausing()) {
                    getPlayService().playPause();

                    mediaPlayer.setPlaybackParams(params);
                }
                else
                    return false;
                return true;
            } catch (Exception e){
            }
        }
        return false;
    }

    /**
     * Gives 0 below API 23 or when reading the params throws, so callers can treat 0 as unknown.
     */
    public float getSpeed(){
        float speed=0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                speed=getPlayService().getmPlayer().getPlaybackParams().getSpeed();
            }catch (Exception e){
            }

        }
        return speed;
    }

    /**
     * The speed badge textViewt stays hidden until a speed is applied; the label is green while a
     * track is playing or paused and gray otherwise.
     */
    private void initSpeed(){


        textViewt.setVisibility(View.INVISIBLE);
        speedOptions.setVisibility(View.VISIBLE);
        speedOptions.setTextColor(Color.GRAY);
        if(getPlayService().isPlaying()||getPlayService().isPausing())
            speedOptions.setTextColor(Color.GREEN);
        adapter=new ArrayAdapter<>(getContext() , android.R.layout.simple_list_item_1 , datas);

        speedOptions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getPlayService().isPlaying()
                        || getPlayService().isPausing()))
                    return;

                new AlertDialog.Builder(getContext())
                        .setTitle("音速调节(仅本次):")
                        .setAdapter(adapter, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Membership is checked only after a row is picked, so non-members
                                // still see the list but nothing is applied.
                                if(PayMember.isNotMemberPayed(getContext())){
                                    PayMember.dialog(getContext());
                                    return;
                                }
                                // Row 0 sets fspeed back to 1.0, so onChange stops reapplying a
                                // faster rate, and asks the service to restart playback.
                                if(which==0) {
                                    fspeed = 1.0f;

                                    getPlayService().resetplay();
                                }
                                else{
                                    // Example: picking row 3 gives newary[2] = 1.4f, so fspeed
                                    // becomes 1.4 and the badge shows "1.4 x" if changeplayerSpeed
                                    // succeeds.
                                    float[] newary={1.0f,1.2f,1.4f,1.6f,1.8f,2.0f};
                                    float newspeed=newary[which-1];
                                    fspeed=newspeed;
                                    if(changeplayerSpeed(newspeed)) {
                                        textViewt.setVisibility(View.VISIBLE);
                                        textViewt.setText(newspeed+" x");
                                    }else {
                                        textViewt.setVisibility(View.INVISIBLE);
                                        ToastUtils.show("音速调节失效！");
                                    }
                                }

                            }
                        }).show();
            }
        });

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setClickable(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // When the service is not alive, none of the pager, indicator, ad or WordInfo setup runs.
        if (!checkServiceAlive()) {
            return;
        }

        // Recordings from mBtRec go into this voicerecord folder. deleteFolderFile is called on it
        // here and again in onDestroy, tying the recordings to this fragment's lifetime.
        FileSizeUtil.deleteFolderFile((FileUtils.getAppDir()+"/voicerecord"), false);
        initSpeed();

        initSystemBar();
        // initViewPager must run before ilIndicator.create, which sizes itself from
        // mViewPagerContent. onChangeImpl also relies on the lyric, title, radio and translation
        // views built there.
        initViewPager();

        ilIndicator.create(mViewPagerContent.size());

        initPlayMode();
        onChangeImpl(getPlayService().getPlayingMusic());

        adView = new TTAD_SDK(getContext());
        adView.TtAdLoad(mExpressContainer, "YOUR_AD_SLOT_ID");
        // Used by onPlayClickWord to show word details; it is built only after the early return
        // above.
        wordInfo=new WordInfo((Activity)getContext());
    }


    @Override
    public void onResume() {
        super.onResume();
        // adView stays null when onActivityCreated returned early, hence the null checks here, in
        // onPause and in onDestroy.
        if(adView!=null)
            adView.resumeBanner();
    }


    @Override
    public void onPause() {
        if(adView!=null)
            adView.pauseBanner();
        super.onPause();
    }

    @Override
    protected void setListener() {
        ivBack.setOnClickListener(this);
        ivMode.setOnClickListener(this);
        ivPlay.setOnClickListener(this);
        ivPrev.setOnClickListener(this);
        ivNext.setOnClickListener(this);
        sbProgress.setOnSeekBarChangeListener(this);
        vpPlay.addOnPageChangeListener(this);
        ivplaymenu.setOnClickListener(this);
    }

    /**
     * 设置statusBar
     */
    private void initSystemBar() {
        // 修补statusBar为透明后, 界面显示区域网上偏移的问题
        int offset = ScreenUtils.getStatusBarHeight();
        llContent.setPadding(0, offset, 0, 0);
    }

    /**
     * Inflates the three pages with no parent; the list order cover, lyrics, translation sets the
     * page index that onPageSelected passes to the indicator.
     */
    private void initViewPager() {
        View coverView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_play_page_cover, null);
        View lrcView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_play_page_lrc, null);
        View transView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_play_page_trans, null);

        mAlbumCoverView = coverView.findViewById(R.id.album_cover_view);
        mBtRec = coverView.findViewById(R.id.button_rec);
        textword=coverView.findViewById(R.id.textViewword);
        textword.setVisibility(View.GONE);
        textword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Music music= getPlayService().getPlayingMusic();
                // Only seasons up to 4 and 104 to 107 open the word list. Seasons 104 to 107 are
                // mapped onto 1 to 4 by subtracting 103, so season 106 is sent as 3.
                if(music.season<=4 ||(music.season>=104 && music.season<=107)) {
                    if(PayMember.isNotMemberPayed(getActivity())){
                        PayMember.dialog(getActivity());
                        return;
                    }
                    SongListInfo songListInfo = new SongListInfo();
                    songListInfo.season = music.season;
                    if(songListInfo.season>=104 && songListInfo.season<=107)
                        songListInfo.season-=103;
                    songListInfo.lesson = music.lesson;
                    Intent intent = new Intent(getActivity(), OnlineMusicWordsActivity.class);
                    intent.putExtra(Extras.MUSIC_LIST_TYPE, songListInfo);
                    getActivity().startActivity(intent);
                }
            }
        });

        textread=coverView.findViewById(R.id.textViewRead);
        textread.setVisibility(View.GONE);
        textread.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Music music= getPlayService().getPlayingMusic();
                if(music.season<=4 ||(music.season>=104 && music.season<=107)) {
                    // Unlike the word-list handler, this one passes the season to the reading
                    // screen unchanged and does no membership check.
                    SongListInfo songListInfo = new SongListInfo();
                    songListInfo.season = music.season;
                    songListInfo.lesson = music.lesson;
                    Intent intent = new Intent(getActivity(), OnlineReadActivity.class);
                    intent.putExtra(Extras.MUSIC_LIST_TYPE, songListInfo);
                    getActivity().startActivity(intent);
                }
            }
        });

        // Pauses playback before recording. On devices where DeviceUtil.isDevice() returns 5 and
        // the microphone permission is missing, it first shows an explanation dialog at the top of
        // the screen. Both permission results cancel that dialog.
        mBtRec.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reset on every click so a dialog from an earlier click is not cancelled by
                    // this request's result.
                    dialog = null;
                    final Activity activity = (Activity)getContext();
                    if(DeviceUtil.isDevice() == 5) {
                        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED){

                            dialog = new android.app.AlertDialog.Builder(activity)
                                    .setMessage("录音权限使用说明：\n用于用户英语录音").show();
                            dialog.getWindow().setGravity(Gravity.TOP);
                        }
                    }

                    if(getPlayService().isPlaying())
                        getPlayService().playPause();
                    final String recordDir = FileUtils.getAppDir() + "/voicerecord";
                    PermissionReq.with(getActivity()).permissions(Manifest.permission.RECORD_AUDIO).result(new PermissionReq.Result() {
                        @Override
                        public void onGranted() {
                            if(dialog!=null)
                                dialog.cancel();
                            // Records into recordDir; when recording ends, onFinishRecord puts the
                            // result in the list below.
                            mBtRec.onClickEE(v,recordDir);
                        }

                        @Override
                        public void onDenied() {
                            if(dialog!=null)
                                dialog.cancel();
                            ToastUtils.show("没有麦克风录音权限！");
                        }
                    }).request();
                }
            });
        listViewRec = coverView.findViewById(R.id.lv);
        adapterRec = new VoiceAdapter(getContext());
        listViewRec.setAdapter(adapterRec);
        mBtRec.setEnrecordVoiceListener(new RecordVoiceButton.EnRecordVoiceListener() {
            @Override
            public void onFinishRecord(long videoTimeLong, String voiceCachePath, String videoFrameCachePath) {
                // The list holds only the latest take: it is cleared before each new recording is
                // added.
                adapterRec.clearAll();
                adapterRec.add(new Voice(videoTimeLong,voiceCachePath,videoFrameCachePath));

            }
        });

        radioGroupL=coverView.findViewById(R.id.radioGroupL);
        radioGroup=coverView.findViewById(R.id.radioGroup);
        radioButton1=coverView.findViewById(R.id.radioButton1);
        radioButton2=coverView.findViewById(R.id.radioButton2);
        radioButton3=coverView.findViewById(R.id.radioButton3);

        wordspre=coverView.findViewById(R.id.wordspre);
        wordsnext=coverView.findViewById(R.id.wordsnext);
        wordab=coverView.findViewById(R.id.wordab);
        wordtip=coverView.findViewById(R.id.wordtip);
        wordtip.setText("");
        // A-B state: 0 means idle, 1 means the start point is set, 2 means a loop is running.
        iabcount=0;


        // The first tap stores the start from the progress bar. The second stores the end, and a
        // gap of 1000 ms or less cancels through initAb. A third tap clears the loop. Example:
        // start 12000 and end 12800 gives 800, so the loop is cancelled; end 15000 loops 00:12 to
        // 00:15, and the points are copied into starttime/endtime before seekProgress(1) jumps to
        // the start.
        wordab.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   if(PayMember.isNotMemberPayed(getActivity())){
                       PayMember.dialog(getActivity());
                       return;
                   }

                   String tip;
                   // Checking radioButton1 also runs the radio listener, and iradio is set to 0
                   // here as well so the state is right even when button 1 was already checked.
                   radioButton1.setChecked(true);  //先切换到导航，再做ab标志的切换
                   iradio=0;
                   if(iabcount==0){
                       iabcount=1;
                       starttimeab=sbProgress.getProgress();

                       tip="区间播放"+formatTime(starttimeab)+"-"+",请再次点击";
                   }else if(iabcount==1){
                       endtimeab=sbProgress.getProgress();
                       if((endtimeab-starttimeab)<=1000) {
                           Toast.makeText(getContext(),
                                   "区间播放小于1秒,\n区间播放已取消!", Toast.LENGTH_SHORT).show();
                           initAb();
                           return;
                       }
                       tip="区间播放"+formatTime(starttimeab)+"-"+formatTime(endtimeab);
                       iabcount=2;
                   }else if(iabcount==2){
                       iabcount=0;
                       tip="";
                   }
                   else
                       tip=null;
                   wordtip.setText(tip);
                   if(iabcount==0) {
                       Toast.makeText(getContext(),
                               "区间播放已取消", Toast.LENGTH_SHORT).show();
                       wordtip.setText("");
                   }


                   if(iabcount==2) {
                       starttime = starttimeab;
                       endtime = endtimeab;
                       seekProgress(1);
                   }
               }
        });


        // Button 1 means free play. Button 2 loops the current lyric line from its own time to the
        // next line's time; a next time of 0 marks the last line, which then runs from its start
        // to 700 ms before the end. Button 3 loops the whole text from 10 ms.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
               @Override
               public void onCheckedChanged(RadioGroup group, int checkedId) {
                   if (checkedId == radioButton1.getId()){
                       iradio=0;
                       return;
                   }
                   if (checkedId == radioButton2.getId()){
                       // Line and whole-text modes replace any A-B range, so that range is cleared
                       // before the new bounds are set.
                       initAb();//clear
                       iradio=1;
                       starttime=mLrcViewFull.getCurrentTime();
                       endtime=mLrcViewFull.getNextTime();
                       if(endtime==0) {
                           starttime=mLrcViewFull.getLastTime();
                           endtime = sbProgress.getMax()-700;
                       }
                       return;
                   }
                   if (checkedId == radioButton3.getId()){
                       initAb();//clear
                       iradio=2; //跟读段落
                       starttime=10;
                       // Example: max 60000 and last line at 40000 gives 40500 <= 60000, so
                       // endtime becomes 59300; with the last line at 59800 the test fails and
                       // endtime stays 59800.
                       endtime=mLrcViewFull.getLastTime();
                       int iLength=sbProgress.getMax();
                       if(endtime+500 <= iLength)
                           endtime=iLength-700;
                       return;
                   }
                   return;
               }
           });
        // Cancels a running A-B loop and moves to the previous lyric line. A previous time of 0
        // means there is none, so nothing happens. In line mode the end becomes the current line's
        // start, so exactly the previous line loops; in whole-text mode the end is kept.
        wordspre.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   if(iabcount==2)
                       initAb();
                   long time=mLrcViewFull.getPreTime();
                   if(time==0)
                       return;
                   starttime=time;
                   if(iradio!=2)
                       endtime=mLrcViewFull.getCurrentTime();
                   seekProgress(1);
               }
           });
        // Like the previous-line handler, but a next time of 0 jumps to the last line. In line
        // mode the end is then 700 ms before the track end; otherwise it is the start of the line
        // after next.
        wordsnext.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   if(iabcount==2)
                       initAb();
                   long time=mLrcViewFull.getNextTime();
                   if(time==0) {
                       starttime=mLrcViewFull.getLastTime();
                       if(iradio!=2)
                          endtime=sbProgress.getMax()-700;

                       seekProgress(1);
                       return;
                   }
                   starttime=time;
                   if(iradio!=2)
                      endtime=mLrcViewFull.getNNextTime();
                   seekProgress(1);
               }
           });

        textViewTitle = coverView.findViewById(R.id.textView);
        // Alpha 0 makes the title background fully transparent.
        textViewTitle.setBackgroundColor(Color.argb(0,0,255,0));
        textViewTitle.setText("");

        mLrcViewSingle = coverView.findViewById(R.id.lrc_view_single);
        mLrcViewFull = lrcView.findViewById(R.id.lrc_view_full);
        sbVolume = lrcView.findViewById(R.id.sb_volume);

        // Sets the cover needle to match whether the service is already playing when the pager is
        // built.
        mAlbumCoverView.initNeedle(getPlayService().isPlaying());
        mLrcViewFull.setOnPlayClickListener(this);

        initVolume();
        sbVolume.setOnSeekBarChangeListener(this);


        transtext = transView.findViewById(R.id.textView);

        mViewPagerContent = new ArrayList<>(3);
        mViewPagerContent.add(coverView);
        mViewPagerContent.add(lrcView);
        mViewPagerContent.add(transView);
        vpPlay.setAdapter(new PlayPagerAdapter(mViewPagerContent));
    }

    /**
     * The volume bar's range and position mirror STREAM_MUSIC; the stream itself changes only when
     * the thumb is released, in onStopTrackingTouch.
     */
    private void initVolume() {
        mAudioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        sbVolume.setMax(mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        sbVolume.setProgress(mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    private void initPlayMode() {
        // The stored play-mode value is used directly as the drawable level of the mode icon.
        ivMode.setImageLevel(Preferences.getPlayMode());
    }

    /**
     * Called by the service on a track change. After the reset, the saved fspeed is reapplied when
     * above 1.0, and the badge is shown only if that succeeded.
     */
    @Override
    public void onChange(Music music) {
        onChangeImpl(music);
        textViewt.setVisibility(View.INVISIBLE);
        if (fspeed>1.0f) {
            if(changeplayerSpeed(fspeed))
                textViewt.setVisibility(View.VISIBLE);
        }
        if (getPlayService().isPlaying() || getPlayService().isPausing())
            speedOptions.setTextColor(Color.GREEN);
    }

    @Override
    public void onPlayerStart() {
        ivPlay.setSelected(true);
        mAlbumCoverView.start();
    }

    @Override
    public void onPlayerPause() {
        ivPlay.setSelected(false);
        mAlbumCoverView.pause();
    }

    /**
     * Progress is in the same units as the bar's max, which onChangeImpl sets to the track
     * duration. Repeat check: while a line or text loop or an A-B loop is active and endtime is
     * set, passing endtime - 300 jumps back. Example: endtime 15000 and progress 14750, which is
     * above 14700, triggers seekProgress(0).
     */
    @Override
    public void onPublish(int progress) {
        if (!isDraggingProgress) {
            sbProgress.setProgress(progress);
            if (mLrcViewSingle.hasLrc()) {
                mLrcViewSingle.updateTime(progress);
                mLrcViewFull.updateTime(progress);
            }
            radioGroupL.setVisibility(View.VISIBLE);
            // Line navigation and line mode are offered only when the full lyric view reports more
            // than 3 elements.
            if(mLrcViewFull.getElementsC() > 3) {
                wordspre.setVisibility(View.VISIBLE);
                wordsnext.setVisibility(View.VISIBLE);
                radioButton2.setVisibility(View.VISIBLE);
                Music playingMusic = getPlayService().getPlayingMusic();
                if (playingMusic.season <= 4 || (playingMusic.season >= 104 && playingMusic.season <= 107))
                    textread.setVisibility(View.VISIBLE);
            }else {
                wordspre.setVisibility(View.INVISIBLE);
                wordsnext.setVisibility(View.INVISIBLE);
                radioButton2.setVisibility(View.INVISIBLE);
                textread.setVisibility(View.INVISIBLE);
            }

            if(iradio !=0||iabcount==2) {
                if (endtime > 0) {
                    if (progress > (endtime - 300))
                        seekProgress(0);
                }
            }
        }
    }


    /**
     * pn is 0 for the automatic jump from onPublish and 1 for user actions. In whole-text mode an
     * automatic wrap always restarts at 10 ms. The bar, the service and the lyric view are all
     * moved to the same point.
     */
    public void seekProgress(int pn) {
        if(iradio==2 && pn==0)
            starttime=10; //倒回至头部
        sbProgress.setProgress((int)starttime);
        getPlayService().seekTo((int)starttime);
        mLrcViewFull.updateTime(starttime);
    }

    @Override
    public void onBufferingUpdate(int percent) {
        if (percent == 0) {
            return;
        }
        // Turns a percentage into a bar position. Example: max 200000 at 45% gives 90000. A
        // percentage of 0 is ignored.
        int progress = (int) (sbProgress.getMax() * (percent / 100f));
        sbProgress.setSecondaryProgress(progress);
    }

    /**
     * Repeat state shared by the navigation buttons, the radio group, the A-B button and
     * onPublish. starttime and endtime are playback positions, and iradio is 0 for free play, 1
     * for line mode and 2 for whole-text mode.
     */
    TextView wordspre,wordsnext,wordab,wordtip;
    int iabcount;
    long starttimeab,endtimeab;
    long starttime,endtime;
    /**
     * Holds the microphone explanation dialog between the record click and the permission result.
     */
    Dialog dialog=null;
    WordInfo wordInfo=null;
    int iradio=0;
    RadioGroup radioGroup;
    RadioButton radioButton1,radioButton2,radioButton3;
    LinearLayout radioGroupL;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.iv_mode) {
            switchPlayMode();
        } else if (id == R.id.iv_play) {
            play();
        } else if (id == R.id.iv_next) {
            // The toast is shown first because the next or previous track has to be prepared
            // online before the switch.
            ToastUtils.show("努力加载中，请稍后...");
            next();
        } else if (id == R.id.iv_prev) {
            ToastUtils.show("努力加载中，请稍后...");
            prev();
        } else if (id == R.id.play_menu_list) {
            pmenulist();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        ilIndicator.setCurrent(position);
    }

    @Override
    public void onPageScrollStateChanged(int status) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (seekBar == sbProgress) {
            // Redraws the time text only after a move of at least 1000 ms since the last redraw.
            // mLastProgress goes back to 0 on each track change, so the first second is drawn as
            // well.
            if (Math.abs(progress - mLastProgress) >= DateUtils.SECOND_IN_MILLIS) {
                tvCurrentTime.setText(formatTime(progress));
                mLastProgress = progress;
            }
        }
    }

    private int mLastProgress;

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Dragging cancels line mode and any A-B loop, so the new position is not pulled back.
        // Whole-text mode is kept.
        if (seekBar == sbProgress) {
            isDraggingProgress = true;
            if (iradio == 1) {
                iradio = 0;
                radioButton1.setChecked(true);
            }
            if (iabcount == 2) {
                initAb();
                Toast.makeText(getContext(),
                        "区间播放已取消", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar == sbProgress) {
            isDraggingProgress = false;
            // Seeks only when a track is playing or paused; otherwise the thumb snaps back to 0.
            if (getPlayService().isPlaying() || getPlayService().isPausing()) {
                int progress = seekBar.getProgress();
                getPlayService().seekTo(progress);
                if (mLrcViewSingle.hasLrc()) {
                    mLrcViewSingle.updateTime(progress);
                    mLrcViewFull.updateTime(progress);
                }
            } else {
                seekBar.setProgress(0);
            }
        }
        else if (seekBar == sbVolume) {
            // The volume is applied once, on release, with FLAG_REMOVE_SOUND_AND_VIBRATE so no
            // system sound or vibration comes with the change.
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, seekBar.getProgress(),
                    AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
        }
    }

    @Override
    public void onTimer(long remain) {
    }

    /**
     * Called when a lyric line is tapped in the full lyric view. It seeks there and resumes a
     * paused track. It returns false when no track is loaded.
     */
    @Override
    public boolean onPlayClick(long time) {
        if (getPlayService().isPlaying() || getPlayService().isPausing()) {
            getPlayService().seekTo((int) time);
            if (getPlayService().isPausing()) {
                getPlayService().playPause();
            }
            return true;
        }
        return false;
    }

    @Override
    public void onPlayClickWord(String word) {
        // Word lookup is for members only; wordInfo is created at the end of onActivityCreated.
        if(PayMember.isNotMemberPayed(getActivity())){
            PayMember.dialog(getActivity());
            return;
        }
        wordInfo.dialogShow(word);
    }

    /**
     * Hides the radio row until the next onPublish shows it again, and resets both the line or
     * text mode and the A-B state.
     */
    void initWords(){
        radioGroupL.setVisibility(View.INVISIBLE);
        starttime=0; endtime=0; iradio=0;
        radioButton1.setChecked(true);
        initAb();
    }
    void initAb(){
        starttimeab=0; endtimeab=0;
        wordtip.setText("");
        iabcount=0;

    }


    /**
     * Ignores a null track. The progress bar takes its position from the service and its max from
     * the duration, and the secondary buffer bar is cleared. The translation lookup uses the same
     * season mapping as the word list, and any result that is null or at most 2 characters long is
     * replaced by a fallback text.
     */
    private void onChangeImpl(Music music) {
        if (music == null) {
            return;
        }
        initWords();
        sbProgress.setProgress((int) getPlayService().getCurrentPosition());
        sbProgress.setSecondaryProgress(0);
        sbProgress.setMax((int) music.getDuration());
        mLastProgress = 0;
        tvCurrentTime.setText(R.string.play_time_start);
        tvTotalTime.setText(formatTime(music.getDuration()));


        setCoverAndBg(music);
        setLrc(music);

        DbManager dbManager=DbManager.getInstance();
        String season =""+music.season;
        if(music.season>=104 && music.season<=107)
            season =""+(music.season-103);
        String trans=dbManager.tans(season, "" + music.lesson);
        if(trans==null || trans.length()<=2)
            trans="Sorry，暂无！";
        transtext.setText(trans);


        // A preparing track counts as playing, so the play button and the spinning cover switch on
        // before audio starts.
        if (getPlayService().isPlaying()|| getPlayService().isPreparing()) {
            ivPlay.setSelected(true);
            mAlbumCoverView.start();
        } else {
            ivPlay.setSelected(false);
            mAlbumCoverView.pause();
        }
        if(music.season<=4 ||(music.season>=104 && music.season<=107))
            textword.setVisibility(View.VISIBLE);
        else
            textword.setVisibility(View.GONE);

    }

    private void setCoverAndBg(Music music) {
        tvTitle.setText(music.lesson_name);
        tvArtist.setText(MusicActivity.bookAndLesson(music));
    }

    private void play() {
        getPlayService().playPause();
    }

    /**
     * Gets the next track from the service without switching, prepares it with PlayOnlineMusic,
     * and calls the service's next() only on success; a failure shows a toast. The repeat state is
     * reset before preparing.
     */
    private void next() {
        Music nextMusic = getPlayService().nextMusic();
        if (nextMusic == null) {
            return;
        }
        initWords();

        new PlayOnlineMusic(getActivity(), nextMusic) {
            @Override
            public void onPrepare() {
            }

            @Override
            public void onExecuteSuccess(Music music) {
                getPlayService().next();
            }

            @Override
            public void onExecuteFail(Exception e) {
                ToastUtils.show(R.string.unable_to_play);
            }
        }.execute();
    }

    private void nextbk() {
        getPlayService().next();
    }

    /**
     * Leaves the player, then opens the lesson list for the season and lesson name of
     * Common.historyRecord().
     */
    private void pmenulist() {
        onBackPressed();
        Music music= Common.historyRecord();
        SongListInfo songListInfo = new SongListInfo();
        songListInfo.season = music.season;
        songListInfo.lesson_info = music.lesson_name;
        Intent intent = new Intent(getContext(), OnlineMusicActivity.class);
        intent.putExtra(Extras.MUSIC_LIST_TYPE, songListInfo);
        startActivity(intent);
    }

    private void prev() {
        Music prevMusic = getPlayService().prevMusic();
        if (prevMusic == null) {
            return;
        }
        initWords();

        new PlayOnlineMusic(getActivity(), prevMusic) {
            @Override
            public void onPrepare() {
            }

            @Override
            public void onExecuteSuccess(Music music) {
                getPlayService().prev();
            }

            @Override
            public void onExecuteFail(Exception e) {
                ToastUtils.show(R.string.unable_to_play);
            }
        }.execute();
    }

    private void prevbk() {
        getPlayService().prev();
    }

    /**
     * Cycles LOOP to SHUFFLE to SINGLE and back to LOOP, saves the new mode, then redraws the icon
     * from the saved value.
     */
    private void switchPlayMode() {
        PlayModeEnum mode = PlayModeEnum.valueOf(Preferences.getPlayMode());
        switch (mode) {
            case LOOP:
                mode = PlayModeEnum.SHUFFLE;
                ToastUtils.show(R.string.mode_shuffle);
                break;
            case SHUFFLE:
                mode = PlayModeEnum.SINGLE;
                ToastUtils.show(R.string.mode_one);
                break;
            case SINGLE:
                mode = PlayModeEnum.LOOP;
                ToastUtils.show(R.string.mode_loop);
                break;
        }
        Preferences.savePlayMode(mode.value());
        initPlayMode();
    }

    private void onBackPressed() {
        getActivity().onBackPressed();
        // The back button is disabled for 300 ms so repeated taps do not run onBackPressed twice.
        ivBack.setEnabled(false);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ivBack.setEnabled(true);
            }
        }, 300);
    }

    /**
     * The default label is built from season and lesson. It is replaced by the URL_SDK.getList()
     * entry at index season-1, and any exception there, such as an index out of range, keeps the
     * default. Lyrics load from lrcPath when it is non-empty; otherwise a download starts when
     * music.lrc is set and no local copy exists.
     */
    private void setLrc(Music music) {
        String lrcPath = FileUtils.getLrcFilePath(music);
        String label = music.season + "册" + music.lesson + "节，\n"+music.lesson_name;

        String[] list=URL_SDK.getList();
        try {
            label = list[music.season - 1];
            label+="\n第"+music.lesson + "节\n"+music.lesson_name;
        }catch (Exception e){}
        textViewTitle.setText(label); //第几册第几节 放进标题！
        if (!TextUtils.isEmpty(lrcPath)) {
            loadLrc(lrcPath);
        } else {
            setLrcLabel("Sorry, 暂无...");
            // The local name joins "lrc", the season and the lyric file name; for example, season
            // 2 and "05.lrc" give "lrc205.lrc" in the lyric folder. The download is stored under
            // the same name.
            String localPath=FileUtils.getLrcDir() + "lrc" + music.season+music.lrc;
            File file = new File(localPath);
            if (!TextUtils.isEmpty(music.lrc) && !file.exists()) { //如果不存在，下载！
                String pathLRC = "";
                try {
                    pathLRC=URL_SDK.getPathLRC(music.season-1);
                }catch (Exception e){}
                HttpClient.downloadFile(Common.str_url + pathLRC + "/" + music.lrc, FileUtils.getLrcDir(),
                        "lrc" + music.season+music.lrc, new HttpCallback<File>() {
                            @Override
                            public void onSuccess(File response) {
                                // The path is rebuilt from music in the same way as the download
                                // name, so the loaded file is the one just saved.
                                String lrcPath=FileUtils.getLrcDir() + "lrc" + music.season+music.lrc;
                                loadLrc(lrcPath);
                            }

                            @Override
                            public void onFail(Exception e) {
                            }

                            @Override
                            public void onFinish() {
                            }
                        });
            }
        }
    }

    /**
     * Both lyric views load the same file, so the single-line and full views stay in step.
     */
    private void loadLrc(String path) {
        File file = new File(path);
        mLrcViewSingle.loadLrc(file);
        mLrcViewFull.loadLrc(file);
    }

    private void setLrcLabel(String label) {
        mLrcViewSingle.setLabel(label);
        mLrcViewFull.setLabel(label);
    }

    private String formatTime(long time) { // 最高59分59
        return SystemUtils.formatTime("mm:ss", time);
    }

    @Override
    public void onMusicListUpdate() {
    }

    /**
     * The ad is destroyed and the recording folder cleaned before the superclass teardown.
     */
    @Override
    public void onDestroy() {
        if(adView!=null)
            adView.destroy();
        FileSizeUtil.deleteFolderFile((FileUtils.getAppDir()+"/voicerecord"), false);
        super.onDestroy();
    }
}
