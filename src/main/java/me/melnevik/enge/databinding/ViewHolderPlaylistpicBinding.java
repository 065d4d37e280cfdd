/*
 * Binds the view_holder_playlistpic layout, a FrameLayout root with one ImageView, three TextViews
 * and a plain View, to typed public fields. The inflate overloads inflate the layout and route it
 * through bind, the one place that checks the children and calls the private constructor. A holder
 * exists only if all five children were found.
 */
package me.melnevik.enge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.melnevik.enge.R;

public final class ViewHolderPlaylistpicBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView ivCover;

  public final TextView tvMusic1;

  public final TextView tvMusic2;

  public final TextView tvMusic3;

  public final View vDivider;

  private ViewHolderPlaylistpicBinding(FrameLayout rootView, ImageView ivCover, TextView tvMusic1,
      TextView tvMusic2, TextView tvMusic3, View vDivider) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvMusic1 = tvMusic1;
    this.tvMusic2 = tvMusic2;
    this.tvMusic3 = tvMusic3;
    this.vDivider = vDivider;
  }

  /**
   * Returns the FrameLayout root rather than a plain View, so callers need no cast.
   */
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ViewHolderPlaylistpicBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewHolderPlaylistpicBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent's LayoutParams reach the
    // root, while addView below does the single attach when asked.
    View root = inflater.inflate(R.layout.view_holder_playlistpic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every step writes id before its lookup, so an early exit leaves id holding the ID that failed,
   * and getResourceName turns it into a name of the form package:type/entry for the message.
   */
  public static ViewHolderPlaylistpicBinding bind(View rootView) {
    // A missing child view leaves the block with its ID for the error message.
    int id;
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

      return new ViewHolderPlaylistpicBinding((FrameLayout) rootView, ivCover, tvMusic1, tvMusic2,
          tvMusic3, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
