/*
 * Binds the views of the activity_splashmark layout to typed fields, so callers reach them without
 * their own lookups. A caller either inflates the layout through an inflate method or passes an
 * existing tree to bind. Both routes end in bind, which looks up two buttons, one check box and
 * six text views by ID. It throws a NullPointerException naming the first ID it cannot find. The
 * root must be a LinearLayout, and each field is set once in the private constructor.
 */
package me.melnevik.enge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.melnevik.enge.R;

public final class ActivitySplashmarkBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns it typed as LinearLayout rather than as the plain View
   * of the ViewBinding interface.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final Button btnn;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView tvYins0;

  @NonNull
  public final TextView tvYinsi;

  @NonNull
  public final TextView tvYinsi2;

  @NonNull
  public final TextView tvYinss;

  @NonNull
  public final TextView tvYinss0;

  @NonNull
  public final TextView tvYinss1;

  /**
   * Only bind calls this, and only after all nine lookups returned non-null views, which is what
   * lets every parameter carry NonNull.
   */
  private ActivitySplashmarkBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull Button btnn, @NonNull CheckBox checkBox, @NonNull TextView tvYins0,
      @NonNull TextView tvYinsi, @NonNull TextView tvYinsi2, @NonNull TextView tvYinss,
      @NonNull TextView tvYinss0, @NonNull TextView tvYinss1) {
    this.rootView = rootView;
    this.btn = btn;
    this.btnn = btnn;
    this.checkBox = checkBox;
    this.tvYins0 = tvYins0;
    this.tvYinsi = tvYinsi;
    this.tvYinsi2 = tvYinsi2;
    this.tvYinss = tvYinss;
    this.tvYinss0 = tvYinss0;
    this.tvYinss1 = tvYinss1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters. Attaching
    // happens through addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_splashmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashmarkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the first
    // missing ID. For example, if btn and btnn are found but checkBox is not, the message names
    // the checkBox resource.
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btnn;
      Button btnn = ViewBindings.findChildViewById(rootView, id);
      if (btnn == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tv_yins0;
      TextView tvYins0 = ViewBindings.findChildViewById(rootView, id);
      if (tvYins0 == null) {
        break missingId;
      }

      id = R.id.tv_yinsi;
      TextView tvYinsi = ViewBindings.findChildViewById(rootView, id);
      if (tvYinsi == null) {
        break missingId;
      }

      id = R.id.tv_yinsi2;
      TextView tvYinsi2 = ViewBindings.findChildViewById(rootView, id);
      if (tvYinsi2 == null) {
        break missingId;
      }

      id = R.id.tv_yinss;
      TextView tvYinss = ViewBindings.findChildViewById(rootView, id);
      if (tvYinss == null) {
        break missingId;
      }

      id = R.id.tv_yinss0;
      TextView tvYinss0 = ViewBindings.findChildViewById(rootView, id);
      if (tvYinss0 == null) {
        break missingId;
      }

      id = R.id.tv_yinss1;
      TextView tvYinss1 = ViewBindings.findChildViewById(rootView, id);
      if (tvYinss1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivitySplashmarkBinding((LinearLayout) rootView, btn, btnn, checkBox, tvYins0,
          tvYinsi, tvYinsi2, tvYinss, tvYinss0, tvYinss1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
