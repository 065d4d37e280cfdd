/*
 * Holds direct references to the views of the view_holder_musiclist layout so callers can reach
 * them without repeated lookups. Either inflate overload creates the layout and hands its root to
 * bind. bind finds eight required children by id, stops at the first absent one, and only then
 * builds the instance through the private constructor. Every field is final and set once, so a
 * binding stays tied to the single root it was built from.
 */
package me.melnevik.enge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.melnevik.enge.R;

public final class ViewHolderMusiclistBinding implements ViewBinding {
  /**
   * The layout root, exposed only through getRoot; bind casts the root to LinearLayout, so a root
   * of any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMoredel;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vPlaying;

  @NonNull
  public final TextView wordsId;

  private ViewHolderMusiclistBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivMore, @NonNull ImageView ivMoredel, @NonNull TextView tvArtist,
      @NonNull TextView tvTitle, @NonNull View vDivider, @NonNull View vPlaying,
      @NonNull TextView wordsId) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivMore = ivMore;
    this.ivMoredel = ivMoredel;
    this.tvArtist = tvArtist;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
    this.vPlaying = vPlaying;
    this.wordsId = wordsId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMusiclistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere; the caller must add it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMusiclistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params from it, while false stops the
    // inflater from attaching, so attachment is decided only by the check below.
    View root = inflater.inflate(R.layout.view_holder_musiclist, parent, false);
    // Parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMusiclistBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break out of this block leaves it naming the first
    // missing view for the error below.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_moredel;
      ImageView ivMoredel = ViewBindings.findChildViewById(rootView, id);
      if (ivMoredel == null) {
        break missingId;
      }

      id = R.id.tv_artist;
      TextView tvArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvArtist == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_playing;
      View vPlaying = ViewBindings.findChildViewById(rootView, id);
      if (vPlaying == null) {
        break missingId;
      }

      id = R.id.words_id;
      TextView wordsId = ViewBindings.findChildViewById(rootView, id);
      if (wordsId == null) {
        break missingId;
      }

      return new ViewHolderMusiclistBinding((LinearLayout) rootView, ivCover, ivMore, ivMoredel,
          tvArtist, tvTitle, vDivider, vPlaying, wordsId);
    }
    // The message carries the full resource name in package:type/entry form, for example
    // me.melnevik.enge:id/iv_cover when the cover image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
