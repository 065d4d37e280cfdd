/*
 * Holds direct references to the views of the view_holder_playlist layout: a FrameLayout root with
 * one image, three text views and a divider. inflate creates the layout and hands the root to
 * bind. bind checks the five children in a fixed order and throws on the first missing one. The
 * private constructor runs only once every lookup has succeeded.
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

public final class ViewHolderPlaylistBinding implements ViewBinding {
  /**
   * Unlike the list bindings, the root here is a FrameLayout. bind's cast and getRoot's return
   * type both depend on that.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvMusic1;

  @NonNull
  public final TextView tvMusic2;

  @NonNull
  public final TextView tvMusic3;

  @NonNull
  public final View vDivider;

  private ViewHolderPlaylistBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCover,
      @NonNull TextView tvMusic1, @NonNull TextView tvMusic2, @NonNull TextView tvMusic3,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvMusic1 = tvMusic1;
    this.tvMusic2 = tvMusic2;
    this.tvMusic3 = tvMusic3;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; false defers attachment to the explicit check below.
    View root = inflater.inflate(R.layout.view_holder_playlist, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderPlaylistBinding bind(@NonNull View rootView) {
    int id;
    // id records each lookup just before it runs, so on a break it names the child that was not
    // found.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_music_1;
      TextView tvMusic1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMusic1 == null) {
        break missingId;
      }

      id = R.id.tv_music_2;
      TextView tvMusic2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMusic2 == null) {
        break missingId;
      }

      id = R.id.tv_music_3;
      TextView tvMusic3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMusic3 == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // All five children were found, so every @NonNull field gets a real view.
      return new ViewHolderPlaylistBinding((FrameLayout) rootView, ivCover, tvMusic1, tvMusic2,
          tvMusic3, vDivider);
    }
    // Example: without tv_music_2 the message ends with me.melnevik.enge:id/tv_music_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
