/*
 * Binds the music-info layout, which holds three et EditTexts, a cover ImageView, seven
 * TextInputLayouts and four tv EditTexts under a LinearLayout root. Inflation hands the tree to
 * bind, which resolves all fifteen views by ID one after another. Only when every one is found
 * does bind pass them to the private constructor in a single call. The first ID not found stops
 * the lookup and is reported by name in a NullPointerException, so a binding never exists with a
 * null field.
 */
package me.melnevik.enge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import me.melnevik.enge.R;

public final class ActivityMusicInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three et fields and the four tv fields below are all typed EditText, so callers read and
   * set their text the same way.
   */
  @NonNull
  public final EditText etMusicInfoAlbum;

  @NonNull
  public final EditText etMusicInfoArtist;

  @NonNull
  public final EditText etMusicInfoTitle;

  @NonNull
  public final ImageView ivMusicInfoCover;

  /**
   * The seven TextInputLayout fields are looked up under their own IDs, separately from the
   * EditText fields, so each of them must also be present in the layout.
   */
  @NonNull
  public final TextInputLayout labelMusicInfoAlbum;

  @NonNull
  public final TextInputLayout labelMusicInfoArtist;

  @NonNull
  public final TextInputLayout labelMusicInfoDuration;

  @NonNull
  public final TextInputLayout labelMusicInfoFileName;

  @NonNull
  public final TextInputLayout labelMusicInfoFilePath;

  @NonNull
  public final TextInputLayout labelMusicInfoFileSize;

  /**
   * Carries a layout prefix unlike the other six TextInputLayouts, but is bound the same way,
   * under layout_music_info_title.
   */
  @NonNull
  public final TextInputLayout layoutMusicInfoTitle;

  /**
   * Although prefixed tv, this field and the next three are bound as EditText; a plain TextView
   * under these IDs would fail with ClassCastException in bind.
   */
  @NonNull
  public final EditText tvMusicInfoDuration;

  @NonNull
  public final EditText tvMusicInfoFileName;

  @NonNull
  public final EditText tvMusicInfoFilePath;

  @NonNull
  public final EditText tvMusicInfoFileSize;

  /**
   * Takes the root plus fifteen views in field order, and bind passes them positionally.
   * Reordering these parameters therefore requires changing the call in bind to match.
   */
  private ActivityMusicInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMusicInfoAlbum, @NonNull EditText etMusicInfoArtist,
      @NonNull EditText etMusicInfoTitle, @NonNull ImageView ivMusicInfoCover,
      @NonNull TextInputLayout labelMusicInfoAlbum, @NonNull TextInputLayout labelMusicInfoArtist,
      @NonNull TextInputLayout labelMusicInfoDuration,
      @NonNull TextInputLayout labelMusicInfoFileName,
      @NonNull TextInputLayout labelMusicInfoFilePath,
      @NonNull TextInputLayout labelMusicInfoFileSize,
      @NonNull TextInputLayout layoutMusicInfoTitle, @NonNull EditText tvMusicInfoDuration,
      @NonNull EditText tvMusicInfoFileName, @NonNull EditText tvMusicInfoFilePath,
      @NonNull EditText tvMusicInfoFileSize) {
    this.rootView = rootView;
    this.etMusicInfoAlbum = etMusicInfoAlbum;
    this.etMusicInfoArtist = etMusicInfoArtist;
    this.etMusicInfoTitle = etMusicInfoTitle;
    this.ivMusicInfoCover = ivMusicInfoCover;
    this.labelMusicInfoAlbum = labelMusicInfoAlbum;
    this.labelMusicInfoArtist = labelMusicInfoArtist;
    this.labelMusicInfoDuration = labelMusicInfoDuration;
    this.labelMusicInfoFileName = labelMusicInfoFileName;
    this.labelMusicInfoFilePath = labelMusicInfoFilePath;
    this.labelMusicInfoFileSize = labelMusicInfoFileSize;
    this.layoutMusicInfoTitle = layoutMusicInfoTitle;
    this.tvMusicInfoDuration = tvMusicInfoDuration;
    this.tvMusicInfoFileName = tvMusicInfoFileName;
    this.tvMusicInfoFilePath = tvMusicInfoFilePath;
    this.tvMusicInfoFileSize = tvMusicInfoFileSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so a non-null parent only supplies layout parameters; attachToParent true
    // then adds the root and requires the parent to be non-null.
    View root = inflater.inflate(R.layout.activity_music_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order: the three et fields, the cover, the six label fields, the
      // title layout, then the four tv fields. The first null result breaks out with id still set
      // to that view's ID.
      id = R.id.et_music_info_album;
      EditText etMusicInfoAlbum = ViewBindings.findChildViewById(rootView, id);
      if (etMusicInfoAlbum == null) {
        break missingId;
      }

      id = R.id.et_music_info_artist;
      EditText etMusicInfoArtist = ViewBindings.findChildViewById(rootView, id);
      if (etMusicInfoArtist == null) {
        break missingId;
      }

      id = R.id.et_music_info_title;
      EditText etMusicInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (etMusicInfoTitle == null) {
        break missingId;
      }

      // Typed ImageView, so any view under iv_music_info_cover must be an ImageView or a subclass,
      // or the assignment throws ClassCastException.
      id = R.id.iv_music_info_cover;
      ImageView ivMusicInfoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicInfoCover == null) {
        break missingId;
      }

      id = R.id.label_music_info_album;
      TextInputLayout labelMusicInfoAlbum = ViewBindings.findChildViewById(rootView, id);
      if (labelMusicInfoAlbum == null) {
        break missingId;
      }

      id = R.id.label_music_info_artist;
      TextInputLayout labelMusicInfoArtist = ViewBindings.findChildViewById(rootView, id);
      if (labelMusicInfoArtist == null) {
        break missingId;
      }

      id = R.id.label_music_info_duration;
      TextInputLayout labelMusicInfoDuration = ViewBindings.findChildViewById(rootView, id);
      if (labelMusicInfoDuration == null) {
        break missingId;
      }

      id = R.id.label_music_info_file_name;
      TextInputLayout labelMusicInfoFileName = ViewBindings.findChildViewById(rootView, id);
      if (labelMusicInfoFileName == null) {
        break missingId;
      }

      id = R.id.label_music_info_file_path;
      TextInputLayout labelMusicInfoFilePath = ViewBindings.findChildViewById(rootView, id);
      if (labelMusicInfoFilePath == null) {
        break missingId;
      }

      id = R.id.label_music_info_file_size;
      TextInputLayout labelMusicInfoFileSize = ViewBindings.findChildViewById(rootView, id);
      if (labelMusicInfoFileSize == null) {
        break missingId;
      }

      id = R.id.layout_music_info_title;
      TextInputLayout layoutMusicInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutMusicInfoTitle == null) {
        break missingId;
      }

      // Example: if the layout lacks only tv_music_info_duration, the eleven lookups before this
      // succeed and this one returns null. The exception then names tv_music_info_duration, and
      // the last three tv views are never searched.
      id = R.id.tv_music_info_duration;
      EditText tvMusicInfoDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicInfoDuration == null) {
        break missingId;
      }

      id = R.id.tv_music_info_file_name;
      EditText tvMusicInfoFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicInfoFileName == null) {
        break missingId;
      }

      id = R.id.tv_music_info_file_path;
      EditText tvMusicInfoFilePath = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicInfoFilePath == null) {
        break missingId;
      }

      id = R.id.tv_music_info_file_size;
      EditText tvMusicInfoFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicInfoFileSize == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityMusicInfoBinding((LinearLayout) rootView, etMusicInfoAlbum,
          etMusicInfoArtist, etMusicInfoTitle, ivMusicInfoCover, labelMusicInfoAlbum,
          labelMusicInfoArtist, labelMusicInfoDuration, labelMusicInfoFileName,
          labelMusicInfoFilePath, labelMusicInfoFileSize, layoutMusicInfoTitle, tvMusicInfoDuration,
          tvMusicInfoFileName, tvMusicInfoFilePath, tvMusicInfoFileSize);
    }
    // getResourceName turns the numeric id into a package:type/name string, so the message names
    // the missing view rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
