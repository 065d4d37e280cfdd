/*
 * Inflates activity_setting and binds its root LinearLayout plus one child, llFragmentContainer,
 * also a LinearLayout. inflate always passes the new view to bind, which throws a
 * NullPointerException with the resource name when ll_fragment_container is absent.
 */
package me.melnevik.enge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.melnevik.enge.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFragmentContainer;

  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFragmentContainer) {
    this.rootView = rootView;
    this.llFragmentContainer = llFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new layout rather than parent; addView
    // attaches it only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ll_fragment_container;
      LinearLayout llFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFragmentContainer == null) {
        break missingId;
      }

      // Reached only when the single lookup succeeds; the root cast to LinearLayout can still
      // throw ClassCastException.
      return new ActivitySettingBinding((LinearLayout) rootView, llFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
