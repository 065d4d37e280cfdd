/*
 * Holds typed references to the views of R.layout.dialog_word_info_style: two ImageViews, seven
 * TextViews and a Button under a LinearLayout root. The inflate overloads build the tree and pass
 * it to bind. bind resolves each of the ten children by id in declaration order and constructs the
 * binding only when all are found. Otherwise it throws with the resource name of the first missing
 * id.
 */
package me.melnevik.enge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.melnevik.enge.R;

public final class DialogWordInfoStyleBinding implements ViewBinding {
  /**
   * No public field refers to the root here, so callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivCoverDel;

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
  public final TextView tvMusicInfect;

  /**
   * Declared and looked up as a Button, so a view with this id that is not a Button fails the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final Button tvSure;

  /**
   * Private, so an instance exists only after bind has found all ten children.
   */
  private DialogWordInfoStyleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivCoverDel, @NonNull TextView tvMusic1, @NonNull TextView tvMusic2,
      @NonNull TextView tvMusic3, @NonNull TextView tvMusic4, @NonNull TextView tvMusicDef,
      @NonNull TextView tvMusicFav, @NonNull TextView tvMusicInfect, @NonNull Button tvSure) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivCoverDel = ivCoverDel;
    this.tvMusic1 = tvMusic1;
    this.tvMusic2 = tvMusic2;
    this.tvMusic3 = tvMusic3;
    this.tvMusic4 = tvMusic4;
    this.tvMusicDef = tvMusicDef;
    this.tvMusicFav = tvMusicFav;
    this.tvMusicInfect = tvMusicInfect;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWordInfoStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWordInfoStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent only supplies layout params; a true flag with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_word_info_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWordInfoStyleBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the throw below can report exactly which id was missing.
    int id;
    missingId: {
      id = R.id.iv_cover;
      // Returns null if no child of the root carries this id, which triggers the break.
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_cover_del;
      ImageView ivCoverDel = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverDel == null) {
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

      id = R.id.tv_music_infect;
      TextView tvMusicInfect = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicInfect == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      Button tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Here the root is cast only after every lookup. A missing child is therefore reported
      // before a root that is not a LinearLayout would raise ClassCastException.
      return new DialogWordInfoStyleBinding((LinearLayout) rootView, ivCover, ivCoverDel, tvMusic1,
          tvMusic2, tvMusic3, tvMusic4, tvMusicDef, tvMusicFav, tvMusicInfect, tvSure);
    }
    // Reached only by a break; for example, if tv_music_3 is absent, id equals R.id.tv_music_3 and
    // its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
