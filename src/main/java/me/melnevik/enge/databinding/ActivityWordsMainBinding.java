/*
 * Binds the activity_words_main layout, rooted in a RelativeLayout, to typed fields for a button,
 * a ListView, a custom SideBar and four text views. The inflate methods inflate the layout and
 * hand it to bind. bind checks each child ID in order and throws a NullPointerException naming the
 * first missing one. activityMain is not looked up but taken from the root itself, so it and the
 * value from getRoot are the same object.
 */
package me.melnevik.enge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.melnevik.enge.R;
import me.melnevik.enge.widget.SideBar;

public final class ActivityWordsMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same view as rootView, since bind assigns it from the root rather than from an
   * ID lookup.
   */
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final Button button;

  @NonNull
  public final ListView lvPlaylist;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvMyMusic;

  @NonNull
  public final TextView tvOnlineMusic;

  @NonNull
  public final TextView tvOnlineMusicshu;

  private ActivityWordsMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull Button button, @NonNull ListView lvPlaylist,
      @NonNull SideBar sideBar, @NonNull TextView textView, @NonNull TextView tvMyMusic,
      @NonNull TextView tvOnlineMusic, @NonNull TextView tvOnlineMusicshu) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.button = button;
    this.lvPlaylist = lvPlaylist;
    this.sideBar = sideBar;
    this.textView = textView;
    this.tvMyMusic = tvMyMusic;
    this.tvOnlineMusic = tvOnlineMusic;
    this.tvOnlineMusicshu = tvOnlineMusicshu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout parameters only. addView attaches separately, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_words_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordsMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any missing-ID check.
      RelativeLayout activityMain = (RelativeLayout) rootView;

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.lv_playlist;
      ListView lvPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (lvPlaylist == null) {
        break missingId;
      }

      // The lookup is generic, so if the view with this ID is not a SideBar, the assignment throws
      // ClassCastException instead of returning null.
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

      id = R.id.tv_my_music;
      TextView tvMyMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvMyMusic == null) {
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

      // Reached only when all seven lookups returned non-null. rootView is passed twice, once as
      // the root and once as activityMain.
      return new ActivityWordsMainBinding((RelativeLayout) rootView, activityMain, button,
          lvPlaylist, sideBar, textView, tvMyMusic, tvOnlineMusic, tvOnlineMusicshu);
    }
    // id holds the ID from the last lookup before the break. For example, it holds R.id.textView
    // if button, lv_playlist and sideBar were found but textView was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
