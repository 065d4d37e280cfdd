/*
 * Holds typed references to the views of the R.layout.activity_words_main_find layout, whose root
 * is a LinearLayout. Either inflate overload builds the view tree and hands it to bind. bind looks
 * up each child by id in a fixed order and calls the private constructor only when every lookup
 * succeeds. Otherwise it throws, naming the first id it could not find. Callers then read the
 * final public fields and getRoot.
 */
package me.melnevik.enge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.melnevik.enge.R;
import me.melnevik.enge.widget.SideBar;

public final class ActivityWordsMainFindBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same root object here and to activityMain, so the two
   * fields always refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by id lookup: this is the root itself, cast to LinearLayout in bind.
   */
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final Button button;

  @NonNull
  public final ListView lvPlaylist;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvClearWords;

  @NonNull
  public final TextView tvFindWords;

  @NonNull
  public final EditText tvInputWords;

  @NonNull
  public final TextView tvMyMusic;

  @NonNull
  public final TextView tvMyTip;

  @NonNull
  public final TextView tvOnlineMusic;

  @NonNull
  public final TextView tvOnlineMusicshu;

  /**
   * Private, so bind is the only path to an instance and every field is non-null once one exists.
   */
  private ActivityWordsMainFindBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull Button button, @NonNull ListView lvPlaylist,
      @NonNull SideBar sideBar, @NonNull TextView textView, @NonNull TextView tvClearWords,
      @NonNull TextView tvFindWords, @NonNull EditText tvInputWords, @NonNull TextView tvMyMusic,
      @NonNull TextView tvMyTip, @NonNull TextView tvOnlineMusic,
      @NonNull TextView tvOnlineMusicshu) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.button = button;
    this.lvPlaylist = lvPlaylist;
    this.sideBar = sideBar;
    this.textView = textView;
    this.tvClearWords = tvClearWords;
    this.tvFindWords = tvFindWords;
    this.tvInputWords = tvInputWords;
    this.tvMyMusic = tvMyMusic;
    this.tvMyTip = tvMyTip;
    this.tvOnlineMusic = tvOnlineMusic;
    this.tvOnlineMusicshu = tvOnlineMusicshu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordsMainFindBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordsMainFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build layout params; attaching is done
    // separately below. If attachToParent is true while parent is null, parent.addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_words_main_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordsMainFindBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a break leaves the block, it still holds the id of the
    // view that was not found.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException, before any child
      // lookup runs.
      LinearLayout activityMain = (LinearLayout) rootView;

      id = R.id.button;
      // findChildViewById searches the root's children rather than the root, and returns null when
      // no descendant has the id.
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        // Each break skips the remaining lookups and the return, landing at the throw after the
        // block.
        break missingId;
      }

      id = R.id.lv_playlist;
      ListView lvPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (lvPlaylist == null) {
        break missingId;
      }

      id = R.id.sideBar;
      SideBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_clear_words;
      TextView tvClearWords = ViewBindings.findChildViewById(rootView, id);
      if (tvClearWords == null) {
        break missingId;
      }

      id = R.id.tv_find_words;
      TextView tvFindWords = ViewBindings.findChildViewById(rootView, id);
      if (tvFindWords == null) {
        break missingId;
      }

      id = R.id.tv_input_words;
      EditText tvInputWords = ViewBindings.findChildViewById(rootView, id);
      if (tvInputWords == null) {
        break missingId;
      }

      id = R.id.tv_my_music;
      TextView tvMyMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvMyMusic == null) {
        break missingId;
      }

      id = R.id.tv_my_tip;
      TextView tvMyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTip == null) {
        break missingId;
      }

      id = R.id.tv_online_music;
      TextView tvOnlineMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineMusic == null) {
        break missingId;
      }

      id = R.id.tv_online_musicshu;
      TextView tvOnlineMusicshu = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineMusicshu == null) {
        break missingId;
      }

      return new ActivityWordsMainFindBinding((LinearLayout) rootView, activityMain, button,
          lvPlaylist, sideBar, textView, tvClearWords, tvFindWords, tvInputWords, tvMyMusic,
          tvMyTip, tvOnlineMusic, tvOnlineMusicshu);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name. For example,
    // if lv_playlist is absent, id still equals R.id.lv_playlist and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
