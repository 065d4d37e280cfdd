/*
 * Binds the view_holder_playlist_profile layout, a LinearLayout root with a single TextView child,
 * to typed references. The inflate overloads inflate the layout and pass the result to bind. bind
 * either finds tv_profile and returns the holder or throws a NullPointerException naming the
 * missing ID.
 */
package me.melnevik.enge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.melnevik.enge.R;

public final class ViewHolderPlaylistProfileBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvProfile;

  private ViewHolderPlaylistProfileBinding(LinearLayout rootView, TextView tvProfile) {
    this.rootView = rootView;
    this.tvProfile = tvProfile;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewHolderPlaylistProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewHolderPlaylistProfileBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_playlist_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewHolderPlaylistProfileBinding bind(View rootView) {
    // A missing child view leaves the block with its ID for the error message.
    int id;
    missingId: {
      id = R.id.tv_profile;
      TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      // The root is cast only after the child lookup succeeds, so a root that is not a
      // LinearLayout fails here with ClassCastException instead of the missing-view error.
      return new ViewHolderPlaylistProfileBinding((LinearLayout) rootView, tvProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
