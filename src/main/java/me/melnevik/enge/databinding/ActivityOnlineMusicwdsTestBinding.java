/*
 * Gives typed access to the views of the activity_online_musicwds_test layout. It requires the
 * same nine ids that ActivityOnlineMusicwdsBinding requires, under the same field names, plus
 * eleven more: page_c, page_d, page_s and page_u, five more RadioButtons and two more RadioGroups.
 * Construction follows the same path: inflate builds the tree and passes it to bind, bind checks
 * all twenty ids in order, and only a fully resolved tree reaches the private constructor. There
 * are no static fields, so each binding points only into the one tree it was built from.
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

/**
 * The two classes have no common supertype beyond ViewBinding, so code written against one cannot
 * take the other even where their fields match.
 */
public final class ActivityOnlineMusicwdsTestBinding implements ViewBinding {
  /**
   * Private and reachable through getRoot; LinearLayout because bind casts the received root to
   * it.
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
  public final TextView pageC;

  @NonNull
  public final TextView pageD;

  @NonNull
  public final TextView pageS;

  @NonNull
  public final TextView pageU;

  @NonNull
  public final TextView playsId;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton1w;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton2w;

  @NonNull
  public final RadioButton radioButton3w;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioGroup radioGroupc;

  @NonNull
  public final RadioGroup radioGroupw;

  @NonNull
  public final RadioButton radioc1;

  @NonNull
  public final RadioButton radioc2;

  @NonNull
  public final TextView texttId;

  /**
   * Private; its only caller is bind, which passes each view only after a successful lookup.
   */
  private ActivityOnlineMusicwdsTestBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout expressContainer, @NonNull IncludeLoadFailBinding llLoadFail,
      @NonNull IncludeLoadingBinding llLoading, @NonNull AutoLoadListView lvOnlineMusicList,
      @NonNull TextView pageC, @NonNull TextView pageD, @NonNull TextView pageS,
      @NonNull TextView pageU, @NonNull TextView playsId, @NonNull RadioButton radioButton1,
      @NonNull RadioButton radioButton1w, @NonNull RadioButton radioButton2,
      @NonNull RadioButton radioButton2w, @NonNull RadioButton radioButton3w,
      @NonNull RadioGroup radioGroup, @NonNull RadioGroup radioGroupc,
      @NonNull RadioGroup radioGroupw, @NonNull RadioButton radioc1, @NonNull RadioButton radioc2,
      @NonNull TextView texttId) {
    this.rootView = rootView;
    this.expressContainer = expressContainer;
    this.llLoadFail = llLoadFail;
    this.llLoading = llLoading;
    this.lvOnlineMusicList = lvOnlineMusicList;
    this.pageC = pageC;
    this.pageD = pageD;
    this.pageS = pageS;
    this.pageU = pageU;
    this.playsId = playsId;
    this.radioButton1 = radioButton1;
    this.radioButton1w = radioButton1w;
    this.radioButton2 = radioButton2;
    this.radioButton2w = radioButton2w;
    this.radioButton3w = radioButton3w;
    this.radioGroup = radioGroup;
    this.radioGroupc = radioGroupc;
    this.radioGroupw = radioGroupw;
    this.radioc1 = radioc1;
    this.radioc2 = radioc2;
    this.texttId = texttId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root comes back unattached.
   */
  @NonNull
  public static ActivityOnlineMusicwdsTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView; with false, the parent is given to
   * the inflater but the root is not added to it.
   */
  @NonNull
  public static ActivityOnlineMusicwdsTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false keeps the inflater from returning the parent, so bind always gets this
    // layout's root.
    View root = inflater.inflate(R.layout.activity_online_musicwds_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the twenty ids one by one and stops at the first miss, leaving id on that view.
   * Example: a tree that has every view except radioButton2w and radioGroupc breaks at
   * R.id.radioButton2w, so only radioButton2w appears in the exception and radioGroupc is never
   * checked.
   */
  @NonNull
  public static ActivityOnlineMusicwdsTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.express_container;
      // The declared type drives the cast on findChildViewById's generic return, so a view with
      // this id of another class throws ClassCastException rather than triggering the break.
      FrameLayout expressContainer = ViewBindings.findChildViewById(rootView, id);
      if (expressContainer == null) {
        break missingId;
      }

      id = R.id.ll_load_fail;
      View llLoadFail = ViewBindings.findChildViewById(rootView, id);
      if (llLoadFail == null) {
        break missingId;
      }
      // Stored as a nested binding; the raw included View is not kept as a field.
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

      // The four page_ lookups sit between lv_online_music_list and plays_id, so a tree missing
      // both page_d and plays_id is reported as missing page_d.
      id = R.id.page_c;
      TextView pageC = ViewBindings.findChildViewById(rootView, id);
      if (pageC == null) {
        break missingId;
      }

      id = R.id.page_d;
      TextView pageD = ViewBindings.findChildViewById(rootView, id);
      if (pageD == null) {
        break missingId;
      }

      id = R.id.page_s;
      TextView pageS = ViewBindings.findChildViewById(rootView, id);
      if (pageS == null) {
        break missingId;
      }

      id = R.id.page_u;
      TextView pageU = ViewBindings.findChildViewById(rootView, id);
      if (pageU == null) {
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

      id = R.id.radioButton1w;
      RadioButton radioButton1w = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1w == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radioButton2w;
      RadioButton radioButton2w = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2w == null) {
        break missingId;
      }

      id = R.id.radioButton3w;
      RadioButton radioButton3w = ViewBindings.findChildViewById(rootView, id);
      if (radioButton3w == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The groups are checked after all seven RadioButtons, so a missing button is reported ahead
      // of a missing group regardless of how they nest in the layout.
      id = R.id.radioGroupc;
      RadioGroup radioGroupc = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupc == null) {
        break missingId;
      }

      id = R.id.radioGroupw;
      RadioGroup radioGroupw = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupw == null) {
        break missingId;
      }

      id = R.id.radioc1;
      RadioButton radioc1 = ViewBindings.findChildViewById(rootView, id);
      if (radioc1 == null) {
        break missingId;
      }

      id = R.id.radioc2;
      RadioButton radioc2 = ViewBindings.findChildViewById(rootView, id);
      if (radioc2 == null) {
        break missingId;
      }

      id = R.id.textt_id;
      TextView texttId = ViewBindings.findChildViewById(rootView, id);
      if (texttId == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast requires the root to be a
      // LinearLayout or throws ClassCastException.
      return new ActivityOnlineMusicwdsTestBinding((LinearLayout) rootView, expressContainer,
          binding_llLoadFail, binding_llLoading, lvOnlineMusicList, pageC, pageD, pageS, pageU,
          playsId, radioButton1, radioButton1w, radioButton2, radioButton2w, radioButton3w,
          radioGroup, radioGroupc, radioGroupw, radioc1, radioc2, texttId);
    }
    // Runs only after a break. getResourceName turns id into a name such as
    // "me.melnevik.enge:id/page_c".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so it passes up through both inflate methods to their
    // caller without any throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
