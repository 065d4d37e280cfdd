/*
 * Wraps the inflated view_holder_cetinfo layout so callers get typed, non-null references to its
 * ten required child views instead of looking each one up again. Either inflate overload builds
 * the view tree and passes it to bind. bind finds every child by ID in a fixed order and then
 * either builds the binding or throws with the name of the first absent ID. After creation the
 * object holds only final references, so it has no other state and needs no particular order of
 * calls.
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
 * Instances come only from bind after every listed child has been found, so none of the public
 * fields is ever null.
 */
public final class ViewHolderCetinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView downId;

  @NonNull
  public final ImageView ivCover;

  /**
   * Bound as a TextView, so the layout's iv_more element must be a TextView or the assignment in
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView ivMore;

  @NonNull
  public final ImageView ivMoredel;

  @NonNull
  public final TextView testId;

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

  /**
   * Private, so bind is the only way to create an instance; it stores the references it is given
   * and does no checks of its own.
   */
  private ViewHolderCetinfoBinding(@NonNull LinearLayout rootView, @NonNull TextView downId,
      @NonNull ImageView ivCover, @NonNull TextView ivMore, @NonNull ImageView ivMoredel,
      @NonNull TextView testId, @NonNull TextView tvArtist, @NonNull TextView tvTitle,
      @NonNull View vDivider, @NonNull View vPlaying, @NonNull TextView wordsId) {
    this.rootView = rootView;
    this.downId = downId;
    this.ivCover = ivCover;
    this.ivMore = ivMore;
    this.ivMoredel = ivMoredel;
    this.testId = testId;
    this.tvArtist = tvArtist;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
    this.vPlaying = vPlaying;
    this.wordsId = wordsId;
  }

  /**
   * Returns the same view bind received, already cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the root gets no layout params from a parent and
   * stays detached.
   */
  @NonNull
  public static ViewHolderCetinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderCetinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here and attaches below instead, so the parent still supplies the root's layout
    // params while this method decides when the root is added.
    View root = inflater.inflate(R.layout.view_holder_cetinfo, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and that case needs a non-null parent.
      parent.addView(root);
    }
    // Binding happens after any attaching, so if a child is missing, the root is already in the
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any inflated view, not only the output of inflate, but rootView must be a LinearLayout
   * or the cast in the constructor call throws ClassCastException.
   */
  @NonNull
  public static ViewHolderCetinfoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block at the first one missing.
    int id;
    // id is set before each lookup, so after a break it still holds the ID that failed; for
    // example, if down_id is found but iv_cover is not, id equals R.id.iv_cover.
    missingId: {
      id = R.id.down_id;
      TextView downId = ViewBindings.findChildViewById(rootView, id);
      if (downId == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_more;
      TextView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_moredel;
      ImageView ivMoredel = ViewBindings.findChildViewById(rootView, id);
      if (ivMoredel == null) {
        break missingId;
      }

      id = R.id.test_id;
      TextView testId = ViewBindings.findChildViewById(rootView, id);
      if (testId == null) {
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

      // Reached only when all ten lookups returned a view of the assigned type.
      return new ViewHolderCetinfoBinding((LinearLayout) rootView, downId, ivCover, ivMore,
          ivMoredel, testId, tvArtist, tvTitle, vDivider, vPlaying, wordsId);
    }
    // getResourceName turns the int ID into its full resource name, so the message shows a layout
    // ID instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
