/*
 * Binds the view_holder_musicl layout and holds typed references to its eight required children.
 * Unlike the other music rows, iv_more is an ImageView, iv_moredel is a TextView, and a separate
 * iv_moredelddd ImageView is included. Inflation passes the root to bind, which looks up each ID
 * in a fixed order. It returns the binding only if all eight are found; otherwise it throws with
 * the first missing ID's resource name.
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

/**
 * All fields are set only after bind has found every child, so none of them is ever null.
 */
public final class ViewHolderMusiclBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivMore;

  /**
   * Bound as a TextView here, not an ImageView as in the other row bindings, so this layout's
   * iv_moredel must be a TextView.
   */
  @NonNull
  public final TextView ivMoredel;

  @NonNull
  public final ImageView ivMoredelddd;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vPlaying;

  /**
   * Private, so bind is the only creator; it stores the nine references and does no checks.
   */
  private ViewHolderMusiclBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivMore, @NonNull TextView ivMoredel, @NonNull ImageView ivMoredelddd,
      @NonNull TextView tvArtist, @NonNull TextView tvTitle, @NonNull View vDivider,
      @NonNull View vPlaying) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivMore = ivMore;
    this.ivMoredel = ivMoredel;
    this.ivMoredelddd = ivMoredelddd;
    this.tvArtist = tvArtist;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
    this.vPlaying = vPlaying;
  }

  /**
   * Returns the root bind received, cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no container-derived layout params.
   */
  @NonNull
  public static ViewHolderMusiclBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMusiclBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; a non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.view_holder_musicl, parent, false);
    if (attachToParent) {
      // Reached whenever attachToParent is true, so the caller must pass a non-null parent in that
      // case.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing all eight IDs with matching view types, or this
   * method throws.
   */
  @NonNull
  public static ViewHolderMusiclBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block at the first one missing.
    int id;
    // id keeps the last ID tried, so after a break it names the missing child; for example, if
    // iv_moredel is found but iv_moredelddd is not, id equals R.id.iv_moredelddd.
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
      TextView ivMoredel = ViewBindings.findChildViewById(rootView, id);
      if (ivMoredel == null) {
        break missingId;
      }

      id = R.id.iv_moredelddd;
      ImageView ivMoredelddd = ViewBindings.findChildViewById(rootView, id);
      if (ivMoredelddd == null) {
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

      // Reached only after all eight lookups returned views.
      return new ViewHolderMusiclBinding((LinearLayout) rootView, ivCover, ivMore, ivMoredel,
          ivMoredelddd, tvArtist, tvTitle, vDivider, vPlaying);
    }
    // Converts the failing numeric ID into its resource name so the message shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
