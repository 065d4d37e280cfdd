/*
 * Binds the five views of the activity_online_music_list_header layout, whose root is a
 * FrameLayout, to final fields. bind checks them in declaration order and throws a
 * NullPointerException naming the first absent id. The inflate overloads only inflate the layout
 * and delegate to bind.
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

public final class ActivityOnlineMusicListHeaderBinding implements ViewBinding {
  /**
   * Typed as FrameLayout so getRoot can return the concrete root type instead of a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivHeaderBg;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateDate;

  /**
   * Private, so the fields are filled only by bind, after each view has passed its null check.
   */
  private ActivityOnlineMusicListHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCover, @NonNull ImageView ivHeaderBg, @NonNull TextView tvComment,
      @NonNull TextView tvTitle, @NonNull TextView tvUpdateDate) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivHeaderBg = ivHeaderBg;
    this.tvComment = tvComment;
    this.tvTitle = tvTitle;
    this.tvUpdateDate = tvUpdateDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineMusicListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineMusicListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so the inflated root, not the parent, is what bind receives and
    // getRoot later returns.
    View root = inflater.inflate(R.layout.activity_online_music_list_header, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineMusicListHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order. Example: if only tv_update_date is missing, all four earlier
    // lookups succeed, id ends as R.id.tv_update_date, and that name goes into the exception.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_header_bg;
      ImageView ivHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBg == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_date;
      TextView tvUpdateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateDate == null) {
        break missingId;
      }

      // This cast throws a ClassCastException if the root is not a FrameLayout, even when all five
      // children were found.
      return new ActivityOnlineMusicListHeaderBinding((FrameLayout) rootView, ivCover, ivHeaderBg,
          tvComment, tvTitle, tvUpdateDate);
    }
    // The resource name of the failed id makes the error readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
