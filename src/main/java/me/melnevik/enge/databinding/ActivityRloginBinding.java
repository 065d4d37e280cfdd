/*
 * Inflates activity_rlogin and binds its root LinearLayout with seven required children: a
 * LinearLayout btnbottom, four TextViews whose names start with btn, and two EditTexts, passnumber
 * and phonenumber. inflate always hands the inflated view to bind, which checks each id in turn
 * and throws a NullPointerException naming the first one that is absent; no included layouts are
 * involved, so every field is a plain view.
 */
package me.melnevik.enge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.melnevik.enge.R;

public final class ActivityRloginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnbottom;

  /**
   * Declared as TextView, not Button, so btnforget, btnlogin, btnregister and btnregisterin expose
   * only TextView methods.
   */
  @NonNull
  public final TextView btnforget;

  @NonNull
  public final TextView btnlogin;

  @NonNull
  public final TextView btnregister;

  @NonNull
  public final TextView btnregisterin;

  /**
   * This class sets nothing on the views; EditText properties such as input type are whatever the
   * layout defines.
   */
  @NonNull
  public final EditText passnumber;

  @NonNull
  public final EditText phonenumber;

  private ActivityRloginBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnbottom,
      @NonNull TextView btnforget, @NonNull TextView btnlogin, @NonNull TextView btnregister,
      @NonNull TextView btnregisterin, @NonNull EditText passnumber,
      @NonNull EditText phonenumber) {
    this.rootView = rootView;
    this.btnbottom = btnbottom;
    this.btnforget = btnforget;
    this.btnlogin = btnlogin;
    this.btnregister = btnregister;
    this.btnregisterin = btnregisterin;
    this.passnumber = passnumber;
    this.phonenumber = phonenumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated layout rather than parent; addView
    // then attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_rlogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRloginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is rewritten before every lookup, so if phonenumber is the only missing view, all six
    // earlier checks pass and the exception names phonenumber.
    missingId: {
      id = R.id.btnbottom;
      LinearLayout btnbottom = ViewBindings.findChildViewById(rootView, id);
      if (btnbottom == null) {
        break missingId;
      }

      id = R.id.btnforget;
      TextView btnforget = ViewBindings.findChildViewById(rootView, id);
      if (btnforget == null) {
        break missingId;
      }

      id = R.id.btnlogin;
      TextView btnlogin = ViewBindings.findChildViewById(rootView, id);
      if (btnlogin == null) {
        break missingId;
      }

      id = R.id.btnregister;
      TextView btnregister = ViewBindings.findChildViewById(rootView, id);
      if (btnregister == null) {
        break missingId;
      }

      id = R.id.btnregisterin;
      TextView btnregisterin = ViewBindings.findChildViewById(rootView, id);
      if (btnregisterin == null) {
        break missingId;
      }

      id = R.id.passnumber;
      EditText passnumber = ViewBindings.findChildViewById(rootView, id);
      if (passnumber == null) {
        break missingId;
      }

      id = R.id.phonenumber;
      EditText phonenumber = ViewBindings.findChildViewById(rootView, id);
      if (phonenumber == null) {
        break missingId;
      }

      // Arguments follow the lookup order; the root cast to LinearLayout happens only once all
      // seven views are found.
      return new ActivityRloginBinding((LinearLayout) rootView, btnbottom, btnforget, btnlogin,
          btnregister, btnregisterin, passnumber, phonenumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
