/*
 * Finds the views of the fragment_my_music layout once and holds them in final fields, so callers
 * reach each view without their own lookups. Both inflate overloads build the view tree and hand
 * it to bind, and a caller holding an already inflated tree can call bind directly. bind checks
 * seven required views in a fixed order and builds the object only when all are found; otherwise
 * it throws.
 */
package me.melnevik.enge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.melnevik.enge.R;

public final class FragmentMyMusicBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the given view to FrameLayout, so the layout's root
   * must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout expressContainer;

  @NonNull
  public final ListView lvLocalMusic;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEmpty1;

  @NonNull
  public final TextView tvEmpty10;

  @NonNull
  public final TextView tvEmpty11;

  @NonNull
  public final TextView tvEmpty12;

  /**
   * Private, so instances come only from bind, which has checked every argument for null.
   */
  private FragmentMyMusicBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout expressContainer, @NonNull ListView lvLocalMusic,
      @NonNull TextView tvEmpty, @NonNull TextView tvEmpty1, @NonNull TextView tvEmpty10,
      @NonNull TextView tvEmpty11, @NonNull TextView tvEmpty12) {
    this.rootView = rootView;
    this.expressContainer = expressContainer;
    this.lvLocalMusic = lvLocalMusic;
    this.tvEmpty = tvEmpty;
    this.tvEmpty1 = tvEmpty1;
    this.tvEmpty10 = tvEmpty10;
    this.tvEmpty11 = tvEmpty11;
    this.tvEmpty12 = tvEmpty12;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes become LayoutParams for it, while false
    // holds off attaching so addView below does it instead. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_my_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyMusicBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // A failed lookup breaks out with id still set to that view and skips the later lookups. For
    // example, if tv_empty10 is absent, id stays R.id.tv_empty10 and tv_empty11 and tv_empty12 are
    // never searched.
    missingId: {
      id = R.id.express_container;
      FrameLayout expressContainer = ViewBindings.findChildViewById(rootView, id);
      if (expressContainer == null) {
        break missingId;
      }

      id = R.id.lv_local_music;
      ListView lvLocalMusic = ViewBindings.findChildViewById(rootView, id);
      if (lvLocalMusic == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty1;
      TextView tvEmpty1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty1 == null) {
        break missingId;
      }

      id = R.id.tv_empty10;
      TextView tvEmpty10 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty10 == null) {
        break missingId;
      }

      id = R.id.tv_empty11;
      TextView tvEmpty11 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty11 == null) {
        break missingId;
      }

      id = R.id.tv_empty12;
      TextView tvEmpty12 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty12 == null) {
        break missingId;
      }

      return new FragmentMyMusicBinding((FrameLayout) rootView, expressContainer, lvLocalMusic,
          tvEmpty, tvEmpty1, tvEmpty10, tvEmpty11, tvEmpty12);
    }
    // getResourceName gives the full name, e.g. "me.melnevik.enge:id/tv_empty10", which is easier to
    // trace than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown here instead of returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
