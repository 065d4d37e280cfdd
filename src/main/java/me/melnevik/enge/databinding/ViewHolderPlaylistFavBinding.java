/*
 * Holds direct references to the views of the view_holder_playlist_fav layout: a FrameLayout root
 * and eight required children. These are a cover image, four numbered text views, the tv_music_def
 * and tv_music_fav text views, and a divider. inflate creates the layout and passes its root to
 * bind. bind resolves each child by id and stops with an exception at the first absent one. Fields
 * are final and assigned only by the private constructor, which bind calls after all lookups
 * succeed.
 */
package me.melnevik.enge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.melnevik.enge.R;

public final class ViewHolderPlaylistFavBinding implements ViewBinding {
  /**
   * The FrameLayout root returned by getRoot; bind's cast requires the layout root to be of this
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvMusic1;

  @NonNull
  public final TextView tvMusic2;

  @NonNull
  public final TextView tvMusic3;

  @NonNull
  public final TextView tvMusic4;

  @NonNull
  public final TextView tvMusicDef;

  @NonNull
  public final TextView tvMusicFav;

  @NonNull
  public final View vDivider;

  private ViewHolderPlaylistFavBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCover,
      @NonNull TextView tvMusic1, @NonNull TextView tvMusic2, @NonNull TextView tvMusic3,
      @NonNull TextView tvMusic4, @NonNull TextView tvMusicDef, @NonNull TextView tvMusicFav,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvMusic1 = tvMusic1;
    this.tvMusic2 = tvMusic2;
    this.tvMusic3 = tvMusic3;
    this.tvMusic4 = tvMusic4;
    this.tvMusicDef = tvMusicDef;
    this.tvMusicFav = tvMusicFav;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderPlaylistFavBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attachment, so the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderPlaylistFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater derive layout params; false keeps it from attaching, so
    // attachment happens only through addView below.
    View root = inflater.inflate(R.layout.view_holder_playlist_fav, parent, false);
    // attachToParent true with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderPlaylistFavBinding bind(@NonNull View rootView) {
    int id;
    // The break target: id always holds the last id looked up, which lets the code after the block
    // report the first missing child.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_music_1;
      TextView tvMusic1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMusic1 == null) {
        break missingId;
      }

      id = R.id.tv_music_2;
      TextView tvMusic2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMusic2 == null) {
        break missingId;
      }

      id = R.id.tv_music_3;
      TextView tvMusic3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMusic3 == null) {
        break missingId;
      }

      // tv_music_4 is the extra numbered view over the three used in the plain playlist row, and
      // it is just as required.
      id = R.id.tv_music_4;
      TextView tvMusic4 = ViewBindings.findChildViewById(rootView, id);
      if (tvMusic4 == null) {
        break missingId;
      }

      id = R.id.tv_music_def;
      TextView tvMusicDef = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicDef == null) {
        break missingId;
      }

      id = R.id.tv_music_fav;
      TextView tvMusicFav = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicFav == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; a root that is not a FrameLayout fails
      // here with ClassCastException.
      return new ViewHolderPlaylistFavBinding((FrameLayout) rootView, ivCover, tvMusic1, tvMusic2,
          tvMusic3, tvMusic4, tvMusicDef, tvMusicFav, vDivider);
    }
    // For a missing tv_music_fav the exception message ends with me.melnevik.enge:id/tv_music_fav.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
