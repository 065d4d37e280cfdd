/*
 * Binds the include_music_tab_bar layout, a FrameLayout root with two image views and four text
 * views, into one typed object. Each inflate overload inflates without attaching, attaches on
 * request, and hands the root to bind. bind searches for the six children in declaration order and
 * returns only when all six are found. Otherwise the first absent id ends the search and its
 * resource name goes into a NullPointerException; for example, if iv_menu exists but iv_search
 * does not, iv_search is named.
 */
package me.melnevik.enge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.melnevik.enge.R;

public final class IncludeMusicTabBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView tvLocalMusic;

  @NonNull
  public final TextView tvMyMusic;

  @NonNull
  public final TextView tvOnlineMusic;

  @NonNull
  public final TextView tvOnlineMusicshu;

  private IncludeMusicTabBarBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivMenu,
      @NonNull ImageView ivSearch, @NonNull TextView tvLocalMusic, @NonNull TextView tvMyMusic,
      @NonNull TextView tvOnlineMusic, @NonNull TextView tvOnlineMusicshu) {
    this.rootView = rootView;
    this.ivMenu = ivMenu;
    this.ivSearch = ivSearch;
    this.tvLocalMusic = tvLocalMusic;
    this.tvMyMusic = tvMyMusic;
    this.tvOnlineMusic = tvOnlineMusic;
    this.tvOnlineMusicshu = tvOnlineMusicshu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMusicTabBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMusicTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the parent's layout parameters apply to the
    // root without adding the root yet.
    View root = inflater.inflate(R.layout.include_music_tab_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMusicTabBarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Setting id before each search is what makes the later error name correct; an assignment
    // moved after its search would report the previous view instead.
    missingId: {
      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tv_local_music;
      TextView tvLocalMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalMusic == null) {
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

      // Fields are filled only here, after every lookup has passed, so a returned object never
      // holds a null view.
      return new IncludeMusicTabBarBinding((FrameLayout) rootView, ivMenu, ivSearch, tvLocalMusic,
          tvMyMusic, tvOnlineMusic, tvOnlineMusicshu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
