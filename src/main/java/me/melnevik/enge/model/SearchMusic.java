/*
 * The outer class carries no fields; each result's id, name and artist live in the nested Song and
 * are read through its getters.
 */
package me.melnevik.enge.model;

/** A song found by a search. */
public class SearchMusic {

    public static class Song {
        private String songid;
        private String songname;
        private String artistname;

        public String getSongid() {
            return songid;
        }

        public String getSongname() {
            return songname;
        }

        public String getArtistname() {
            return artistname;
        }
    }
}
