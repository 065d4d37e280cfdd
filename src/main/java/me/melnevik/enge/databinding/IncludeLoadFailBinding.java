/*
 * Binds the include_load_fail layout, a LinearLayout root with one text view, into a typed object.
 * FragmentPlaylistshuBinding uses this class for its llLoadFail include, calling bind on the
 * included view rather than inflating it. Inflating through either overload also leads to bind.
 * bind throws a NullPointerException naming tv_load_fail_text if that child is absent.
 */
package me.melnevik.enge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.melnevik.enge.R;

public final class IncludeLoadFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLoadFailText;

  private IncludeLoadFailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLoadFailText) {
    this.rootView = rootView;
    this.tvLoadFailText = tvLoadFailText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoadFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoadFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the root is added to the parent at most once, by the addView
    // call below, and only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.include_load_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoadFailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_load_fail_text;
      TextView tvLoadFailText = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadFailText == null) {
        break missingId;
      }

      return new IncludeLoadFailBinding((LinearLayout) rootView, tvLoadFailText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
