/*
 * Binds the view_holder_playlist_mainab layout to typed references: a LinearLayout root, two
 * ImageViews and three TextViews. Both inflate overloads end in bind, and callers may also call
 * bind directly on a view tree they inflated themselves. bind checks every child in a fixed order
 * and either returns a holder or throws, so no field of a returned instance is null. The private
 * constructor is reached only from bind, and all fields are final, so each holder stays tied to
 * one view tree.
 */
package me.melnevik.enge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.melnevik.enge.R;

public final class ViewHolderPlaylistMainabBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView tvImage1;

  public final ImageView tvImage2;

  public final TextView tvProfile;

  public final TextView tvProfile1;

  public final TextView tvProfile2;

  private ViewHolderPlaylistMainabBinding(LinearLayout rootView, ImageView tvImage1,
      ImageView tvImage2, TextView tvProfile, TextView tvProfile1, TextView tvProfile2) {
    this.rootView = rootView;
    this.tvImage1 = tvImage1;
    this.tvImage2 = tvImage2;
    this.tvProfile = tvProfile;
    this.tvProfile1 = tvProfile1;
    this.tvProfile2 = tvProfile2;
  }

  /**
   * Narrows the return type to LinearLayout, so callers reach the root without a cast.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewHolderPlaylistMainabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false, so a non-null parent only lends its
   * LayoutParams to the root and addView does the attaching; asking to attach with a null parent
   * would call addView on null.
   */
  public static ViewHolderPlaylistMainabBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_playlist_mainab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewHolderPlaylistMainabBinding bind(View rootView) {
    // A missing child view leaves the block with its ID for the error message.
    int id;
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

      return new ViewHolderPlaylistMainabBinding((LinearLayout) rootView, tvImage1, tvImage2,
          tvProfile, tvProfile1, tvProfile2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
