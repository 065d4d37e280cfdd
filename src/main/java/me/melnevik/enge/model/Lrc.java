package me.melnevik.enge.model;

/** A song's lyric text (the JSON key is the field name). */
public class Lrc {
    private String lrcContent;

    public String getLrcContent() {
        return lrcContent;
    }
}
