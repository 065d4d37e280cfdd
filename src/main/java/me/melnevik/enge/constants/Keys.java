/*
 * String keys for saved offsets and positions of the local music list and the playlist, plus a
 * pager index.
 */
package me.melnevik.enge.constants;

public interface Keys {
    String LOCAL_MUSIC_OFFSET = "local_music_offset";
    String LOCAL_MUSIC_POSITION = "local_music_position";
    String PLAYLIST_OFFSET = "playlist_offset";
    String PLAYLIST_POSITION = "playlist_position";
    String VIEW_PAGER_INDEX = "view_pager_index";
}
