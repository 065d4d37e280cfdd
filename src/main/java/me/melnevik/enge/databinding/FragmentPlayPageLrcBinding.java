/*
 * Binds the fragment_play_page_lrc layout, whose only required child is an LrcView with id
 * lrc_view_full under a LinearLayout root. inflate builds the tree and calls bind, which either
 * returns the binding or throws, naming the missing view.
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
import me.melnevik.lrcview.LrcView;

public final class FragmentPlayPageLrcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LrcView lrcViewFull;

  private FragmentPlayPageLrcBinding(@NonNull LinearLayout rootView, @NonNull LrcView lrcViewFull) {
    this.rootView = rootView;
    this.lrcViewFull = lrcViewFull;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayPageLrcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayPageLrcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs LayoutParams. Attaching happens through addView when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_play_page_lrc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayPageLrcBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // With a single lookup, the only id that can reach the error path is lrc_view_full.
    missingId: {
      id = R.id.lrc_view_full;
      LrcView lrcViewFull = ViewBindings.findChildViewById(rootView, id);
      if (lrcViewFull == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws.
      return new FragmentPlayPageLrcBinding((LinearLayout) rootView, lrcViewFull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
