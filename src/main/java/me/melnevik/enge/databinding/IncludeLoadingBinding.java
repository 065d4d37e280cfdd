/*
 * Binds the include_loading layout, a LinearLayout root with one text view, into a typed object.
 * FragmentPlaylistshuBinding reaches it through bind on its included ll_loading view. Standalone
 * callers use an inflate overload, which also ends in bind. A missing tv_loading_text child makes
 * bind throw a NullPointerException carrying that id's resource name.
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

public final class IncludeLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLoadingText;

  private IncludeLoadingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLoadingText) {
    this.rootView = rootView;
    this.tvLoadingText = tvLoadingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoadingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_loading_text;
      TextView tvLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingText == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after the child check, so a wrong root type surfaces as
      // ClassCastException rather than as the missing-view message.
      return new IncludeLoadingBinding((LinearLayout) rootView, tvLoadingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
