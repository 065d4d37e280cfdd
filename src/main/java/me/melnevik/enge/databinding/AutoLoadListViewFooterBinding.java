/*
 * Wraps the R.layout.auto_load_list_view_footer layout, which exposes only its LinearLayout root
 * and no child views. The inflate overloads build the tree and hand it to bind, which rejects null
 * and casts the root.
 */
package me.melnevik.enge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.melnevik.enge.R;

public final class AutoLoadListViewFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AutoLoadListViewFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoLoadListViewFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoLoadListViewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auto_load_list_view_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoLoadListViewFooterBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView before the cast, and casting null succeeds silently, so
    // without this check a null root would be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AutoLoadListViewFooterBinding((LinearLayout) rootView);
  }
}
