/*
 * Data holder for a remote song list reply, filled by JSON mapping on field names and read only
 * through getters; a key missing from the reply leaves its field null.
 */
package me.melnevik.enge.model;

import java.util.List;

/** A remote song list (the JSON keys are the field names). */
public class OnlineMusicList {
    private List<OnlineMusic> song_list;
    private Billboard billboard;

    public List<OnlineMusic> getSong_list() {
        return song_list;
    }

    public Billboard getBillboard() {
        return billboard;
    }

    /**
     * The list's own header data, nested in the reply under billboard.
     */
    public static class Billboard {
        private String name;
        private String update_date;
        private String comment;
        private String pic_s260;
        private String pic_s640;

        public String getName() {
            return name;
        }

        public String getUpdate_date() {
            return update_date;
        }

        public String getComment() {
            return comment;
        }

        public String getPic_s260() {
            return pic_s260;
        }

        public String getPic_s640() {
            return pic_s640;
        }
    }
}
