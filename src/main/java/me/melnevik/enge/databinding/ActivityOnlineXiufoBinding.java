/*
 * Inflates the activity_online_xiufo layout and holds its root LinearLayout plus five required
 * children in final fields. Both inflate overloads end in bind, which looks the child ids up one
 * after another and either builds the object or throws on the first id it cannot find. The two
 * included layouts come back as their own binding objects, so their inner views are reached
 * through llLoadFail and llLoading.
 */
package me.melnevik.enge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.melnevik.enge.R;
import me.melnevik.enge.widget.AutoLoadListView;

public final class ActivityOnlineXiufoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout expressContainer;

  /**
   * Built by IncludeLoadFailBinding.bind on the view found under ll_load_fail, not held as a plain
   * View.
   */
  @NonNull
  public final IncludeLoadFailBinding llLoadFail;

  @NonNull
  public final IncludeLoadingBinding llLoading;

  @NonNull
  public final AutoLoadListView lvOnlineMusicList;

  @NonNull
  public final TextView tvOnlineUpmusic11;

  private ActivityOnlineXiufoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout expressContainer, @NonNull IncludeLoadFailBinding llLoadFail,
      @NonNull IncludeLoadingBinding llLoading, @NonNull AutoLoadListView lvOnlineMusicList,
      @NonNull TextView tvOnlineUpmusic11) {
    this.rootView = rootView;
    this.expressContainer = expressContainer;
    this.llLoadFail = llLoadFail;
    this.llLoading = llLoading;
    this.lvOnlineMusicList = lvOnlineMusicList;
    this.tvOnlineUpmusic11 = tvOnlineUpmusic11;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineXiufoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the new root detached, with no parent to resolve its layout
    // params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineXiufoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the inflated layout rather than parent;
    // attachment, if wanted, is done by addView, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_online_xiufo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineXiufoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried, so after a break it names the view that was missing.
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
      // Binding the include before the next lookup means a broken included layout throws from
      // IncludeLoadFailBinding.bind before lv_online_music_list is checked.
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

      id = R.id.tv_online_upmusic11;
      TextView tvOnlineUpmusic11 = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineUpmusic11 == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds; a root of another type throws
      // ClassCastException here.
      return new ActivityOnlineXiufoBinding((LinearLayout) rootView, expressContainer, binding_llLoadFail, binding_llLoading, lvOnlineMusicList, tvOnlineUpmusic11);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
