/*
 * Binds the online-cet layout: a frame container, an AutoLoadListView and two included
 * sub-layouts, load-fail and loading, all under a LinearLayout root. inflate builds the tree and
 * calls bind, which looks up the four children in order. bind wraps the two included roots in
 * IncludeLoadFailBinding and IncludeLoadingBinding. It then returns one binding, or throws naming
 * the first missing ID.
 */
package me.melnevik.enge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.melnevik.enge.R;
import me.melnevik.enge.widget.AutoLoadListView;

public final class ActivityOnlineCetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout expressContainer;

  /**
   * Holds the nested binding for the included load-fail layout rather than the raw view; llLoading
   * is held the same way.
   */
  @NonNull
  public final IncludeLoadFailBinding llLoadFail;

  @NonNull
  public final IncludeLoadingBinding llLoading;

  @NonNull
  public final AutoLoadListView lvOnlineMusicList;

  private ActivityOnlineCetBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout expressContainer, @NonNull IncludeLoadFailBinding llLoadFail,
      @NonNull IncludeLoadingBinding llLoading, @NonNull AutoLoadListView lvOnlineMusicList) {
    this.rootView = rootView;
    this.expressContainer = expressContainer;
    this.llLoadFail = llLoadFail;
    this.llLoading = llLoading;
    this.lvOnlineMusicList = lvOnlineMusicList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineCetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineCetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the root detached; attachToParent true then needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.activity_online_cet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineCetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.express_container;
      FrameLayout expressContainer = ViewBindings.findChildViewById(rootView, id);
      if (expressContainer == null) {
        break missingId;
      }

      id = R.id.ll_load_fail;
      // Looked up as a plain View, since only the included root is needed here.
      // IncludeLoadFailBinding.bind builds the nested binding from it, and runs only after the
      // null check passes.
      View llLoadFail = ViewBindings.findChildViewById(rootView, id);
      if (llLoadFail == null) {
        break missingId;
      }
      IncludeLoadFailBinding binding_llLoadFail = IncludeLoadFailBinding.bind(llLoadFail);

      id = R.id.ll_loading;
      View llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }
      IncludeLoadingBinding binding_llLoading = IncludeLoadingBinding.bind(llLoading);

      id = R.id.lv_online_music_list;
      // The assignment fixes the type, so a view of another class under lv_online_music_list
      // throws ClassCastException here instead of the missing-ID error.
      AutoLoadListView lvOnlineMusicList = ViewBindings.findChildViewById(rootView, id);
      if (lvOnlineMusicList == null) {
        break missingId;
      }

      return new ActivityOnlineCetBinding((LinearLayout) rootView, expressContainer,
          binding_llLoadFail, binding_llLoading, lvOnlineMusicList);
    }
    // Example: with express_container present but ll_load_fail absent, id is R.id.ll_load_fail
    // here. The message names it, and the loading and list views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
