/*
 * Inflates activity_rpublish and binds its root LinearLayout with two TextViews, counttext and
 * publishtext, and an EditText, edittext. inflate always ends in bind, which requires all three
 * ids and throws on the first missing one, so a returned binding never has a null field.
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

public final class ActivityRpublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView counttext;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final TextView publishtext;

  private ActivityRpublishBinding(@NonNull LinearLayout rootView, @NonNull TextView counttext,
      @NonNull EditText edittext, @NonNull TextView publishtext) {
    this.rootView = rootView;
    this.counttext = counttext;
    this.edittext = edittext;
    this.publishtext = publishtext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRpublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRpublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches, so bind always receives the inflated layout;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_rpublish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRpublishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Success returns from inside this block; falling out of it via break is the only path to the
    // exception.
    missingId: {
      id = R.id.counttext;
      TextView counttext = ViewBindings.findChildViewById(rootView, id);
      if (counttext == null) {
        break missingId;
      }

      id = R.id.edittext;
      EditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.publishtext;
      TextView publishtext = ViewBindings.findChildViewById(rootView, id);
      if (publishtext == null) {
        break missingId;
      }

      return new ActivityRpublishBinding((LinearLayout) rootView, counttext, edittext, publishtext);
    }
    // id still holds the failed lookup, e.g. R.id.publishtext when only that view is missing, and
    // getResourceName turns it into a readable package:id/publishtext name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
