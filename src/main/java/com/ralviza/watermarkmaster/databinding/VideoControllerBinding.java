/*
 * Binds video_controller and exposes six required views: an ImageView, two AutoRelativeLayout
 * containers, a SeekBar and two TextViews. Both inflate overloads create the tree and hand it to
 * bind, which resolves the views by id in field order. It then either returns a binding over the
 * given root or throws a NullPointerException naming the first id it could not resolve. No
 * listeners, text or progress are set here, so callers configure the views through the public
 * fields.
 */
package com.ralviza.watermarkmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bear.customerview.autolayout.AutoRelativeLayout;
import com.ralviza.watermarkmaster.R;

public final class VideoControllerBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView ivVideoPlayOrPause;

  @NonNull
  public final AutoRelativeLayout rlVideoControllerView;

  @NonNull
  public final AutoRelativeLayout rlVideoPlayOrPauseView;

  @NonNull
  public final SeekBar sbVideoPlaySeekbar;

  @NonNull
  public final TextView tvVideoPlayProgressDuration;

  @NonNull
  public final TextView tvVideoTotalDuration;

  private VideoControllerBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView ivVideoPlayOrPause,
      @NonNull AutoRelativeLayout rlVideoControllerView,
      @NonNull AutoRelativeLayout rlVideoPlayOrPauseView, @NonNull SeekBar sbVideoPlaySeekbar,
      @NonNull TextView tvVideoPlayProgressDuration, @NonNull TextView tvVideoTotalDuration) {
    this.rootView = rootView;
    this.ivVideoPlayOrPause = ivVideoPlayOrPause;
    this.rlVideoControllerView = rlVideoControllerView;
    this.rlVideoPlayOrPauseView = rlVideoPlayOrPauseView;
    this.sbVideoPlaySeekbar = sbVideoPlaySeekbar;
    this.tvVideoPlayProgressDuration = tvVideoPlayProgressDuration;
    this.tvVideoTotalDuration = tvVideoTotalDuration;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the root of video_controller have no parent to be
    // resolved against, and the new tree is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own root; with true, LayoutInflater would hand back parent,
    // and bind would look inside and cast the wrong view.
    View root = inflater.inflate(R.layout.video_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoControllerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A lookup that fails records its id and breaks out to the throw below; when every lookup
    // succeeds, the return inside the block is reached instead.
    missingId: {
      ImageView ivVideoPlayOrPause = ViewBindings.findChildViewById(rootView, R.id.iv_video_play_or_pause);
      if (ivVideoPlayOrPause == null) {
        id = R.id.iv_video_play_or_pause;
        break missingId;
      }

      AutoRelativeLayout rlVideoControllerView = ViewBindings.findChildViewById(rootView, R.id.rl_video_controller_view);
      if (rlVideoControllerView == null) {
        id = R.id.rl_video_controller_view;
        break missingId;
      }

      AutoRelativeLayout rlVideoPlayOrPauseView = ViewBindings.findChildViewById(rootView, R.id.rl_video_play_or_pause_view);
      if (rlVideoPlayOrPauseView == null) {
        id = R.id.rl_video_play_or_pause_view;
        break missingId;
      }

      SeekBar sbVideoPlaySeekbar = ViewBindings.findChildViewById(rootView, R.id.sb_video_play_seekbar);
      if (sbVideoPlaySeekbar == null) {
        id = R.id.sb_video_play_seekbar;
        break missingId;
      }

      // tv_video_play_progress_duration and tv_video_total_duration are the same ids that
      // VideoDurationBinding uses, so renaming either resource affects both bindings.
      TextView tvVideoPlayProgressDuration = ViewBindings.findChildViewById(rootView, R.id.tv_video_play_progress_duration);
      if (tvVideoPlayProgressDuration == null) {
        id = R.id.tv_video_play_progress_duration;
        break missingId;
      }

      TextView tvVideoTotalDuration = ViewBindings.findChildViewById(rootView, R.id.tv_video_total_duration);
      if (tvVideoTotalDuration == null) {
        id = R.id.tv_video_total_duration;
        break missingId;
      }

      // The root is cast only here, so a root of any other type passes every lookup and then fails
      // with ClassCastException.
      return new VideoControllerBinding((AutoRelativeLayout) rootView, ivVideoPlayOrPause,
          rlVideoControllerView, rlVideoPlayOrPauseView, sbVideoPlaySeekbar,
          tvVideoPlayProgressDuration, tvVideoTotalDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the first missing view in package:type/entry form. An exception is raised
    // even when only one of the six is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
