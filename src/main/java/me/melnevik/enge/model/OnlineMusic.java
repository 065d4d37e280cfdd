package me.melnevik.enge.model;

/** A song of a remote song list (the JSON keys are the field names). */
public class OnlineMusic {
    private String title;
    private String artist_name;
    private String song_id;
    private String ting_uid;

    public String getTitle() {
        return title;
    }

    public String getArtist_name() {
        return artist_name;
    }

    public String getSong_id() {
        return song_id;
    }

    public String getTing_uid() {
        return ting_uid;
    }
}
