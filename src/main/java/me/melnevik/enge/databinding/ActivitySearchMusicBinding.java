/*
 * Inflates activity_search_music and binds its root LinearLayout with a ListView and two included
 * layouts, each wrapped in its own binding. Both inflate overloads end in bind, which resolves
 * ll_load_fail, ll_loading and lv_search_music_list in that order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package me.melnevik.enge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.melnevik.enge.R;

public final class ActivitySearchMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included layout found under ll_load_fail; its inner views are reached
   * through it.
   */
  @NonNull
  public final IncludeLoadFailBinding llLoadFail;

  @NonNull
  public final IncludeLoadingBinding llLoading;

  @NonNull
  public final ListView lvSearchMusicList;

  private ActivitySearchMusicBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeLoadFailBinding llLoadFail, @NonNull IncludeLoadingBinding llLoading,
      @NonNull ListView lvSearchMusicList) {
    this.rootView = rootView;
    this.llLoadFail = llLoadFail;
    this.llLoading = llLoading;
    this.lvSearchMusicList = lvSearchMusicList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so the returned view is the layout's own root; parent only
    // supplies layout params unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.activity_search_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchMusicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ll_load_fail;
      View llLoadFail = ViewBindings.findChildViewById(rootView, id);
      if (llLoadFail == null) {
        break missingId;
      }
      // Binding the include right away means a missing view inside it surfaces from
      // IncludeLoadFailBinding.bind, before ll_loading is looked up.
      IncludeLoadFailBinding binding_llLoadFail = IncludeLoadFailBinding.bind(llLoadFail);

      id = R.id.ll_loading;
      View llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }
      IncludeLoadingBinding binding_llLoading = IncludeLoadingBinding.bind(llLoading);

      id = R.id.lv_search_music_list;
      ListView lvSearchMusicList = ViewBindings.findChildViewById(rootView, id);
      if (lvSearchMusicList == null) {
        break missingId;
      }

      // Cast to LinearLayout only after all three lookups succeed; a different root type throws
      // ClassCastException.
      return new ActivitySearchMusicBinding((LinearLayout) rootView, binding_llLoadFail, binding_llLoading, lvSearchMusicList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
