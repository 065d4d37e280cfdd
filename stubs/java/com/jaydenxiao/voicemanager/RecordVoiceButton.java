// Stand-in for the voice-recording library (see Voice): a button that records from the microphone
// with MediaRecorder. onClickEE starts a recording into the given folder; the next onClickEE stops
// it and reports it to the EnRecordVoiceListener.
package com.jaydenxiao.voicemanager;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import java.io.File;

public class RecordVoiceButton extends Button {

    public interface EnRecordVoiceListener {
        void onFinishRecord(long length, String strLength, String filePath);
    }

    private EnRecordVoiceListener mListener;
    private MediaRecorder mRecorder;
    private String mFilePath;
    private long mStartTime;
    private CharSequence mIdleText;

    public RecordVoiceButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnrecordVoiceListener(EnRecordVoiceListener listener) {
        mListener = listener;
    }

    /** Starts recording into saveDir, or stops the recording under way and reports it. */
    public void onClickEE(View v, String saveDir) {
        if (mRecorder != null) {
            stopRecord();
            return;
        }
        File dir = new File(saveDir);
        dir.mkdirs();
        mFilePath = new File(dir, System.currentTimeMillis() + ".amr").getPath();
        mRecorder = new MediaRecorder();
        try {
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mRecorder.setOutputFile(mFilePath);
            mRecorder.prepare();
            mRecorder.start();
        } catch (Exception e) {
            mRecorder.release();
            mRecorder = null;
            Toast.makeText(getContext(), "录音失败", Toast.LENGTH_SHORT).show();
            return;
        }
        mStartTime = SystemClock.elapsedRealtime();
        mIdleText = getText();
        setText("录音中，点击结束");
    }

    private void stopRecord() {
        long length = SystemClock.elapsedRealtime() - mStartTime;
        try {
            mRecorder.stop();
        } catch (RuntimeException e) {
            // a recording too short to hold any sound: reported all the same
        }
        mRecorder.release();
        mRecorder = null;
        setText(mIdleText);
        if (mListener != null) {
            mListener.onFinishRecord(length, Math.max(1, Math.round(length / 1000f)) + "\"", mFilePath);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }
        super.onDetachedFromWindow();
    }
}
