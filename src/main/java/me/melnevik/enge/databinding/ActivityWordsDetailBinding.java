/*
 * Binds the activity_words_detail layout, a LinearLayout root holding two image views and ten text
 * views, to public final fields. Callers get an instance from inflate, which inflates the layout
 * and forwards to bind, or from bind directly on an existing tree. bind resolves the twelve child
 * views by ID in declaration order. It stops at the first missing one, throwing a
 * NullPointerException with that ID's resource name, so a binding is built only once every view is
 * present.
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

public final class ActivityWordsDetailBinding implements ViewBinding {
  /**
   * getRoot returns this same LinearLayout, typed more narrowly than the View that ViewBinding
   * requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCoveren;

  @NonNull
  public final ImageView ivCoverus;

  @NonNull
  public final TextView tvMusic1;

  @NonNull
  public final TextView tvMusic2;

  @NonNull
  public final TextView tvMusic22;

  @NonNull
  public final TextView tvMusic3;

  @NonNull
  public final TextView tvMusic4;

  @NonNull
  public final TextView tvMusic5;

  @NonNull
  public final TextView tvMusic6;

  @NonNull
  public final TextView tvMusic7;

  @NonNull
  public final TextView tvMusic8;

  @NonNull
  public final TextView tvMusicSpace;

  /**
   * Private, so instances exist only through bind, which supplies a non-null view for every
   * parameter. Many parameters share the TextView type, so the argument order in bind must match
   * this list exactly; a swap would still compile.
   */
  private ActivityWordsDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCoveren,
      @NonNull ImageView ivCoverus, @NonNull TextView tvMusic1, @NonNull TextView tvMusic2,
      @NonNull TextView tvMusic22, @NonNull TextView tvMusic3, @NonNull TextView tvMusic4,
      @NonNull TextView tvMusic5, @NonNull TextView tvMusic6, @NonNull TextView tvMusic7,
      @NonNull TextView tvMusic8, @NonNull TextView tvMusicSpace) {
    this.rootView = rootView;
    this.ivCoveren = ivCoveren;
    this.ivCoverus = ivCoverus;
    this.tvMusic1 = tvMusic1;
    this.tvMusic2 = tvMusic2;
    this.tvMusic22 = tvMusic22;
    this.tvMusic3 = tvMusic3;
    this.tvMusic4 = tvMusic4;
    this.tvMusic5 = tvMusic5;
    this.tvMusic6 = tvMusic6;
    this.tvMusic7 = tvMusic7;
    this.tvMusic8 = tvMusic8;
    this.tvMusicSpace = tvMusicSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: the root gets no layout parameters from a parent
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, so the inflater only uses parent for layout parameters
    // and returns the inflated root itself. Attachment is then done explicitly, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_words_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordsDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, and each one sets id first. If, say, tv_music_3 is absent, the
    // break skips tv_music_4 onward and id still holds R.id.tv_music_3 for the message.
    missingId: {
      id = R.id.iv_coveren;
      ImageView ivCoveren = ViewBindings.findChildViewById(rootView, id);
      if (ivCoveren == null) {
        break missingId;
      }

      id = R.id.iv_coverus;
      ImageView ivCoverus = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverus == null) {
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

      id = R.id.tv_music_2_2;
      TextView tvMusic22 = ViewBindings.findChildViewById(rootView, id);
      if (tvMusic22 == null) {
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

      id = R.id.tv_music_5;
      TextView tvMusic5 = ViewBindings.findChildViewById(rootView, id);
      if (tvMusic5 == null) {
        break missingId;
      }

      id = R.id.tv_music_6;
      TextView tvMusic6 = ViewBindings.findChildViewById(rootView, id);
      if (tvMusic6 == null) {
        break missingId;
      }

      id = R.id.tv_music_7;
      TextView tvMusic7 = ViewBindings.findChildViewById(rootView, id);
      if (tvMusic7 == null) {
        break missingId;
      }

      id = R.id.tv_music_8;
      TextView tvMusic8 = ViewBindings.findChildViewById(rootView, id);
      if (tvMusic8 == null) {
        break missingId;
      }

      id = R.id.tv_music_space;
      TextView tvMusicSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicSpace == null) {
        break missingId;
      }

      // The cast to LinearLayout is reached only after all twelve lookups succeed. A root of any
      // other type throws ClassCastException here.
      return new ActivityWordsDetailBinding((LinearLayout) rootView, ivCoveren, ivCoverus, tvMusic1,
          tvMusic2, tvMusic22, tvMusic3, tvMusic4, tvMusic5, tvMusic6, tvMusic7, tvMusic8,
          tvMusicSpace);
    }
    // Converts the numeric ID into a package:type/entry resource name, so the exception identifies
    // the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
