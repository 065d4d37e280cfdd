/*
 * Binds the view_holder_unitwds_test layout, a LinearLayout root with fifteen required children,
 * to typed public fields: three ImageViews, nine TextViews, an inner LinearLayout and two plain
 * Views. Callers get a holder either from an inflate overload, which inflates the layout and
 * passes it to bind, or by calling bind on a view tree they already have. bind checks the children
 * in a fixed order and throws on the first one absent, so every field of a returned holder is
 * non-null and stays fixed for the holder's life.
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

public final class ViewHolderUnitwdsTestBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivCover;

  public final ImageView ivMore;

  public final ImageView ivMoredel;

  /**
   * The four radioButton fields are typed as TextView, so only TextView members are reachable
   * through them without a cast.
   */
  public final TextView radioButton1;

  public final TextView radioButton2;

  public final TextView radioButton3;

  public final TextView radioButton4;

  /**
   * radioGroup is typed as LinearLayout, so bind fails with ClassCastException if the view with
   * that ID is some other type.
   */
  public final LinearLayout radioGroup;

  public final TextView tvArtist;

  public final TextView tvArtphono;

  public final TextView tvDetail;

  public final TextView tvFav;

  public final TextView tvTitle;

  /**
   * vDivider and vPlaying are plain Views, so their lookups accept a view of any type under those
   * IDs.
   */
  public final View vDivider;

  public final View vPlaying;

  private ViewHolderUnitwdsTestBinding(LinearLayout rootView, ImageView ivCover, ImageView ivMore,
      ImageView ivMoredel, TextView radioButton1, TextView radioButton2, TextView radioButton3,
      TextView radioButton4, LinearLayout radioGroup, TextView tvArtist, TextView tvArtphono,
      TextView tvDetail, TextView tvFav, TextView tvTitle, View vDivider, View vPlaying) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivMore = ivMore;
    this.ivMoredel = ivMoredel;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.radioGroup = radioGroup;
    this.tvArtist = tvArtist;
    this.tvArtphono = tvArtphono;
    this.tvDetail = tvDetail;
    this.tvFav = tvFav;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
    this.vPlaying = vPlaying;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewHolderUnitwdsTestBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is never attached during inflation; when attachToParent is true, addView attaches it
   * afterwards, and parent must then be non-null.
   */
  public static ViewHolderUnitwdsTestBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_unitwds_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With all fifteen lookups in sequence, the message reports only the earliest absent one: if
   * iv_more and tv_title are both missing, the exception names iv_more and the later IDs are not
   * checked.
   */
  public static ViewHolderUnitwdsTestBinding bind(View rootView) {
    // A missing child view leaves the block with its ID for the error message.
    int id;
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

      id = R.id.radioButton1;
      TextView radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      TextView radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radioButton3;
      TextView radioButton3 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton3 == null) {
        break missingId;
      }

      id = R.id.radioButton4;
      TextView radioButton4 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton4 == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      LinearLayout radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tv_artist;
      TextView tvArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvArtist == null) {
        break missingId;
      }

      id = R.id.tv_artphono;
      TextView tvArtphono = ViewBindings.findChildViewById(rootView, id);
      if (tvArtphono == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_fav;
      TextView tvFav = ViewBindings.findChildViewById(rootView, id);
      if (tvFav == null) {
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

      // The root cast comes after all lookups, so a root that is not a LinearLayout surfaces as
      // ClassCastException only once every child was found.
      return new ViewHolderUnitwdsTestBinding((LinearLayout) rootView, ivCover, ivMore, ivMoredel,
          radioButton1, radioButton2, radioButton3, radioButton4, radioGroup, tvArtist, tvArtphono,
          tvDetail, tvFav, tvTitle, vDivider, vPlaying);
    }
    // getResourceName gives the full package:type/entry name for the failed ID, which the thrown
    // NullPointerException carries in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
