package me.melnevik.enge.model;

/** Where a song can be downloaded (the JSON keys are the field names). */
public class DownloadInfo {
    private Bitrate bitrate;

    public Bitrate getBitrate() {
        return bitrate;
    }

    public static class Bitrate {
        private String file_link;

        public String getFile_link() {
            return file_link;
        }
    }
}
