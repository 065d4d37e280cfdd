/*
 * Holds direct references to the views of the view_holder_playlist_main layout: a LinearLayout
 * root, two image views and three text views. inflate creates the layout and hands the root to
 * bind. bind resolves the five children by id in order and throws at the first one missing. Only
 * then does it call the private constructor, so instances always carry all five references.
 */
package me.melnevik.enge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.melnevik.enge.R;

public final class ViewHolderPlaylistMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * tvImage1 and tvImage2 are typed ImageView, and bind enforces this through its typed lookup.
   */
  @NonNull
  public final ImageView tvImage1;

  @NonNull
  public final ImageView tvImage2;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvProfile1;

  @NonNull
  public final TextView tvProfile2;

  private ViewHolderPlaylistMainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView tvImage1, @NonNull ImageView tvImage2, @NonNull TextView tvProfile,
      @NonNull TextView tvProfile1, @NonNull TextView tvProfile2) {
    this.rootView = rootView;
    this.tvImage1 = tvImage1;
    this.tvImage2 = tvImage2;
    this.tvProfile = tvProfile;
    this.tvProfile1 = tvProfile1;
    this.tvProfile2 = tvProfile2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderPlaylistMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderPlaylistMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; the inflater never attaches because false is
    // passed.
    View root = inflater.inflate(R.layout.view_holder_playlist_main, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderPlaylistMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id pointing at the child that could not
    // be found.
    missingId: {
      id = R.id.tv_image1;
      ImageView tvImage1 = ViewBindings.findChildViewById(rootView, id);
      if (tvImage1 == null) {
        break missingId;
      }

      id = R.id.tv_image2;
      ImageView tvImage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvImage2 == null) {
        break missingId;
      }

      id = R.id.tv_profile;
      TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tv_profile1;
      TextView tvProfile1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile1 == null) {
        break missingId;
      }

      id = R.id.tv_profile2;
      TextView tvProfile2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile2 == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast requires the layout root to be a LinearLayout.
      return new ViewHolderPlaylistMainBinding((LinearLayout) rootView, tvImage1, tvImage2,
          tvProfile, tvProfile1, tvProfile2);
    }
    // The resource name, for example me.melnevik.enge:id/tv_profile1, goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
