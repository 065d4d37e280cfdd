/*
 * Holds typed references to the views of the fragment_playlistshu layout so callers avoid repeated
 * lookups. A caller either inflates the layout through one of the two inflate overloads, which
 * both end in bind, or passes an already inflated root to bind directly. bind looks up each
 * required child by id in a fixed order and builds the object only when every one is found. The
 * first missing id stops the search and is reported by its resource name in a
 * NullPointerException. The two included layouts are wrapped in their own binding objects, so
 * their inner views are reached through llLoadFail and llLoading.
 */
package me.melnevik.enge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.melnevik.enge.R;

public final class FragmentPlaylistshuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout expressContainer;

  /**
   * The text view of the included failure layout is reached through this nested binding, not
   * directly.
   */
  @NonNull
  public final IncludeLoadFailBinding llLoadFail;

  @NonNull
  public final IncludeLoadingBinding llLoading;

  @NonNull
  public final ListView lvPlaylist;

  @NonNull
  public final TextView tvOnlineUpmusic;

  private FragmentPlaylistshuBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout expressContainer, @NonNull IncludeLoadFailBinding llLoadFail,
      @NonNull IncludeLoadingBinding llLoading, @NonNull ListView lvPlaylist,
      @NonNull TextView tvOnlineUpmusic) {
    this.rootView = rootView;
    this.expressContainer = expressContainer;
    this.llLoadFail = llLoadFail;
    this.llLoading = llLoading;
    this.lvPlaylist = lvPlaylist;
    this.tvOnlineUpmusic = tvOnlineUpmusic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaylistshuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaylistshuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, with parent only supplying layout parameters;
    // attaching happens afterwards through addView, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.fragment_playlistshu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaylistshuBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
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
      // The included root is bound by its own class, which requires its own text view; if that
      // view is missing, the error is thrown there rather than by this label.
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

      id = R.id.tv_online_upmusic;
      TextView tvOnlineUpmusic = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineUpmusic == null) {
        break missingId;
      }

      return new FragmentPlaylistshuBinding((FrameLayout) rootView, expressContainer,
          binding_llLoadFail, binding_llLoading, lvPlaylist, tvOnlineUpmusic);
    }
    // This is reached only by a break, so id is the first view that was not found; getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
