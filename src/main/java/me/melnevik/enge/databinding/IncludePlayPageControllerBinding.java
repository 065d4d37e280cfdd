/*
 * Binds the include_play_page_controller layout, a LinearLayout root with five image views, a
 * progress SeekBar and two time labels, into one typed object. inflate, with or without a parent,
 * inflates detached, attaches only when asked and then calls bind. Callers may also call bind on a
 * root they inflated themselves. bind checks the eight children one by one in declaration order;
 * for instance, a layout lacking only sb_progress fails after five successful lookups with a
 * NullPointerException naming sb_progress.
 */
package me.melnevik.enge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.melnevik.enge.R;

public final class IncludePlayPageControllerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMode;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final ImageView playMenuList;

  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvTotalTime;

  private IncludePlayPageControllerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMode,
      @NonNull ImageView ivNext, @NonNull ImageView ivPlay, @NonNull ImageView ivPrev,
      @NonNull ImageView playMenuList, @NonNull SeekBar sbProgress,
      @NonNull TextView tvCurrentTime, @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.ivMode = ivMode;
    this.ivNext = ivNext;
    this.ivPlay = ivPlay;
    this.ivPrev = ivPrev;
    this.playMenuList = playMenuList;
    this.sbProgress = sbProgress;
    this.tvCurrentTime = tvCurrentTime;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePlayPageControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePlayPageControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters even though the root is not attached here; the addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.include_play_page_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // However the root was obtained, bind is where every required child is checked.
    return bind(root);
  }

  @NonNull
  public static IncludePlayPageControllerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The order of lookups decides which id is reported when several are absent: only the first
    // missing one is named.
    missingId: {
      id = R.id.iv_mode;
      ImageView ivMode = ViewBindings.findChildViewById(rootView, id);
      if (ivMode == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_prev;
      ImageView ivPrev = ViewBindings.findChildViewById(rootView, id);
      if (ivPrev == null) {
        break missingId;
      }

      id = R.id.play_menu_list;
      ImageView playMenuList = ViewBindings.findChildViewById(rootView, id);
      if (playMenuList == null) {
        break missingId;
      }

      id = R.id.sb_progress;
      SeekBar sbProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbProgress == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight children are found; a different root
      // type throws ClassCastException here.
      return new IncludePlayPageControllerBinding((LinearLayout) rootView, ivMode, ivNext, ivPlay,
          ivPrev, playMenuList, sbProgress, tvCurrentTime, tvTotalTime);
    }
    // Runs only after a break and turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
