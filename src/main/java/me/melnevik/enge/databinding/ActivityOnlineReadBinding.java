/*
 * Gives typed access to the views of the activity_online_read layout, including custom widgets
 * from the voicemanager package and the project's AutoLoadListView. As in the other bindings, both
 * inflate methods build the tree and pass it to bind, and bind resolves twenty-two ids in a fixed
 * order before calling the private constructor, so a returned instance has every field set and
 * none can change later. The express_container, ll_load_fail, ll_loading and lv_online_music_list
 * ids are the same ones the musicwds bindings resolve, and the two include ids again become nested
 * IncludeLoadFailBinding and IncludeLoadingBinding objects. A missing or wrongly typed view aborts
 * binding with an exception.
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

import com.jaydenxiao.voicemanager.ReadVoiceView;
import com.jaydenxiao.voicemanager.RecordVoiceButton;

import me.melnevik.enge.R;
import me.melnevik.enge.widget.AutoLoadListView;

/**
 * Final, with only final fields, so the views it points to are fixed for its lifetime; a new tree
 * needs a new binding.
 */
public final class ActivityOnlineReadBinding implements ViewBinding {
  /**
   * Private, exposed via getRoot, and typed LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with id button_rec must be a RecordVoiceButton, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final RecordVoiceButton buttonRec;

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

  @NonNull
  public final IncludeLoadFailBinding llLoadFail;

  @NonNull
  public final IncludeLoadingBinding llLoading;

  @NonNull
  public final AutoLoadListView lvOnlineMusicList;

  @NonNull
  public final ImageView playMenuList;

  @NonNull
  public final ReadVoiceView readVoice;

  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final TextView tvCurrentTime;

  /**
   * Declared as LinearLayout, while tvScroll2 is a ScrollView; bind enforces each of these types
   * separately.
   */
  @NonNull
  public final LinearLayout tvScroll1;

  @NonNull
  public final ScrollView tvScroll2;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvTextC;

  @NonNull
  public final TextView tvTextGram;

  @NonNull
  public final TextView tvTextSt;

  @NonNull
  public final TextView tvTextTran;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * Private; reached only from bind once all twenty-two views are found.
   */
  private ActivityOnlineReadBinding(@NonNull LinearLayout rootView,
      @NonNull RecordVoiceButton buttonRec, @NonNull FrameLayout expressContainer,
      @NonNull ImageView ivMode, @NonNull ImageView ivNext, @NonNull ImageView ivPlay,
      @NonNull ImageView ivPrev, @NonNull IncludeLoadFailBinding llLoadFail,
      @NonNull IncludeLoadingBinding llLoading, @NonNull AutoLoadListView lvOnlineMusicList,
      @NonNull ImageView playMenuList, @NonNull ReadVoiceView readVoice, @NonNull SeekBar sbProgress,
      @NonNull TextView tvCurrentTime, @NonNull LinearLayout tvScroll1,
      @NonNull ScrollView tvScroll2, @NonNull TextView tvText1, @NonNull TextView tvTextC,
      @NonNull TextView tvTextGram, @NonNull TextView tvTextSt, @NonNull TextView tvTextTran,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.buttonRec = buttonRec;
    this.expressContainer = expressContainer;
    this.ivMode = ivMode;
    this.ivNext = ivNext;
    this.ivPlay = ivPlay;
    this.ivPrev = ivPrev;
    this.llLoadFail = llLoadFail;
    this.llLoading = llLoading;
    this.lvOnlineMusicList = lvOnlineMusicList;
    this.playMenuList = playMenuList;
    this.readVoice = readVoice;
    this.sbProgress = sbProgress;
    this.tvCurrentTime = tvCurrentTime;
    this.tvScroll1 = tvScroll1;
    this.tvScroll2 = tvScroll2;
    this.tvText1 = tvText1;
    this.tvTextC = tvTextC;
    this.tvTextGram = tvTextGram;
    this.tvTextSt = tvTextSt;
    this.tvTextTran = tvTextTran;
    this.tvTitle = tvTitle;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment; the caller receives a detached root through getRoot.
   */
  @NonNull
  public static ActivityOnlineReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is needed whenever attachToParent is true, because the view is added to it
   * with addView.
   */
  @NonNull
  public static ActivityOnlineReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns this layout's root, which bind
    // expects, rather than the parent.
    View root = inflater.inflate(R.layout.activity_online_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works through the ids from button_rec to tv_total_time and stops at the first one not found,
   * leaving id set to it. Example: if tv_text_c and tv_title are both absent, the break happens at
   * R.id.tv_text_c, the exception names only that id, and tv_title is never looked up.
   */
  @NonNull
  public static ActivityOnlineReadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // button_rec is checked first, so its absence is the one reported even when every other view
      // is missing too.
      id = R.id.button_rec;
      RecordVoiceButton buttonRec = ViewBindings.findChildViewById(rootView, id);
      if (buttonRec == null) {
        break missingId;
      }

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
      View llLoadFail = ViewBindings.findChildViewById(rootView, id);
      if (llLoadFail == null) {
        break missingId;
      }
      // The view found under ll_load_fail is passed to IncludeLoadFailBinding.bind and stored as
      // that binding, not as the View itself.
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

      id = R.id.read_voice;
      // read_voice must resolve to a ReadVoiceView; a view of another class with this id throws
      // ClassCastException from the generic lookup instead of breaking out.
      ReadVoiceView readVoice = ViewBindings.findChildViewById(rootView, id);
      if (readVoice == null) {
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
      // A tv_scroll_1 view that is not a LinearLayout fails here, and a ScrollView would too,
      // since ScrollView extends FrameLayout.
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

      id = R.id.tv_text_gram;
      TextView tvTextGram = ViewBindings.findChildViewById(rootView, id);
      if (tvTextGram == null) {
        break missingId;
      }

      id = R.id.tv_text_st;
      TextView tvTextSt = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSt == null) {
        break missingId;
      }

      id = R.id.tv_text_tran;
      TextView tvTextTran = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTran == null) {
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

      // Runs only after all twenty-two lookups succeed; rootView must also be a LinearLayout or
      // this cast throws.
      return new ActivityOnlineReadBinding((LinearLayout) rootView, buttonRec, expressContainer,
          ivMode, ivNext, ivPlay, ivPrev, binding_llLoadFail, binding_llLoading, lvOnlineMusicList,
          playMenuList, readVoice, sbProgress, tvCurrentTime, tvScroll1, tvScroll2, tvText1,
          tvTextC, tvTextGram, tvTextSt, tvTextTran, tvTitle, tvTotalTime);
    }
    // Reached only through a break. The message names the resource in full, e.g.
    // "me.melnevik.enge:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so it travels out through bind and both inflate methods without
    // being declared.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
