/*
 * Binds the fragment_play layout by finding ten named child views, including a ViewPager and an
 * IndicatorLayout, and keeping them in final public fields beside a private LinearLayout root.
 * inflate creates the tree from R.layout.fragment_play and passes it to bind, which can also be
 * used on a tree inflated elsewhere. bind looks each view up in a fixed order and either returns a
 * complete binding or throws, naming the first view it could not find.
 */
package me.melnevik.enge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import me.melnevik.enge.R;
import me.melnevik.enge.widget.IndicatorLayout;

public final class FragmentPlayBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to LinearLayout, so a root of any other type
   * fails with ClassCastException after all lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout expressContainer;

  @NonNull
  public final IndicatorLayout ilIndicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlayPageBg;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView speedOptions;

  @NonNull
  public final TextView textViewt;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpPlayPage;

  /**
   * Private so only bind constructs it, after every lookup has returned a non-null view.
   */
  private FragmentPlayBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout expressContainer, @NonNull IndicatorLayout ilIndicator,
      @NonNull ImageView ivBack, @NonNull ImageView ivPlayPageBg, @NonNull LinearLayout llContent,
      @NonNull TextView speedOptions, @NonNull TextView textViewt, @NonNull TextView tvArtist,
      @NonNull TextView tvTitle, @NonNull ViewPager vpPlayPage) {
    this.rootView = rootView;
    this.expressContainer = expressContainer;
    this.ilIndicator = ilIndicator;
    this.ivBack = ivBack;
    this.ivPlayPageBg = ivPlayPageBg;
    this.llContent = llContent;
    this.speedOptions = speedOptions;
    this.textViewt = textViewt;
    this.tvArtist = tvArtist;
    this.tvTitle = tvTitle;
    this.vpPlayPage = vpPlayPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root then gets no LayoutParams
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here, and attaching is left to addView below, so bind
    // runs the same way in both cases. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Every break leaves id on the lookup that failed. For example, a layout lacking speedOptions
    // ends with id equal to R.id.speedOptions, and textViewt through vpPlayPage are not searched.
    missingId: {
      id = R.id.express_container;
      FrameLayout expressContainer = ViewBindings.findChildViewById(rootView, id);
      if (expressContainer == null) {
        break missingId;
      }

      id = R.id.il_indicator;
      // The lookup is typed by the assignment target, so a view with this id that is not an
      // IndicatorLayout fails with ClassCastException rather than the missing-view error.
      IndicatorLayout ilIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ilIndicator == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_play_page_bg;
      ImageView ivPlayPageBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPageBg == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.speedOptions;
      TextView speedOptions = ViewBindings.findChildViewById(rootView, id);
      if (speedOptions == null) {
        break missingId;
      }

      id = R.id.textViewt;
      TextView textViewt = ViewBindings.findChildViewById(rootView, id);
      if (textViewt == null) {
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

      id = R.id.vp_play_page;
      ViewPager vpPlayPage = ViewBindings.findChildViewById(rootView, id);
      if (vpPlayPage == null) {
        break missingId;
      }

      // The root cast happens only here, after all ten children are found.
      return new FragmentPlayBinding((LinearLayout) rootView, expressContainer, ilIndicator, ivBack,
          ivPlayPageBg, llContent, speedOptions, textViewt, tvArtist, tvTitle, vpPlayPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Ends bind with an exception, so callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
