/*
 * Gives typed access to the views of the activity_horizontal_screen_preview layout, so callers do
 * not need their own findViewById calls. Both inflate overloads inflate that layout and pass the
 * new root to bind. bind looks up nine children by id. It takes the tenth, rlHorizontalScreenView,
 * directly from the root, and then builds an immutable binding. If a looked-up child is absent,
 * bind throws, naming the first missing id.
 */
package com.ralviza.watermarkmaster.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bear.customerview.autolayout.AutoRelativeLayout;
import com.ralviza.watermarkmaster.R;

/**
 * Holds one final reference per view. rlHorizontalScreenView and the value returned by getRoot are
 * the same object.
 */
public final class ActivityHorizontalScreenPreviewBinding implements ViewBinding {
  /**
   * The inflated layout root. It is private and exposed through getRoot as its concrete
   * AutoRelativeLayout type.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView icSmallScree;

  @NonNull
  public final ImageView ivVideoPlayOrPause;

  @NonNull
  public final ProgressBar pbHorizontalScreenPreviewProgressbar;

  @NonNull
  public final AutoRelativeLayout rlHorizontalScreenView;

  @NonNull
  public final AutoRelativeLayout rlVideoControllerView;

  @NonNull
  public final AutoRelativeLayout rlVideoPlayOrPauseView;

  @NonNull
  public final SeekBar sbVideoPlaySeekbar;

  @NonNull
  public final SurfaceView sfvHorizontalScreenPreview;

  @NonNull
  public final TextView tvVideoPlayProgressDuration;

  @NonNull
  public final TextView tvVideoTotalDuration;

  /**
   * Private, so instances come only from bind, which has already checked every looked-up view
   * against null.
   */
  private ActivityHorizontalScreenPreviewBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView icSmallScree, @NonNull ImageView ivVideoPlayOrPause,
      @NonNull ProgressBar pbHorizontalScreenPreviewProgressbar,
      @NonNull AutoRelativeLayout rlHorizontalScreenView,
      @NonNull AutoRelativeLayout rlVideoControllerView,
      @NonNull AutoRelativeLayout rlVideoPlayOrPauseView, @NonNull SeekBar sbVideoPlaySeekbar,
      @NonNull SurfaceView sfvHorizontalScreenPreview,
      @NonNull TextView tvVideoPlayProgressDuration, @NonNull TextView tvVideoTotalDuration) {
    this.rootView = rootView;
    this.icSmallScree = icSmallScree;
    this.ivVideoPlayOrPause = ivVideoPlayOrPause;
    this.pbHorizontalScreenPreviewProgressbar = pbHorizontalScreenPreviewProgressbar;
    this.rlHorizontalScreenView = rlHorizontalScreenView;
    this.rlVideoControllerView = rlVideoControllerView;
    this.rlVideoPlayOrPauseView = rlVideoPlayOrPauseView;
    this.sbVideoPlaySeekbar = sbVideoPlaySeekbar;
    this.sfvHorizontalScreenPreview = sfvHorizontalScreenPreview;
    this.tvVideoPlayProgressDuration = tvVideoPlayProgressDuration;
    this.tvVideoTotalDuration = tvVideoTotalDuration;
  }

  /**
   * Narrows the ViewBinding return type to AutoRelativeLayout; this is the same object that was
   * passed to bind.
   */
  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root unattached and without container layout params.
   */
  @NonNull
  public static ActivityHorizontalScreenPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHorizontalScreenPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, which bind must search.
    // parent still supplies the layout params generated for the root.
    View root = inflater.inflate(R.layout.activity_horizontal_screen_preview, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHorizontalScreenPreviewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // id is reassigned before each lookup, so on break it names the first view not found in this
    // order.
    missingId: {
      id = R.id.ic_small_scree;
      ImageView icSmallScree = ViewBindings.findChildViewById(rootView, id);
      if (icSmallScree == null) {
        break missingId;
      }

      id = R.id.iv_video_play_or_pause;
      ImageView ivVideoPlayOrPause = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlayOrPause == null) {
        break missingId;
      }

      id = R.id.pb_horizontal_screen_preview_progressbar;
      ProgressBar pbHorizontalScreenPreviewProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (pbHorizontalScreenPreviewProgressbar == null) {
        break missingId;
      }

      // The root view itself serves as this field, so no lookup or null check is done.
      // findChildViewById searches only descendants and would not return the root.
      AutoRelativeLayout rlHorizontalScreenView = (AutoRelativeLayout) rootView;

      id = R.id.rl_video_controller_view;
      AutoRelativeLayout rlVideoControllerView = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoControllerView == null) {
        break missingId;
      }

      id = R.id.rl_video_play_or_pause_view;
      AutoRelativeLayout rlVideoPlayOrPauseView = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoPlayOrPauseView == null) {
        break missingId;
      }

      id = R.id.sb_video_play_seekbar;
      SeekBar sbVideoPlaySeekbar = ViewBindings.findChildViewById(rootView, id);
      if (sbVideoPlaySeekbar == null) {
        break missingId;
      }

      id = R.id.sfv_horizontal_screen_preview;
      SurfaceView sfvHorizontalScreenPreview = ViewBindings.findChildViewById(rootView, id);
      if (sfvHorizontalScreenPreview == null) {
        break missingId;
      }

      id = R.id.tv_video_play_progress_duration;
      TextView tvVideoPlayProgressDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoPlayProgressDuration == null) {
        break missingId;
      }

      id = R.id.tv_video_total_duration;
      TextView tvVideoTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTotalDuration == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as rlHorizontalScreenView. The cast
      // throws ClassCastException if the root is not an AutoRelativeLayout.
      return new ActivityHorizontalScreenPreviewBinding((AutoRelativeLayout) rootView, icSmallScree,
          ivVideoPlayOrPause, pbHorizontalScreenPreviewProgressbar, rlHorizontalScreenView,
          rlVideoControllerView, rlVideoPlayOrPauseView, sbVideoPlaySeekbar,
          sfvHorizontalScreenPreview, tvVideoPlayProgressDuration, tvVideoTotalDuration);
    }
    // getResourceName yields the package:type/entry form, for example a name ending in
    // id/sb_video_play_seekbar when the seek bar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // bind fails with this exception instead of returning a binding with a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
