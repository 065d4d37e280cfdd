package me.melnevik.enge.model;

import java.io.Serializable;

/**
 * A book, lesson or word handed between screens (extra "music_list_type"), and a row of the word
 * lists.
 */
public class SongListInfo implements Serializable {
    public int season;
    public int lesson;
    public String season_info;
    public String lesson_info;
    public String lesson_name;
    public String mps;
    public String lrc;

    private String coverUrl;
    private String music1;
    private String music2;
    private String music3;

    /** The song-list type asked of HttpClient.getSongListInfo: the book's season. */
    public String getType() {
        return String.valueOf(season);
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getMusic1() {
        return music1;
    }

    public void setMusic1(String music1) {
        this.music1 = music1;
    }

    public String getMusic2() {
        return music2;
    }

    public void setMusic2(String music2) {
        this.music2 = music2;
    }

    public String getMusic3() {
        return music3;
    }

    public void setMusic3(String music3) {
        this.music3 = music3;
    }
}
