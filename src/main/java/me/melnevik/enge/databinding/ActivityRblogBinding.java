/*
 * Inflates activity_rblog and binds its root LinearLayout with seven required children: two
 * included layouts as nested bindings, an AutoLoadListView, a LinearLayout and three TextViews.
 * The entry points chain inflate(inflater) to inflate(inflater, parent, attach) to bind, and only
 * bind builds instances through the private constructor. bind walks the ids in the order the
 * fields are declared and throws for the first one it does not find, so a returned object has
 * every field non-null.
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
import me.melnevik.enge.widget.AutoLoadListView;

public final class ActivityRblogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeLoadFailBinding llLoadFail;

  @NonNull
  public final IncludeLoadingBinding llLoading;

  @NonNull
  public final AutoLoadListView lvOnlineMusicList;

  @NonNull
  public final TextView myRegret;

  @NonNull
  public final LinearLayout myTop;

  @NonNull
  public final TextView publishRegret;

  @NonNull
  public final TextView tvEmpty;

  private ActivityRblogBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeLoadFailBinding llLoadFail, @NonNull IncludeLoadingBinding llLoading,
      @NonNull AutoLoadListView lvOnlineMusicList, @NonNull TextView myRegret,
      @NonNull LinearLayout myTop, @NonNull TextView publishRegret, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.llLoadFail = llLoadFail;
    this.llLoading = llLoading;
    this.lvOnlineMusicList = lvOnlineMusicList;
    this.myRegret = myRegret;
    this.myTop = myTop;
    this.publishRegret = publishRegret;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRblogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRblogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to resolve the root's layout params; with attachToRoot false the
    // inflater returns the new layout instead of parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_rblog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRblogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so breaking out of this block leaves id pointing at the one
    // that failed; e.g. a layout lacking tv_empty passes six checks and the message names
    // tv_empty.
    missingId: {
      id = R.id.ll_load_fail;
      View llLoadFail = ViewBindings.findChildViewById(rootView, id);
      if (llLoadFail == null) {
        break missingId;
      }
      // Bound immediately, so a missing view inside the included layout throws from
      // IncludeLoadFailBinding.bind before ll_loading is looked up.
      IncludeLoadFailBinding binding_llLoadFail = IncludeLoadFailBinding.bind(llLoadFail);

      id = R.id.ll_loading;
      View llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }
      IncludeLoadingBinding binding_llLoading = IncludeLoadingBinding.bind(llLoading);

      id = R.id.lv_online_music_list;
      AutoLoadListView lvOnlineMusicList = ViewBindings.findChildViewById(rootView, id);
      if (lvOnlineMusicList == null) {
        break missingId;
      }

      id = R.id.my_regret;
      TextView myRegret = ViewBindings.findChildViewById(rootView, id);
      if (myRegret == null) {
        break missingId;
      }

      id = R.id.my_top;
      LinearLayout myTop = ViewBindings.findChildViewById(rootView, id);
      if (myTop == null) {
        break missingId;
      }

      id = R.id.publish_regret;
      TextView publishRegret = ViewBindings.findChildViewById(rootView, id);
      if (publishRegret == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all seven lookups; a different root type
      // throws ClassCastException.
      return new ActivityRblogBinding((LinearLayout) rootView, binding_llLoadFail, binding_llLoading, lvOnlineMusicList, myRegret, myTop, publishRegret, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
