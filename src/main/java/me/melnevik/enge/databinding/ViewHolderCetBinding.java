/*
 * Gives typed access to the ten views of the view_holder_cet row layout, which has a LinearLayout
 * root. Either inflate overload leads into bind. bind checks ids in the order down_id through
 * words_id and stops at the first one not found. Only when all ten are found does the private
 * constructor store the references in public final fields. Instances hold no other state.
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

public final class ViewHolderCetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView downId;

  @NonNull
  public final ImageView ivCover;

  /**
   * Declared TextView, not ImageView, so code using this field gets TextView methods and the
   * layout must put a TextView or subclass at iv_more.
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

  /**
   * vPlaying and vDivider are typed as View, so the lookup checks only that they are present, not
   * their class.
   */
  @NonNull
  public final View vPlaying;

  @NonNull
  public final TextView wordsId;

  private ViewHolderCetBinding(@NonNull LinearLayout rootView, @NonNull TextView downId,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderCetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the row is neither attached nor given layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderCetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so root is the row's LinearLayout, which bind needs. When
    // attachToParent is true, the row is added to parent afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.view_holder_cet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderCetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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
      // If the view at iv_more were not a TextView, this assignment would throw ClassCastException
      // rather than breaking to the missing-id path.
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

      // All ten views were found; the cast of rootView to LinearLayout is the last point that can
      // fail before the binding is returned.
      return new ViewHolderCetBinding((LinearLayout) rootView, downId, ivCover, ivMore, ivMoredel,
          testId, tvArtist, tvTitle, vDivider, vPlaying, wordsId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with down_id present but iv_cover absent, id holds R.id.iv_cover at the break,
    // so the message ends in id/iv_cover.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
