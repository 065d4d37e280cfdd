/*
 * Holds direct references to the views of the view_holder_musicyb layout: the root plus twenty-two
 * required children. These are category, fact, guide, pronun, simu, a divider, and three numbered
 * sets of five: explain1-5, words1-5, and image views ivMore1-5 next to an unnumbered ivMore.
 * Either inflate overload creates the layout and passes its root to bind. bind looks up each child
 * by id in a fixed sequence and stops with an exception at the first one not found. Only when all
 * are present does it call the private constructor, so a built instance always has every field
 * non-null and fixed.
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

public final class ViewHolderMusicybBinding implements ViewBinding {
  /**
   * The root, cast to LinearLayout in bind and handed back unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView explain1;

  @NonNull
  public final TextView explain2;

  @NonNull
  public final TextView explain3;

  @NonNull
  public final TextView explain4;

  @NonNull
  public final TextView explain5;

  @NonNull
  public final TextView fact;

  @NonNull
  public final TextView guide;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMore1;

  @NonNull
  public final ImageView ivMore2;

  @NonNull
  public final ImageView ivMore3;

  @NonNull
  public final ImageView ivMore4;

  @NonNull
  public final ImageView ivMore5;

  @NonNull
  public final TextView pronun;

  @NonNull
  public final TextView simu;

  /**
   * Typed as plain View, so any widget class with id v_divider satisfies bind; the other children
   * must match TextView or ImageView.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final TextView words1;

  @NonNull
  public final TextView words2;

  @NonNull
  public final TextView words3;

  @NonNull
  public final TextView words4;

  @NonNull
  public final TextView words5;

  /**
   * Private, so bind is the only path in, and it supplies the twenty-two children in the same
   * order as the field declarations.
   */
  private ViewHolderMusicybBinding(@NonNull LinearLayout rootView, @NonNull TextView category,
      @NonNull TextView explain1, @NonNull TextView explain2, @NonNull TextView explain3,
      @NonNull TextView explain4, @NonNull TextView explain5, @NonNull TextView fact,
      @NonNull TextView guide, @NonNull ImageView ivMore, @NonNull ImageView ivMore1,
      @NonNull ImageView ivMore2, @NonNull ImageView ivMore3, @NonNull ImageView ivMore4,
      @NonNull ImageView ivMore5, @NonNull TextView pronun, @NonNull TextView simu,
      @NonNull View vDivider, @NonNull TextView words1, @NonNull TextView words2,
      @NonNull TextView words3, @NonNull TextView words4, @NonNull TextView words5) {
    this.rootView = rootView;
    this.category = category;
    this.explain1 = explain1;
    this.explain2 = explain2;
    this.explain3 = explain3;
    this.explain4 = explain4;
    this.explain5 = explain5;
    this.fact = fact;
    this.guide = guide;
    this.ivMore = ivMore;
    this.ivMore1 = ivMore1;
    this.ivMore2 = ivMore2;
    this.ivMore3 = ivMore3;
    this.ivMore4 = ivMore4;
    this.ivMore5 = ivMore5;
    this.pronun = pronun;
    this.simu = simu;
    this.vDivider = vDivider;
    this.words1 = words1;
    this.words2 = words2;
    this.words3 = words3;
    this.words4 = words4;
    this.words5 = words5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMusicybBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent and no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMusicybBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false means the inflater uses it only for layout params; the addView
    // below is the sole place attachment happens.
    View root = inflater.inflate(R.layout.view_holder_musicyb, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMusicybBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the error code after it. The id variable,
    // set right before each lookup, still names the view that failed.
    missingId: {
      // Lookups run in order of id name, from category through words5, not in row order. For
      // example, if explain3 and words1 are both missing, explain3 is the one reported.
      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      // The five explain views are each checked one by one with their own variable rather than in
      // a loop, so each has its own named field.
      id = R.id.explain1;
      TextView explain1 = ViewBindings.findChildViewById(rootView, id);
      if (explain1 == null) {
        break missingId;
      }

      id = R.id.explain2;
      TextView explain2 = ViewBindings.findChildViewById(rootView, id);
      if (explain2 == null) {
        break missingId;
      }

      id = R.id.explain3;
      TextView explain3 = ViewBindings.findChildViewById(rootView, id);
      if (explain3 == null) {
        break missingId;
      }

      id = R.id.explain4;
      TextView explain4 = ViewBindings.findChildViewById(rootView, id);
      if (explain4 == null) {
        break missingId;
      }

      id = R.id.explain5;
      TextView explain5 = ViewBindings.findChildViewById(rootView, id);
      if (explain5 == null) {
        break missingId;
      }

      id = R.id.fact;
      TextView fact = ViewBindings.findChildViewById(rootView, id);
      if (fact == null) {
        break missingId;
      }

      id = R.id.guide;
      TextView guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      // The unnumbered ivMore is a separate required view from ivMore1 to ivMore5; all six must
      // exist under distinct ids.
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_more1;
      ImageView ivMore1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMore1 == null) {
        break missingId;
      }

      id = R.id.iv_more2;
      ImageView ivMore2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMore2 == null) {
        break missingId;
      }

      id = R.id.iv_more3;
      ImageView ivMore3 = ViewBindings.findChildViewById(rootView, id);
      if (ivMore3 == null) {
        break missingId;
      }

      id = R.id.iv_more4;
      ImageView ivMore4 = ViewBindings.findChildViewById(rootView, id);
      if (ivMore4 == null) {
        break missingId;
      }

      id = R.id.iv_more5;
      ImageView ivMore5 = ViewBindings.findChildViewById(rootView, id);
      if (ivMore5 == null) {
        break missingId;
      }

      id = R.id.pronun;
      TextView pronun = ViewBindings.findChildViewById(rootView, id);
      if (pronun == null) {
        break missingId;
      }

      id = R.id.simu;
      TextView simu = ViewBindings.findChildViewById(rootView, id);
      if (simu == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The five words views come last, so a missing words view is reported only if every earlier
      // lookup succeeded.
      id = R.id.words1;
      TextView words1 = ViewBindings.findChildViewById(rootView, id);
      if (words1 == null) {
        break missingId;
      }

      id = R.id.words2;
      TextView words2 = ViewBindings.findChildViewById(rootView, id);
      if (words2 == null) {
        break missingId;
      }

      id = R.id.words3;
      TextView words3 = ViewBindings.findChildViewById(rootView, id);
      if (words3 == null) {
        break missingId;
      }

      id = R.id.words4;
      TextView words4 = ViewBindings.findChildViewById(rootView, id);
      if (words4 == null) {
        break missingId;
      }

      id = R.id.words5;
      TextView words5 = ViewBindings.findChildViewById(rootView, id);
      if (words5 == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups returned non-null. The cast then requires the
      // root itself to be a LinearLayout, or a ClassCastException is thrown here instead of the
      // missing-view error.
      return new ViewHolderMusicybBinding((LinearLayout) rootView, category, explain1, explain2,
          explain3, explain4, explain5, fact, guide, ivMore, ivMore1, ivMore2, ivMore3, ivMore4,
          ivMore5, pronun, simu, vDivider, words1, words2, words3, words4, words5);
    }
    // The numeric id is resolved to its full resource name, such as me.melnevik.enge:id/words5, so
    // the exception names the absent view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
