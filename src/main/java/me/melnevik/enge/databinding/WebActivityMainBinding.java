/*
 * Binds the web_activity_main layout, a LinearLayout root with nine required children, to typed
 * public fields: a FrameLayout, seven TextViews and a WebView. Both inflate overloads inflate the
 * layout and end in bind, which callers may also call on a view tree they already have. bind looks
 * up every child by ID in a fixed order and builds the holder only when all are present. Otherwise
 * it throws a NullPointerException naming the first missing ID.
 */
package me.melnevik.enge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.melnevik.enge.R;

public final class WebActivityMainBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout expressContainer;

  public final TextView tvEmpty10;

  public final TextView tvEmpty11;

  public final TextView tvFresh;

  public final TextView tvHyxy;

  public final TextView tvText0;

  public final TextView tvText1;

  public final TextView tvYins0;

  /**
   * The WebView is exposed exactly as found; nothing here configures it, so any setup is up to the
   * caller.
   */
  public final WebView webview;

  private WebActivityMainBinding(LinearLayout rootView, FrameLayout expressContainer,
      TextView tvEmpty10, TextView tvEmpty11, TextView tvFresh, TextView tvHyxy, TextView tvText0,
      TextView tvText1, TextView tvYins0, WebView webview) {
    this.rootView = rootView;
    this.expressContainer = expressContainer;
    this.tvEmpty10 = tvEmpty10;
    this.tvEmpty11 = tvEmpty11;
    this.tvFresh = tvFresh;
    this.tvHyxy = tvHyxy;
    this.tvText0 = tvText0;
    this.tvText1 = tvText1;
    this.tvYins0 = tvYins0;
    this.webview = webview;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static WebActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WebActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while keeping attachToParent false gives the root the parent's LayoutParams
    // without attaching it; the single attach, if requested, is the addView call below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.web_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WebActivityMainBinding bind(View rootView) {
    // A missing child view leaves the block with its ID for the error message.
    int id;
    missingId: {
      // express_container is looked up first, so if it and webview are both absent only
      // express_container is reported and webview is never looked up.
      id = R.id.express_container;
      FrameLayout expressContainer = ViewBindings.findChildViewById(rootView, id);
      if (expressContainer == null) {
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

      id = R.id.tv_fresh;
      TextView tvFresh = ViewBindings.findChildViewById(rootView, id);
      if (tvFresh == null) {
        break missingId;
      }

      id = R.id.tv_hyxy;
      TextView tvHyxy = ViewBindings.findChildViewById(rootView, id);
      if (tvHyxy == null) {
        break missingId;
      }

      id = R.id.tv_text0;
      TextView tvText0 = ViewBindings.findChildViewById(rootView, id);
      if (tvText0 == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_yins0;
      TextView tvYins0 = ViewBindings.findChildViewById(rootView, id);
      if (tvYins0 == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root cast runs only after all nine lookups, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new WebActivityMainBinding((LinearLayout) rootView, expressContainer, tvEmpty10,
          tvEmpty11, tvFresh, tvHyxy, tvText0, tvText1, tvYins0, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
