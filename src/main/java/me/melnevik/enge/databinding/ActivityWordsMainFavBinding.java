/*
 * Binds the activity_words_main_fav layout to typed fields on a LinearLayout root. The fields
 * cover a button, a list, a radio group with two radio buttons, a custom SideBar, an input field,
 * and several text views and containers. inflate builds the view tree and passes it to bind, which
 * resolves seventeen child IDs in a fixed order. It either builds the binding with all of them or
 * throws a NullPointerException naming the first one absent. The root also serves as activityMain
 * without a lookup.
 */
package me.melnevik.enge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.melnevik.enge.R;
import me.melnevik.enge.widget.SideBar;

public final class ActivityWordsMainFavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Points to the same LinearLayout as rootView, because bind takes it from the root rather than
   * by ID.
   */
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final Button button;

  @NonNull
  public final RelativeLayout inlay;

  @NonNull
  public final ListView lvPlaylist;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvClearWords;

  /**
   * Typed as LinearLayout, so the view with this ID must be a LinearLayout, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout tvFindLayout;

  @NonNull
  public final TextView tvFindWords;

  /**
   * Typed as EditText, so the view under tv_input_words must be an EditText or a subclass for bind
   * to succeed.
   */
  @NonNull
  public final EditText tvInputWords;

  @NonNull
  public final TextView tvMyMusic;

  @NonNull
  public final TextView tvMyTip;

  @NonNull
  public final TextView tvOnlineMusic;

  @NonNull
  public final TextView tvOnlineMusicclear;

  @NonNull
  public final TextView tvOnlineMusicshu;

  /**
   * Nineteen parameters, supplied only by bind. Many share the TextView type, so the argument
   * order in bind must match this list exactly; a swap would compile and bind the wrong views.
   */
  private ActivityWordsMainFavBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull Button button, @NonNull RelativeLayout inlay,
      @NonNull ListView lvPlaylist, @NonNull RadioButton radioButton1,
      @NonNull RadioButton radioButton2, @NonNull RadioGroup radioGroup, @NonNull SideBar sideBar,
      @NonNull TextView textView, @NonNull TextView tvClearWords,
      @NonNull LinearLayout tvFindLayout, @NonNull TextView tvFindWords,
      @NonNull EditText tvInputWords, @NonNull TextView tvMyMusic, @NonNull TextView tvMyTip,
      @NonNull TextView tvOnlineMusic, @NonNull TextView tvOnlineMusicclear,
      @NonNull TextView tvOnlineMusicshu) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.button = button;
    this.inlay = inlay;
    this.lvPlaylist = lvPlaylist;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioGroup = radioGroup;
    this.sideBar = sideBar;
    this.textView = textView;
    this.tvClearWords = tvClearWords;
    this.tvFindLayout = tvFindLayout;
    this.tvFindWords = tvFindWords;
    this.tvInputWords = tvInputWords;
    this.tvMyMusic = tvMyMusic;
    this.tvMyTip = tvMyTip;
    this.tvOnlineMusic = tvOnlineMusic;
    this.tvOnlineMusicclear = tvOnlineMusicclear;
    this.tvOnlineMusicshu = tvOnlineMusicshu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordsMainFavBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root carries no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordsMainFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the inflated root rather than parent. Attaching is
    // done explicitly below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_words_main_fav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordsMainFavBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cast ahead of the lookups, so a root of any other type fails here with ClassCastException
      // before any ID is checked.
      LinearLayout activityMain = (LinearLayout) rootView;

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.inlay;
      RelativeLayout inlay = ViewBindings.findChildViewById(rootView, id);
      if (inlay == null) {
        break missingId;
      }

      id = R.id.lv_playlist;
      ListView lvPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (lvPlaylist == null) {
        break missingId;
      }

      // radioButton1 and radioButton2 are resolved by their own IDs before radioGroup. The binding
      // keeps all three as separate references.
      id = R.id.radioButton1;
      RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.sideBar;
      SideBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_clear_words;
      TextView tvClearWords = ViewBindings.findChildViewById(rootView, id);
      if (tvClearWords == null) {
        break missingId;
      }

      id = R.id.tv_find_layout;
      LinearLayout tvFindLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvFindLayout == null) {
        break missingId;
      }

      id = R.id.tv_find_words;
      TextView tvFindWords = ViewBindings.findChildViewById(rootView, id);
      if (tvFindWords == null) {
        break missingId;
      }

      // If only this view is absent, every earlier lookup has succeeded. id then holds
      // R.id.tv_input_words when the break leaves the block, so the message names that resource.
      id = R.id.tv_input_words;
      EditText tvInputWords = ViewBindings.findChildViewById(rootView, id);
      if (tvInputWords == null) {
        break missingId;
      }

      id = R.id.tv_my_music;
      TextView tvMyMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvMyMusic == null) {
        break missingId;
      }

      id = R.id.tv_my_tip;
      TextView tvMyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTip == null) {
        break missingId;
      }

      id = R.id.tv_online_music;
      TextView tvOnlineMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineMusic == null) {
        break missingId;
      }

      id = R.id.tv_online_musicclear;
      TextView tvOnlineMusicclear = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineMusicclear == null) {
        break missingId;
      }

      id = R.id.tv_online_musicshu;
      TextView tvOnlineMusicshu = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineMusicshu == null) {
        break missingId;
      }

      // The order here must mirror the constructor's parameter list, starting with rootView passed
      // twice: as the root and as activityMain.
      return new ActivityWordsMainFavBinding((LinearLayout) rootView, activityMain, button, inlay,
          lvPlaylist, radioButton1, radioButton2, radioGroup, sideBar, textView, tvClearWords,
          tvFindLayout, tvFindWords, tvInputWords, tvMyMusic, tvMyTip, tvOnlineMusic,
          tvOnlineMusicclear, tvOnlineMusicshu);
    }
    // Reached only through a break; getResourceName converts id into a package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
