/*
 * Holds direct references to the views of the view_holder_musicwds_ layout, with ten fields: the
 * root and nine required children. inflate creates the layout and passes its root to bind, which
 * looks up each child by id in a fixed order. If any child is absent, bind aborts with an
 * exception before any instance exists. The private constructor is reached only from bind, so
 * every instance has all nine references set and never changes them.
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

public final class ViewHolderMusicwdsBinding implements ViewBinding {
  /**
   * The root view, returned by getRoot with the LinearLayout type that bind's cast enforces.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMoredel;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvMusicDef;

  @NonNull
  public final TextView tvMusicFav;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vPlaying;

  private ViewHolderMusicwdsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivMore, @NonNull ImageView ivMoredel, @NonNull TextView tvArtist,
      @NonNull TextView tvMusicDef, @NonNull TextView tvMusicFav, @NonNull TextView tvTitle,
      @NonNull View vDivider, @NonNull View vPlaying) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivMore = ivMore;
    this.ivMoredel = ivMoredel;
    this.tvArtist = tvArtist;
    this.tvMusicDef = tvMusicDef;
    this.tvMusicFav = tvMusicFav;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
    this.vPlaying = vPlaying;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMusicwdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the caller owns placing the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMusicwdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size layout params, never for attachment, which the explicit
    // addView below handles instead.
    View root = inflater.inflate(R.layout.view_holder_musicwds_, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMusicwdsBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it identifies exactly the view that
    // was not found.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_moredel;
      ImageView ivMoredel = ViewBindings.findChildViewById(rootView, id);
      if (ivMoredel == null) {
        break missingId;
      }

      id = R.id.tv_artist;
      TextView tvArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvArtist == null) {
        break missingId;
      }

      // The two text views tv_music_def and tv_music_fav are checked between tv_artist and
      // tv_title. When several views are missing, this order decides which one the exception
      // reports.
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

      id = R.id.v_playing;
      View vPlaying = ViewBindings.findChildViewById(rootView, id);
      if (vPlaying == null) {
        break missingId;
      }

      // Only reached when all nine lookups returned non-null, which keeps the @NonNull promise on
      // each field.
      return new ViewHolderMusicwdsBinding((LinearLayout) rootView, ivCover, ivMore, ivMoredel,
          tvArtist, tvMusicDef, tvMusicFav, tvTitle, vDivider, vPlaying);
    }
    // getResourceName turns the int id into a readable name such as
    // me.melnevik.enge:id/tv_music_def. The NullPointerException then carries that name in its
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
