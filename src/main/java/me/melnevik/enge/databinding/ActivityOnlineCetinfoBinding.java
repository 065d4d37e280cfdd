/*
 * Binds the views of the activity_online_cetinfo layout to typed final fields so callers reach
 * them without their own lookups. Instances come only from bind. Both inflate overloads call bind
 * after inflating the layout, and the private constructor just stores what bind found. bind
 * resolves eighteen child views in a fixed order and stops at the first one that is absent,
 * turning its id into a resource name for the thrown NullPointerException. The two included
 * layouts are exposed as nested binding objects rather than bare views.
 */
package me.melnevik.enge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.melnevik.enge.R;
import me.melnevik.enge.widget.AutoLoadListView;

public final class ActivityOnlineCetinfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private so it is reached through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout expressContainer;

  @NonNull
  public final ImageView ivMode;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPrev;

  /**
   * Holds a binding object built from the view with id ll_load_fail, not the raw view, so its
   * children are reached through this nested binding.
   */
  @NonNull
  public final IncludeLoadFailBinding llLoadFail;

  @NonNull
  public final IncludeLoadingBinding llLoading;

  /**
   * Typed as the custom list class. findChildViewById is generic, so if the layout declared a
   * different view type under this id, the assignment in bind would fail with a
   * ClassCastException.
   */
  @NonNull
  public final AutoLoadListView lvOnlineMusicList;

  @NonNull
  public final ImageView playMenuList;

  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final LinearLayout tvScroll1;

  @NonNull
  public final ScrollView tvScroll2;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvTextC;

  @NonNull
  public final TextView tvTextSt;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * Private, so every instance comes through bind, which has already checked each argument for
   * null. The constructor only stores references and does no lookups of its own.
   */
  private ActivityOnlineCetinfoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout expressContainer, @NonNull ImageView ivMode, @NonNull ImageView ivNext,
      @NonNull ImageView ivPlay, @NonNull ImageView ivPrev, @NonNull IncludeLoadFailBinding llLoadFail,
      @NonNull IncludeLoadingBinding llLoading, @NonNull AutoLoadListView lvOnlineMusicList,
      @NonNull ImageView playMenuList, @NonNull SeekBar sbProgress,
      @NonNull TextView tvCurrentTime, @NonNull LinearLayout tvScroll1,
      @NonNull ScrollView tvScroll2, @NonNull TextView tvText1, @NonNull TextView tvTextC,
      @NonNull TextView tvTextSt, @NonNull TextView tvTitle, @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.expressContainer = expressContainer;
    this.ivMode = ivMode;
    this.ivNext = ivNext;
    this.ivPlay = ivPlay;
    this.ivPrev = ivPrev;
    this.llLoadFail = llLoadFail;
    this.llLoading = llLoading;
    this.lvOnlineMusicList = lvOnlineMusicList;
    this.playMenuList = playMenuList;
    this.sbProgress = sbProgress;
    this.tvCurrentTime = tvCurrentTime;
    this.tvScroll1 = tvScroll1;
    this.tvScroll2 = tvScroll2;
    this.tvText1 = tvText1;
    this.tvTextC = tvTextC;
    this.tvTextSt = tvTextSt;
    this.tvTitle = tvTitle;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout params are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityOnlineCetinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineCetinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it. Attachment
    // stays false here and is done by hand below, so the inflated root is what reaches bind, not
    // the parent, which inflate would return if it attached.
    View root = inflater.inflate(R.layout.activity_online_cetinfo, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only beneath root, so attaching to parent first does not change which views
    // are found.
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineCetinfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: any missing view breaks out to the code after the block, with id still
    // holding the failed lookup, and reaching the return means all eighteen were found. Example:
    // if iv_mode is absent, express_container passes, id is set to R.id.iv_mode, the break skips
    // the remaining sixteen lookups, and the exception names iv_mode.
    missingId: {
      id = R.id.express_container;
      FrameLayout expressContainer = ViewBindings.findChildViewById(rootView, id);
      if (expressContainer == null) {
        break missingId;
      }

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

      id = R.id.ll_load_fail;
      // Looked up as a plain View because only the nested binding needs its inner structure. The
      // wrapper is created after the null check, so IncludeLoadFailBinding.bind never receives
      // null from here.
      View llLoadFail = ViewBindings.findChildViewById(rootView, id);
      if (llLoadFail == null) {
        break missingId;
      }
      IncludeLoadFailBinding binding_llLoadFail = IncludeLoadFailBinding.bind(llLoadFail);

      id = R.id.ll_loading;
      View llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }
      IncludeLoadingBinding binding_llLoading = IncludeLoadingBinding.bind(llLoading);

      id = R.id.lv_online_music_list;
      AutoLoadListView lvOnlineMusicList = ViewBindings.findChildViewById(rootView, id);
      if (lvOnlineMusicList == null) {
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

      id = R.id.tv_scroll_1;
      LinearLayout tvScroll1 = ViewBindings.findChildViewById(rootView, id);
      if (tvScroll1 == null) {
        break missingId;
      }

      id = R.id.tv_scroll_2;
      ScrollView tvScroll2 = ViewBindings.findChildViewById(rootView, id);
      if (tvScroll2 == null) {
        break missingId;
      }

      id = R.id.tv_text_1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text_c;
      TextView tvTextC = ViewBindings.findChildViewById(rootView, id);
      if (tvTextC == null) {
        break missingId;
      }

      id = R.id.tv_text_st;
      TextView tvTextSt = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSt == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws a
      // ClassCastException here, after every lookup has already succeeded.
      return new ActivityOnlineCetinfoBinding((LinearLayout) rootView, expressContainer, ivMode,
          ivNext, ivPlay, ivPrev, binding_llLoadFail, binding_llLoading, lvOnlineMusicList,
          playMenuList, sbProgress, tvCurrentTime, tvScroll1, tvScroll2, tvText1, tvTextC, tvTextSt,
          tvTitle, tvTotalTime);
    }
    // getResourceName turns the numeric id into its package:id/entry form, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because the block was left at that lookup and later
    // ids were never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
