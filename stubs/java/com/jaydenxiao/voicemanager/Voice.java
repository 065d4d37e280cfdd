// Stand-in for the voice-recording library the app calls (com.jaydenxiao.voicemanager), which no
// registry here serves; written from the app's callers. One recording: its length in milliseconds,
// the length as shown, and the file.
package com.jaydenxiao.voicemanager;

public class Voice {
    private final long length;
    private final String strLength;
    private final String filePath;

    public Voice(long length, String strLength, String filePath) {
        this.length = length;
        this.strLength = strLength;
        this.filePath = filePath;
    }

    public long getLength() {
        return length;
    }

    public String getStrLength() {
        return strLength;
    }

    public String getFilePath() {
        return filePath;
    }
}
