/*
 * Binds the view_holder_playlist_words layout, a FrameLayout root holding two ImageViews, six
 * TextViews and a plain View, to typed public fields. inflate builds the view tree and hands it to
 * bind, and bind may also be called on any view tree the caller already holds. bind looks up the
 * nine children in a fixed order and creates the holder only when all of them exist; otherwise it
 * throws before any instance is made.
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

public final class ViewHolderPlaylistWordsBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView ivCover;

  public final ImageView ivCoverDel;

  public final TextView tvMusic1;

  public final TextView tvMusic2;

  public final TextView tvMusic3;

  public final TextView tvMusic4;

  public final TextView tvMusicDef;

  public final TextView tvMusicFav;

  public final View vDivider;

  private ViewHolderPlaylistWordsBinding(FrameLayout rootView, ImageView ivCover,
      ImageView ivCoverDel, TextView tvMusic1, TextView tvMusic2, TextView tvMusic3,
      TextView tvMusic4, TextView tvMusicDef, TextView tvMusicFav, View vDivider) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivCoverDel = ivCoverDel;
    this.tvMusic1 = tvMusic1;
    this.tvMusic2 = tvMusic2;
    this.tvMusic3 = tvMusic3;
    this.tvMusic4 = tvMusic4;
    this.tvMusicDef = tvMusicDef;
    this.tvMusicFav = tvMusicFav;
    this.vDivider = vDivider;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root gets its LayoutParams from no container, and it stays detached
   * until some caller adds it to one.
   */
  public static ViewHolderPlaylistWordsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewHolderPlaylistWordsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_playlist_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first absent ID, so only that one is reported: with both tv_music_2 and
   * v_divider missing, the exception names tv_music_2 and v_divider is never looked up.
   */
  public static ViewHolderPlaylistWordsBinding bind(View rootView) {
    // A missing child view leaves the block with its ID for the error message.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_cover_del;
      ImageView ivCoverDel = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverDel == null) {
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

      id = R.id.tv_music_4;
      TextView tvMusic4 = ViewBindings.findChildViewById(rootView, id);
      if (tvMusic4 == null) {
        break missingId;
      }

      id = R.id.tv_music_def;
      TextView tvMusicDef = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicDef == null) {
        break missingId;
      }

      id = R.id.tv_music_fav;
      TextView tvMusicFav = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicFav == null) {
        break missingId;
      }

      // vDivider is typed as plain View, so any view carrying v_divider passes, while the typed
      // lookups above fail with ClassCastException when the view found is not an ImageView or
      // TextView.
      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, since several parameters
      // share the TextView type and a swap would still compile.
      return new ViewHolderPlaylistWordsBinding((FrameLayout) rootView, ivCover, ivCoverDel,
          tvMusic1, tvMusic2, tvMusic3, tvMusic4, tvMusicDef, tvMusicFav, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
