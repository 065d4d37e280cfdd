/*
 * Binds the activity_view_pager layout, whose root is a RelativeLayout, to typed references for
 * its ViewPager, its AndroidX Toolbar and a title TextView. Both inflate methods end in bind,
 * which resolves the three views by ID in that order. It throws a NullPointerException naming the
 * first absent one. A root of another type fails the cast with ClassCastException instead.
 */
package me.melnevik.enge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import me.melnevik.enge.R;

public final class ActivityViewPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitlePic;

  private ActivityViewPagerBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager pager,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitlePic) {
    this.rootView = rootView;
    this.pager = pager;
    this.toolbar = toolbar;
    this.toolbarTitlePic = toolbarTitlePic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout parameters from a parent until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the inflated root itself. Attaching
    // is done explicitly below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewPagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found.
    // For example, it holds R.id.toolbar when the pager exists but the toolbar does not.
    missingId: {
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title_pic;
      TextView toolbarTitlePic = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitlePic == null) {
        break missingId;
      }

      return new ActivityViewPagerBinding((RelativeLayout) rootView, pager, toolbar,
          toolbarTitlePic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
