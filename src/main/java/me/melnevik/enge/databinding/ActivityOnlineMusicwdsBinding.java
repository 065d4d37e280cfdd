/*
 * Gives typed access to the views of the activity_online_musicwds layout. Callers get an instance
 * from either inflate method, which builds the view tree and hands it to bind, or from bind
 * directly for a tree that already exists. bind looks up all nine required children by id in a
 * fixed order and calls the private constructor only once every lookup has succeeded, so each
 * field of a returned binding is non-null and never reassigned. A failed lookup ends in an
 * exception instead of a partial binding.
 */
package me.melnevik.enge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.melnevik.enge.R;
import me.melnevik.enge.widget.AutoLoadListView;

public final class ActivityOnlineMusicwdsBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; its LinearLayout type matches the cast bind applies to
   * the root it receives.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout expressContainer;

  @NonNull
  public final IncludeLoadFailBinding llLoadFail;

  @NonNull
  public final IncludeLoadingBinding llLoading;

  @NonNull
  public final AutoLoadListView lvOnlineMusicList;

  @NonNull
  public final TextView playsId;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView texttId;

  /**
   * Private, so instances come only from bind, after it has checked every argument.
   */
  private ActivityOnlineMusicwdsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout expressContainer, @NonNull IncludeLoadFailBinding llLoadFail,
      @NonNull IncludeLoadingBinding llLoading, @NonNull AutoLoadListView lvOnlineMusicList,
      @NonNull TextView playsId, @NonNull RadioButton radioButton1,
      @NonNull RadioButton radioButton2, @NonNull RadioGroup radioGroup,
      @NonNull TextView texttId) {
    this.rootView = rootView;
    this.expressContainer = expressContainer;
    this.llLoadFail = llLoadFail;
    this.llLoading = llLoading;
    this.lvOnlineMusicList = lvOnlineMusicList;
    this.playsId = playsId;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioGroup = radioGroup;
    this.texttId = texttId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineMusicwdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the view itself afterwards, so bind receives
   * the layout's own root rather than the parent. Passing true for attachToParent requires a
   * non-null parent, because addView is then called on it.
   */
  @NonNull
  public static ActivityOnlineMusicwdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_online_musicwds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Assigns id before each lookup so that, after a break, id holds the view that was just missed.
   * Example: with express_container present and ll_load_fail absent, the break leaves id at
   * R.id.ll_load_fail and the seven later lookups never run.
   */
  @NonNull
  public static ActivityOnlineMusicwdsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.express_container;
      // The result type is inferred from the variable, so a view with this id that is not a
      // FrameLayout throws ClassCastException here instead of being treated as missing.
      FrameLayout expressContainer = ViewBindings.findChildViewById(rootView, id);
      if (expressContainer == null) {
        break missingId;
      }

      id = R.id.ll_load_fail;
      View llLoadFail = ViewBindings.findChildViewById(rootView, id);
      if (llLoadFail == null) {
        break missingId;
      }
      // The included layout is kept as its own binding object rather than as this raw View.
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

      id = R.id.plays_id;
      TextView playsId = ViewBindings.findChildViewById(rootView, id);
      if (playsId == null) {
        break missingId;
      }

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

      id = R.id.textt_id;
      TextView texttId = ViewBindings.findChildViewById(rootView, id);
      if (texttId == null) {
        break missingId;
      }

      // The root handed to bind must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityOnlineMusicwdsBinding((LinearLayout) rootView, expressContainer,
          binding_llLoadFail, binding_llLoading, lvOnlineMusicList, playsId, radioButton1,
          radioButton2, radioGroup, texttId);
    }
    // Reached only through a break. The message gives the full resource name, e.g.
    // "me.melnevik.enge:id/plays_id".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
