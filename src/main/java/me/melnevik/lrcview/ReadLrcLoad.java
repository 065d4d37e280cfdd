/*
 * Holds a parsed list of lyric entries and a current-line index, and reports the start times of
 * the current line and its neighbours. Loading parses a file or a text off the main thread; when
 * the result arrives it replaces the list, resets the current line to 0 and posts a message with
 * what 0 to mprogressHandler, if one is set. Callers pass playback times to updateTime before
 * reading the time getters. A flag object records the latest load request so a result is applied
 * only while its request is still the latest.
 */
package me.melnevik.lrcview;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ReadLrcLoad {

    public Handler mprogressHandler=null;

    public List<LrcEntry> mLrcEntryList = new ArrayList<LrcEntry>();

    private int mCurrentLine;

    public int getElementsC() {
        return mLrcEntryList.size();
    }

    /** Makes the last line that starts at or before time the current line. */
    public void updateTime(long time) {
        int line = 0;
        for (int i = 0; i < mLrcEntryList.size(); i++) {
            if (mLrcEntryList.get(i).getTime() <= time) {
                line = i;
            } else {
                break;
            }
        }
        mCurrentLine = line;
    }

    public long getCurrentTime() {
        int elements = mLrcEntryList.size();
        if (mCurrentLine >= 0 && mCurrentLine < elements)
            return mLrcEntryList.get(mCurrentLine).getTime();
        return 0;
    }

    public long getPreTime() {
        int elements = mLrcEntryList.size();
        // The neighbour getters return 0 when fewer than four entries are loaded or when the
        // neighbour index falls outside the list, so 0 cannot be told apart from a real time of 0.
        if ((elements > 3) && (mCurrentLine - 1 >= 0) && mCurrentLine < elements) {
            return mLrcEntryList.get(mCurrentLine - 1).getTime();
        }
        return 0;
    }

    public long getPPreTime() {
        int elements = mLrcEntryList.size();
        if ((elements > 3) && (mCurrentLine - 2 >= 0) && mCurrentLine < elements) {
            return mLrcEntryList.get(mCurrentLine - 2).getTime();
        }
        return 0;
    }

    public long getNextTime() {
        int elements = mLrcEntryList.size();
        if ((elements > 3) && (mCurrentLine >= 0) && (mCurrentLine + 1 < elements)) {
            return mLrcEntryList.get(mCurrentLine + 1).getTime();
        }
        return 0;
    }

    public long getNNextTime() {
        int elements = mLrcEntryList.size();
        if ((elements > 3) && (mCurrentLine >= 0) && (mCurrentLine + 2 < elements)) {
            return mLrcEntryList.get(mCurrentLine + 2).getTime();
        }
        return 0;
    }

    //最后一行的时间
    public long getLastTime() {
        int elements = mLrcEntryList.size();
        // Returns the final entry's time, not the current line's, under the same four-entry
        // minimum as the neighbour getters.
        if ((elements > 3) && (mCurrentLine >= 0) && mCurrentLine < elements) {
            return mLrcEntryList.get(elements - 1).getTime();
        }
        return 0;
    }


    // 异步加载 歌词文件
    public void loadLrc(final File lrcFile) {
        setFlag(lrcFile);
        new AsyncTask<File, Integer, List<LrcEntry>>() {
            @Override
            protected List<LrcEntry> doInBackground(File... params) {
                return LrcEntry.parseLrc(params[0]);
            }

            @Override
            protected void onPostExecute(List<LrcEntry> lrcEntries) {
                // Identity comparison: if loadLrc was called again before this parse finished, the
                // flag holds the newer request and this result is dropped.
                if (getFlag() == lrcFile) {
                    onLrcLoaded(lrcEntries);
                    setFlag(null);
                    sendmsg();
                }
            }
        }.execute(lrcFile);
    }

    public void loadLrc(final String lrcText) {
        setFlag(lrcText);
        new AsyncTask<String, Integer, List<LrcEntry>>() {
            @Override
            protected List<LrcEntry> doInBackground(String... params) {
                return LrcEntry.parseLrc(params[0]);
            }

            @Override
            protected void onPostExecute(List<LrcEntry> lrcEntries) {
                if (getFlag() == lrcText) {
                    onLrcLoaded(lrcEntries);
                    setFlag(null);
                    sendmsg();
                }
            }
        }.execute(lrcText);
    }

    public void sendmsg()
    {
        // With no handler the load still finishes, but nobody is told, so a listener must set
        // mprogressHandler before the parse completes.
        if(mprogressHandler==null)return;
        Message msg = Message.obtain();
        msg.what = 0;
        mprogressHandler.sendMessage(msg);
    }


    public ReadLrcLoad()
    {
    }


    public boolean hasLrc() {
        return !mLrcEntryList.isEmpty();
    }

    private void onLrcLoaded(List<LrcEntry> entryList) {
        // A new load replaces the entries of the one before, so a null or empty parse result
        // leaves the list empty.
        mLrcEntryList.clear();
        mCurrentLine = 0;
        if (entryList != null && !entryList.isEmpty()) {
            mLrcEntryList.addAll(entryList);
        }
    }

    private Object mFlag;

    private Object getFlag() {
        return mFlag;
    }

    private void setFlag(Object flag) {
        mFlag = flag;
    }

}
