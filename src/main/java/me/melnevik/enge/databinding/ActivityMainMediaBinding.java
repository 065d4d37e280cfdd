/*
 * Binds the media-screen layout, exposing its root, a Button and a MyJzvdStd view as final fields.
 * Both inflate overloads end in bind. bind looks the two views up by ID and either builds the
 * binding or throws with the name of the first missing ID.
 */
package me.melnevik.enge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.rohugjzvd.memo.CustomJzvd.MyJzvdStd;

import me.melnevik.enge.R;

public final class ActivityMainMediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button api;

  @NonNull
  public final MyJzvdStd jzVideo;

  private ActivityMainMediaBinding(@NonNull LinearLayout rootView, @NonNull Button api,
      @NonNull MyJzvdStd jzVideo) {
    this.rootView = rootView;
    this.api = api;
    this.jzVideo = jzVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so a non-null parent only gives layout parameters. Adding to the parent
    // is a separate step and needs the parent to be non-null.
    View root = inflater.inflate(R.layout.activity_main_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainMediaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.api;
      Button api = ViewBindings.findChildViewById(rootView, id);
      if (api == null) {
        break missingId;
      }

      id = R.id.jz_video;
      // The generic lookup returns whatever type the assignment expects. A view under jz_video
      // that is not a MyJzvdStd therefore fails with ClassCastException rather than the missing-ID
      // error.
      MyJzvdStd jzVideo = ViewBindings.findChildViewById(rootView, id);
      if (jzVideo == null) {
        break missingId;
      }

      return new ActivityMainMediaBinding((LinearLayout) rootView, api, jzVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
