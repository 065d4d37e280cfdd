/*
 * Binds the include_play_bar layout into a typed object holding its FrameLayout root, a cover
 * image, next and play buttons, a progress bar, and artist and title text views. The inflate
 * overloads inflate detached, attach on request and then call bind. bind takes flPlayBar directly
 * from the root instead of searching for it. It then looks up the six children in order and throws
 * a NullPointerException naming the first one that is missing.
 */
package me.melnevik.enge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.melnevik.enge.R;

public final class IncludePlayBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same FrameLayout object as rootView, so getRoot and flPlayBar give the same view.
   */
  @NonNull
  public final FrameLayout flPlayBar;

  @NonNull
  public final ImageView ivPlayBarCover;

  @NonNull
  public final ImageView ivPlayBarNext;

  @NonNull
  public final ImageView ivPlayBarPlay;

  @NonNull
  public final ProgressBar pbPlayBar;

  @NonNull
  public final TextView tvPlayBarArtist;

  @NonNull
  public final TextView tvPlayBarTitle;

  private IncludePlayBarBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flPlayBar,
      @NonNull ImageView ivPlayBarCover, @NonNull ImageView ivPlayBarNext,
      @NonNull ImageView ivPlayBarPlay, @NonNull ProgressBar pbPlayBar,
      @NonNull TextView tvPlayBarArtist, @NonNull TextView tvPlayBarTitle) {
    this.rootView = rootView;
    this.flPlayBar = flPlayBar;
    this.ivPlayBarCover = ivPlayBarCover;
    this.ivPlayBarNext = ivPlayBarNext;
    this.ivPlayBarPlay = ivPlayBarPlay;
    this.pbPlayBar = pbPlayBar;
    this.tvPlayBarArtist = tvPlayBarArtist;
    this.tvPlayBarTitle = tvPlayBarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePlayBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePlayBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached; attaching is a separate addView, so bind runs on the
    // same root whether or not it has a parent.
    View root = inflater.inflate(R.layout.include_play_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePlayBarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The root doubles as flPlayBar, so it is cast rather than searched for, because
      // findChildViewById searches only the root's children. A root that is not a FrameLayout
      // throws ClassCastException here, before any child lookup.
      FrameLayout flPlayBar = (FrameLayout) rootView;

      id = R.id.iv_play_bar_cover;
      ImageView ivPlayBarCover = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayBarCover == null) {
        break missingId;
      }

      id = R.id.iv_play_bar_next;
      ImageView ivPlayBarNext = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayBarNext == null) {
        break missingId;
      }

      id = R.id.iv_play_bar_play;
      ImageView ivPlayBarPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayBarPlay == null) {
        break missingId;
      }

      id = R.id.pb_play_bar;
      ProgressBar pbPlayBar = ViewBindings.findChildViewById(rootView, id);
      if (pbPlayBar == null) {
        break missingId;
      }

      id = R.id.tv_play_bar_artist;
      TextView tvPlayBarArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayBarArtist == null) {
        break missingId;
      }

      id = R.id.tv_play_bar_title;
      TextView tvPlayBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayBarTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as flPlayBar.
      return new IncludePlayBarBinding((FrameLayout) rootView, flPlayBar, ivPlayBarCover,
          ivPlayBarNext, ivPlayBarPlay, pbPlayBar, tvPlayBarArtist, tvPlayBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
