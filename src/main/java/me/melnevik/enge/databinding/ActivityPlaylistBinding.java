/*
 * Inflates activity_playlist and binds its root LinearLayout, a FrameLayout, a ListView and two
 * included layouts wrapped in their own bindings. inflate always goes through bind, and bind
 * checks the four child ids in a fixed order, stopping at the first one absent and throwing a
 * NullPointerException that carries its resource name.
 */
package me.melnevik.enge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.melnevik.enge.R;

public final class ActivityPlaylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout expressContainer;

  @NonNull
  public final IncludeLoadFailBinding llLoadFail;

  /**
   * Holds the binding of the included layout under ll_loading, so its own views are reached
   * through this object.
   */
  @NonNull
  public final IncludeLoadingBinding llLoading;

  @NonNull
  public final ListView lvPlaylist;

  private ActivityPlaylistBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout expressContainer, @NonNull IncludeLoadFailBinding llLoadFail,
      @NonNull IncludeLoadingBinding llLoading, @NonNull ListView lvPlaylist) {
    this.rootView = rootView;
    this.expressContainer = expressContainer;
    this.llLoadFail = llLoadFail;
    this.llLoading = llLoading;
    this.lvPlaylist = lvPlaylist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the inflated layout itself; passing parent still
    // lets the root's layout params be resolved against it.
    View root = inflater.inflate(R.layout.activity_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaylistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On success the method returns from inside this block; only a break reaches the throw below.
    missingId: {
      id = R.id.express_container;
      FrameLayout expressContainer = ViewBindings.findChildViewById(rootView, id);
      if (expressContainer == null) {
        break missingId;
      }

      id = R.id.ll_load_fail;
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

      id = R.id.lv_playlist;
      ListView lvPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (lvPlaylist == null) {
        break missingId;
      }

      return new ActivityPlaylistBinding((LinearLayout) rootView, expressContainer, binding_llLoadFail, binding_llLoading, lvPlaylist);
    }
    // With id still holding the failed lookup, e.g. R.id.lv_playlist, getResourceName gives a name
    // of the form package:id/lv_playlist for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
