/*
 * Binds the fragment_playlist layout under a FrameLayout root, holding four plain views and two
 * nested bindings for included layouts. inflate builds the tree and calls bind. bind finds each
 * child in a fixed order, wraps the ll_load_fail and ll_loading views in IncludeLoadFailBinding
 * and IncludeLoadingBinding, and constructs the binding only after all six are in hand.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import me.melnevik.enge.R;

public final class FragmentPlaylistBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout expressContainer;

  @NonNull
  public final FloatingActionButton floatingBtnMain;

  /**
   * A nested binding, not a view: the included layout's root is found by id and bound through
   * IncludeLoadFailBinding.bind.
   */
  @NonNull
  public final IncludeLoadFailBinding llLoadFail;

  @NonNull
  public final IncludeLoadingBinding llLoading;

  @NonNull
  public final ListView lvPlaylist;

  @NonNull
  public final TextView tvOnlineUpmusic;

  private FragmentPlaylistBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout expressContainer, @NonNull FloatingActionButton floatingBtnMain,
      @NonNull IncludeLoadFailBinding llLoadFail, @NonNull IncludeLoadingBinding llLoading,
      @NonNull ListView lvPlaylist, @NonNull TextView tvOnlineUpmusic) {
    this.rootView = rootView;
    this.expressContainer = expressContainer;
    this.floatingBtnMain = floatingBtnMain;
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
  public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false attaches nothing yet. addView below does it on request, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaylistBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.express_container;
      FrameLayout expressContainer = ViewBindings.findChildViewById(rootView, id);
      if (expressContainer == null) {
        break missingId;
      }

      id = R.id.floating_btn_main;
      FloatingActionButton floatingBtnMain = ViewBindings.findChildViewById(rootView, id);
      if (floatingBtnMain == null) {
        break missingId;
      }

      id = R.id.ll_load_fail;
      // Looked up as a plain View and passed whole to the nested bind.
      View llLoadFail = ViewBindings.findChildViewById(rootView, id);
      if (llLoadFail == null) {
        break missingId;
      }
      // Any exception thrown inside IncludeLoadFailBinding.bind propagates directly and does not
      // pass through the missingId path below.
      IncludeLoadFailBinding binding_llLoadFail = IncludeLoadFailBinding.bind(llLoadFail);

      id = R.id.ll_loading;
      View llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }
      // Like the load-fail include, this nested bind runs before lv_playlist and tv_online_upmusic
      // are searched, so an exception from it skips them.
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

      // The two nested bindings are stored, not the raw include views, and the root is cast to
      // FrameLayout here.
      return new FragmentPlaylistBinding((FrameLayout) rootView, expressContainer,
          floatingBtnMain, binding_llLoadFail, binding_llLoading, lvPlaylist, tvOnlineUpmusic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only a null from one of the six direct lookups reaches this throw.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
