/*
 * Binds the fragment_play_page_cover layout, whose twenty required children include an
 * AlbumCoverView, a RecordVoiceButton, an LrcView, a ListView, a RadioGroup with three
 * RadioButtons, and several LinearLayouts and TextViews. inflate builds the tree and passes it to
 * bind, and bind can also be called on an existing tree. bind searches for the views one after
 * another in a fixed order and constructs the binding only after the last one, wordtip, is found.
 * The first absent view stops the search and is named in the thrown error, and the finished
 * binding holds references only and does no further lookups.
 */
package me.melnevik.enge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaydenxiao.voicemanager.RecordVoiceButton;

import me.melnevik.enge.R;
import me.melnevik.enge.widget.AlbumCoverView;
import me.melnevik.lrcview.LrcView;

public final class FragmentPlayPageCoverBinding implements ViewBinding {
  /**
   * Private root behind getRoot. bind casts its argument to LinearLayout, so the layout's root
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AlbumCoverView albumCoverView;

  @NonNull
  public final RecordVoiceButton buttonRec;

  @NonNull
  public final LrcView lrcViewSingle;

  @NonNull
  public final ListView lv;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Typed as LinearLayout, not RadioGroup. A RadioGroup with this id would still cast, since
   * RadioGroup extends LinearLayout, but only LinearLayout methods are reachable through this
   * field.
   */
  @NonNull
  public final LinearLayout radioGroup1;

  @NonNull
  public final LinearLayout radioGroup2;

  @NonNull
  public final LinearLayout radioGroupL;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewRead;

  @NonNull
  public final TextView textViewword;

  @NonNull
  public final LinearLayout titleL;

  @NonNull
  public final LinearLayout titleLl;

  @NonNull
  public final TextView wordab;

  @NonNull
  public final TextView wordsnext;

  @NonNull
  public final TextView wordspre;

  @NonNull
  public final TextView wordtip;

  /**
   * Private, so every argument reaches it only through bind, after its null check.
   */
  private FragmentPlayPageCoverBinding(@NonNull LinearLayout rootView,
      @NonNull AlbumCoverView albumCoverView, @NonNull RecordVoiceButton buttonRec,
      @NonNull LrcView lrcViewSingle, @NonNull ListView lv, @NonNull RadioButton radioButton1,
      @NonNull RadioButton radioButton2, @NonNull RadioButton radioButton3,
      @NonNull RadioGroup radioGroup, @NonNull LinearLayout radioGroup1,
      @NonNull LinearLayout radioGroup2, @NonNull LinearLayout radioGroupL,
      @NonNull TextView textView, @NonNull TextView textViewRead, @NonNull TextView textViewword,
      @NonNull LinearLayout titleL, @NonNull LinearLayout titleLl, @NonNull TextView wordab,
      @NonNull TextView wordsnext, @NonNull TextView wordspre, @NonNull TextView wordtip) {
    this.rootView = rootView;
    this.albumCoverView = albumCoverView;
    this.buttonRec = buttonRec;
    this.lrcViewSingle = lrcViewSingle;
    this.lv = lv;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioGroup = radioGroup;
    this.radioGroup1 = radioGroup1;
    this.radioGroup2 = radioGroup2;
    this.radioGroupL = radioGroupL;
    this.textView = textView;
    this.textViewRead = textViewRead;
    this.textViewword = textViewword;
    this.titleL = titleL;
    this.titleLl = titleLl;
    this.wordab = wordab;
    this.wordsnext = wordsnext;
    this.wordspre = wordspre;
    this.wordtip = wordtip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayPageCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's own layout_ attributes are not
    // turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayPageCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from adding the root itself. The explicit addView does so only when
    // asked, and in that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_play_page_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayPageCoverBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // The lookups run in declaration order, from album_cover_view to wordtip, and the first one
    // that returns null breaks out with id set to it. For example, if button_rec is missing,
    // albumCoverView has already been found, id holds R.id.button_rec, and the remaining eighteen
    // lookups are skipped.
    missingId: {
      id = R.id.album_cover_view;
      AlbumCoverView albumCoverView = ViewBindings.findChildViewById(rootView, id);
      if (albumCoverView == null) {
        break missingId;
      }

      id = R.id.button_rec;
      // The variable's type decides the cast, so a view with this id of another class throws
      // ClassCastException here, not the missing-view error.
      RecordVoiceButton buttonRec = ViewBindings.findChildViewById(rootView, id);
      if (buttonRec == null) {
        break missingId;
      }

      id = R.id.lrc_view_single;
      LrcView lrcViewSingle = ViewBindings.findChildViewById(rootView, id);
      if (lrcViewSingle == null) {
        break missingId;
      }

      id = R.id.lv;
      ListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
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

      id = R.id.radioButton3;
      RadioButton radioButton3 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton3 == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      // Looked up separately from radioButton1 to radioButton3. Each one is found from the root by
      // its own id, not through this group.
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioGroup1;
      LinearLayout radioGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup1 == null) {
        break missingId;
      }

      id = R.id.radioGroup2;
      LinearLayout radioGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup2 == null) {
        break missingId;
      }

      id = R.id.radioGroupL;
      LinearLayout radioGroupL = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupL == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textViewRead;
      TextView textViewRead = ViewBindings.findChildViewById(rootView, id);
      if (textViewRead == null) {
        break missingId;
      }

      id = R.id.textViewword;
      TextView textViewword = ViewBindings.findChildViewById(rootView, id);
      if (textViewword == null) {
        break missingId;
      }

      id = R.id.titleL;
      LinearLayout titleL = ViewBindings.findChildViewById(rootView, id);
      if (titleL == null) {
        break missingId;
      }

      id = R.id.titleLl;
      LinearLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.wordab;
      TextView wordab = ViewBindings.findChildViewById(rootView, id);
      if (wordab == null) {
        break missingId;
      }

      id = R.id.wordsnext;
      TextView wordsnext = ViewBindings.findChildViewById(rootView, id);
      if (wordsnext == null) {
        break missingId;
      }

      id = R.id.wordspre;
      TextView wordspre = ViewBindings.findChildViewById(rootView, id);
      if (wordspre == null) {
        break missingId;
      }

      id = R.id.wordtip;
      TextView wordtip = ViewBindings.findChildViewById(rootView, id);
      if (wordtip == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the root cast to LinearLayout happens only
      // at this point.
      return new FragmentPlayPageCoverBinding((LinearLayout) rootView, albumCoverView, buttonRec,
          lrcViewSingle, lv, radioButton1, radioButton2, radioButton3, radioGroup, radioGroup1,
          radioGroup2, radioGroupL, textView, textViewRead, textViewword, titleL, titleLl, wordab,
          wordsnext, wordspre, wordtip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is reported, by resource name, even if several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
