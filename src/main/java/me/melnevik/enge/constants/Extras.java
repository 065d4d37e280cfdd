/*
 * Shared string keys for extras, such as music and list-type entries.
 */
package me.melnevik.enge.constants;

public interface Extras {
    String MUSIC_LIST_TYPE = "music_list_type";
    String TING_UID = "ting_uid";
    String EXTRA_NOTIFICATION = "me.wcy.music.notification";
    String MUSIC = "music";
}
