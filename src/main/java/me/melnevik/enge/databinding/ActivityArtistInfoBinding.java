/*
 * Binds the artist-info layout: its container, its scroll view and two included sub-layouts, each
 * included one held in its own binding type. inflate builds the tree and delegates to bind, which
 * looks up every required view in a fixed order. bind then either returns one binding holding them
 * all or throws for the first one absent. Callers read the public final fields, which are never
 * reassigned after construction.
 */
package me.melnevik.enge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.melnevik.enge.R;

public final class ActivityArtistInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llArtistInfoContainer;

  /**
   * Holds the nested binding of the included load-fail layout, not the raw view, so its children
   * are reached through that object; llLoading works the same way.
   */
  @NonNull
  public final IncludeLoadFailBinding llLoadFail;

  @NonNull
  public final IncludeLoadingBinding llLoading;

  @NonNull
  public final ScrollView svArtistInfo;

  private ActivityArtistInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llArtistInfoContainer, @NonNull IncludeLoadFailBinding llLoadFail,
      @NonNull IncludeLoadingBinding llLoading, @NonNull ScrollView svArtistInfo) {
    this.rootView = rootView;
    this.llArtistInfoContainer = llArtistInfoContainer;
    this.llLoadFail = llLoadFail;
    this.llLoading = llLoading;
    this.svArtistInfo = svArtistInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArtistInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtistInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only lends layout parameters. attachToParent
    // true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_artist_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtistInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_artist_info_container;
      LinearLayout llArtistInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llArtistInfoContainer == null) {
        break missingId;
      }

      // An included layout is found as a plain View and only then passed to
      // IncludeLoadFailBinding.bind, after the null check, to build the nested binding.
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

      id = R.id.sv_artist_info;
      ScrollView svArtistInfo = ViewBindings.findChildViewById(rootView, id);
      if (svArtistInfo == null) {
        break missingId;
      }

      return new ActivityArtistInfoBinding((LinearLayout) rootView, llArtistInfoContainer,
          binding_llLoadFail, binding_llLoading, svArtistInfo);
    }
    // Reached only through a break, so id names the first view not found in lookup order. For
    // example, if only sv_artist_info is absent, the message ends in the resource name of
    // R.id.sv_artist_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
