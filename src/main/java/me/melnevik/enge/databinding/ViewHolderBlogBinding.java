/*
 * Gives typed access to the view_holder_blog row layout: six TextViews and a plain View, all below
 * a LinearLayout root. The three-argument inflate inflates without attaching, optionally adds the
 * row to parent, then calls bind. bind searches the root's children for each id in turn and
 * constructs the binding only when all seven exist.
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

public final class ViewHolderBlogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvArtistdel;

  @NonNull
  public final TextView tvArtistdel11;

  @NonNull
  public final TextView tvArtistup;

  @NonNull
  public final TextView tvArtistup11;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class under v_divider satisfies the lookup; only its absence
   * fails.
   */
  @NonNull
  public final View vDivider;

  /**
   * Only bind calls this, after checking all seven references, so the public fields are never
   * null.
   */
  private ViewHolderBlogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvArtist,
      @NonNull TextView tvArtistdel, @NonNull TextView tvArtistdel11, @NonNull TextView tvArtistup,
      @NonNull TextView tvArtistup11, @NonNull TextView tvTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.tvArtist = tvArtist;
    this.tvArtistdel = tvArtistdel;
    this.tvArtistdel11 = tvArtistdel11;
    this.tvArtistup = tvArtistup;
    this.tvArtistup11 = tvArtistup11;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderBlogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the row is neither attached nor given layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for that parent type even
    // though the row is not attached here.
    View root = inflater.inflate(R.layout.view_holder_blog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderBlogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // tv_artist and tv_title are searched only below this rootView, so other layouts that reuse
      // these ids, such as view_holder_cet, do not interfere.
      id = R.id.tv_artist;
      TextView tvArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvArtist == null) {
        break missingId;
      }

      id = R.id.tv_artistdel;
      TextView tvArtistdel = ViewBindings.findChildViewById(rootView, id);
      if (tvArtistdel == null) {
        break missingId;
      }

      id = R.id.tv_artistdel11;
      TextView tvArtistdel11 = ViewBindings.findChildViewById(rootView, id);
      if (tvArtistdel11 == null) {
        break missingId;
      }

      id = R.id.tv_artistup;
      TextView tvArtistup = ViewBindings.findChildViewById(rootView, id);
      if (tvArtistup == null) {
        break missingId;
      }

      id = R.id.tv_artistup11;
      TextView tvArtistup11 = ViewBindings.findChildViewById(rootView, id);
      if (tvArtistup11 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; otherwise this cast throws ClassCastException even though
      // all seven lookups have passed.
      return new ViewHolderBlogBinding((LinearLayout) rootView, tvArtist, tvArtistdel, tvArtistdel11,
          tvArtistup, tvArtistup11, tvTitle, vDivider);
    }
    // For example, with tv_artist present but tv_artistdel absent, id holds R.id.tv_artistdel at
    // the break, so the message ends in id/tv_artistdel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
