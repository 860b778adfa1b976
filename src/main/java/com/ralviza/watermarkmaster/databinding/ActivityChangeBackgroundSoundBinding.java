/*
 * Gives typed access to the change-background-sound screen: its AutoRelativeLayout root plus eight
 * children, among them a BanjoTimeBar, four AutoLinearLayout panels, two nested AutoRelativeLayout
 * containers and a TextView. inflate turns R.layout.activity_change_background_sound into a view
 * tree and passes it to bind, which can also be called on a tree inflated elsewhere. bind checks
 * the eight ids one after another. It either returns a fully populated binding or throws, naming
 * the first id it could not find. Because the fields are final, a binding stays tied to the views
 * it was created with.
 */
package com.ralviza.watermarkmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bear.customerview.autolayout.AutoLinearLayout;
import com.bear.customerview.autolayout.AutoRelativeLayout;
import com.ralviza.watermarkmaster.R;

import io.fuwafuwa.banjo.BanjoTimeBar;

public final class ActivityChangeBackgroundSoundBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the same reference bind received.
   */
  private final AutoRelativeLayout rootView;

  public final BanjoTimeBar btbVideoFrame;

  public final AutoLinearLayout llChangeBgSoundExtractMusicView;

  public final AutoLinearLayout llChangeBgSoundLocalSelectView;

  public final AutoLinearLayout llChangeBgSoundModulatioView;

  public final AutoLinearLayout llChangeBgSoundVideoSelectView;

  /**
   * rlChangeBgSoundSelectView and rlVideoPlayView share the root's type, but they are found by id
   * among the root's children, so they are separate nested views rather than rootView itself.
   */
  public final AutoRelativeLayout rlChangeBgSoundSelectView;

  public final AutoRelativeLayout rlVideoPlayView;

  public final TextView tvChangeBgSoundComplete;

  private ActivityChangeBackgroundSoundBinding(AutoRelativeLayout rootView,
      BanjoTimeBar btbVideoFrame, AutoLinearLayout llChangeBgSoundExtractMusicView,
      AutoLinearLayout llChangeBgSoundLocalSelectView,
      AutoLinearLayout llChangeBgSoundModulatioView,
      AutoLinearLayout llChangeBgSoundVideoSelectView,
      AutoRelativeLayout rlChangeBgSoundSelectView, AutoRelativeLayout rlVideoPlayView,
      TextView tvChangeBgSoundComplete) {
    this.rootView = rootView;
    this.btbVideoFrame = btbVideoFrame;
    this.llChangeBgSoundExtractMusicView = llChangeBgSoundExtractMusicView;
    this.llChangeBgSoundLocalSelectView = llChangeBgSoundLocalSelectView;
    this.llChangeBgSoundModulatioView = llChangeBgSoundModulatioView;
    this.llChangeBgSoundVideoSelectView = llChangeBgSoundVideoSelectView;
    this.rlChangeBgSoundSelectView = rlChangeBgSoundSelectView;
    this.rlVideoPlayView = rlVideoPlayView;
    this.tvChangeBgSoundComplete = tvChangeBgSoundComplete;
  }

  @Override
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityChangeBackgroundSoundBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // container; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  public static ActivityChangeBackgroundSoundBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A present parent only supplies layout parameters here, so inflate still returns the inflated
    // root for bind to search; attaching is left to the flag, which requires a non-null parent
    // when true.
    View root = inflater.inflate(R.layout.activity_change_background_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityChangeBackgroundSoundBinding bind(View rootView) {
    int id;
    // The eight lookups run in declaration order and stop at the first null, and later ids are not
    // searched at all. With several views missing, only the earliest is reported: a layout missing
    // both ll_change_bg_sound_local_select_view and tv_change_bg_sound_complete reports the local
    // select view.
    missingId: {
      id = R.id.btb_video_frame;
      BanjoTimeBar btbVideoFrame = ViewBindings.findChildViewById(rootView, id);
      if (btbVideoFrame == null) {
        break missingId;
      }

      id = R.id.ll_change_bg_sound_extract_music_view;
      AutoLinearLayout llChangeBgSoundExtractMusicView = ViewBindings.findChildViewById(rootView, id);
      if (llChangeBgSoundExtractMusicView == null) {
        break missingId;
      }

      id = R.id.ll_change_bg_sound_local_select_view;
      AutoLinearLayout llChangeBgSoundLocalSelectView = ViewBindings.findChildViewById(rootView, id);
      if (llChangeBgSoundLocalSelectView == null) {
        break missingId;
      }

      id = R.id.ll_change_bg_sound_modulatio_view;
      AutoLinearLayout llChangeBgSoundModulatioView = ViewBindings.findChildViewById(rootView, id);
      if (llChangeBgSoundModulatioView == null) {
        break missingId;
      }

      id = R.id.ll_change_bg_sound_video_select_view;
      AutoLinearLayout llChangeBgSoundVideoSelectView = ViewBindings.findChildViewById(rootView, id);
      if (llChangeBgSoundVideoSelectView == null) {
        break missingId;
      }

      id = R.id.rl_change_bg_sound_select_view;
      AutoRelativeLayout rlChangeBgSoundSelectView = ViewBindings.findChildViewById(rootView, id);
      if (rlChangeBgSoundSelectView == null) {
        break missingId;
      }

      id = R.id.rl_video_play_view;
      AutoRelativeLayout rlVideoPlayView = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoPlayView == null) {
        break missingId;
      }

      id = R.id.tv_change_bg_sound_complete;
      TextView tvChangeBgSoundComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeBgSoundComplete == null) {
        break missingId;
      }

      // Reached only with all eight references non-null; the root cast fails with
      // ClassCastException if the inflated layout's top element is not an AutoRelativeLayout.
      return new ActivityChangeBackgroundSoundBinding((AutoRelativeLayout) rootView, btbVideoFrame,
          llChangeBgSoundExtractMusicView, llChangeBgSoundLocalSelectView,
          llChangeBgSoundModulatioView, llChangeBgSoundVideoSelectView,
          rlChangeBgSoundSelectView, rlVideoPlayView, tvChangeBgSoundComplete);
    }
    // id still holds the value assigned just before the failed lookup, so getResourceName yields
    // the name of that missing view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
