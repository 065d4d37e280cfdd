package me.melnevik.enge.model;

/**
 * A lesson (or a word row, see DbManager.Worlds). Filled from the database; path and duration
 * are set when it is played.
 */
public class Music {
    /** Where the row comes from; only lessons of the course exist. */
    public enum Type {
        ONLINE
    }

    /** Position of the playing lesson in AppCache.getMusicList(), shared by all instances. */
    public static int lesson_pos;

    public int lesson_id;
    public String lesson_name;
    public int season;
    public int lesson;
    public String mps;
    public String lrc;
    public String words;
    public int is_down;
    public int index;

    private String path;
    private long duration;

    public Type getType() {
        return Type.ONLINE;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getTitle() {
        return lesson_name;
    }

    /** A lesson has no artist or album; the list then shows neither. */
    public String getArtist() {
        return null;
    }

    public String getAlbum() {
        return null;
    }
}
