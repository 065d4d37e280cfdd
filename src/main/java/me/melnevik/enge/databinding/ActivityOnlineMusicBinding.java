/*
 * Binds the seven child views of the activity_online_music layout to final fields, with the two
 * included layouts wrapped in their own binding objects. The inflate overloads inflate the layout
 * and hand the root to bind. bind looks each id up in a fixed order, builds the instance only when
 * all are present, and otherwise throws a NullPointerException naming the first absent id.
 */
package me.melnevik.enge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.melnevik.enge.R;
import me.melnevik.enge.widget.AutoLoadListView;

public final class ActivityOnlineMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar downloadProgress;

  @NonNull
  public final RelativeLayout downloadProgressL;

  @NonNull
  public final TextView downloadProgressT;

  @NonNull
  public final FrameLayout expressContainer;

  @NonNull
  public final IncludeLoadFailBinding llLoadFail;

  @NonNull
  public final IncludeLoadingBinding llLoading;

  @NonNull
  public final AutoLoadListView lvOnlineMusicList;

  /**
   * Private, so instances exist only through bind, which guarantees each argument was found. The
   * constructor just stores them.
   */
  private ActivityOnlineMusicBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar downloadProgress, @NonNull RelativeLayout downloadProgressL,
      @NonNull TextView downloadProgressT, @NonNull FrameLayout expressContainer,
      @NonNull IncludeLoadFailBinding llLoadFail, @NonNull IncludeLoadingBinding llLoading,
      @NonNull AutoLoadListView lvOnlineMusicList) {
    this.rootView = rootView;
    this.downloadProgress = downloadProgress;
    this.downloadProgressL = downloadProgressL;
    this.downloadProgressT = downloadProgressT;
    this.expressContainer = expressContainer;
    this.llLoadFail = llLoadFail;
    this.llLoading = llLoading;
    this.lvOnlineMusicList = lvOnlineMusicList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root keeps no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching by hand afterwards keeps the inflated
    // root, not the parent, as the view passed to bind.
    View root = inflater.inflate(R.layout.activity_online_music, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineMusicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id left at that view. Example: if download_progress_t is
    // missing, the first two lookups succeed, id ends as R.id.download_progress_t, and the four
    // later lookups are skipped.
    missingId: {
      id = R.id.download_progress;
      ProgressBar downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.download_progress_l;
      RelativeLayout downloadProgressL = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressL == null) {
        break missingId;
      }

      id = R.id.download_progress_t;
      TextView downloadProgressT = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressT == null) {
        break missingId;
      }

      id = R.id.express_container;
      FrameLayout expressContainer = ViewBindings.findChildViewById(rootView, id);
      if (expressContainer == null) {
        break missingId;
      }

      id = R.id.ll_load_fail;
      // Fetched as a plain View and wrapped only after the null check, so the included layout's
      // own binding class handles its inner views.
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

      id = R.id.lv_online_music_list;
      AutoLoadListView lvOnlineMusicList = ViewBindings.findChildViewById(rootView, id);
      if (lvOnlineMusicList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException even though
      // every child view was found.
      return new ActivityOnlineMusicBinding((LinearLayout) rootView, downloadProgress,
          downloadProgressL, downloadProgressT, expressContainer, binding_llLoadFail,
          binding_llLoading, lvOnlineMusicList);
    }
    // Converts the id of the failed lookup into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
