/*
 * Binds the include_play_page_volume_bar layout, a LinearLayout root holding one SeekBar, into a
 * typed object. Both inflate overloads inflate detached, optionally attach to the parent and then
 * call bind. bind requires the sb_volume child and throws a NullPointerException naming it when it
 * is absent. Otherwise it casts the root to LinearLayout and wraps both views.
 */
package me.melnevik.enge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.melnevik.enge.R;

public final class IncludePlayPageVolumeBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar sbVolume;

  private IncludePlayPageVolumeBarBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar sbVolume) {
    this.rootView = rootView;
    this.sbVolume = sbVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePlayPageVolumeBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePlayPageVolumeBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_play_page_volume_bar, parent, false);
    // A true attachToParent needs a non-null parent for addView; the single-argument overload
    // always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePlayPageVolumeBarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.sb_volume;
      SeekBar sbVolume = ViewBindings.findChildViewById(rootView, id);
      if (sbVolume == null) {
        break missingId;
      }

      return new IncludePlayPageVolumeBarBinding((LinearLayout) rootView, sbVolume);
    }
    // Reached only when sb_volume was not found, since there is no other break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
