/*
 * Connects the preview activity's @BindView fields to the views in its layout and clears them
 * again. Each id is looked up with Utils.findRequiredViewAsType, which throws if the view is
 * missing or has the wrong type. The quoted field name in each call appears in that error.
 */
package com.ralviza.watermarkmaster.ui.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bear.customerview.autolayout.AutoRelativeLayout;
import com.ralviza.watermarkmaster.R;

public class HorizontalScreenPreviewActivity_ViewBinding implements Unbinder {
  private HorizontalScreenPreviewActivity target;

  public HorizontalScreenPreviewActivity_ViewBinding(HorizontalScreenPreviewActivity target) {
    // Without an explicit root, the search starts at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public HorizontalScreenPreviewActivity_ViewBinding(HorizontalScreenPreviewActivity target,
      View source) {
    this.target = target;

    // Each assignment writes straight into the activity's package-visible field, which is why
    // those fields are not private.
    target.rlHorizontalScreenView = Utils.findRequiredViewAsType(source, R.id.rl_horizontal_screen_view, "field 'rlHorizontalScreenView'", AutoRelativeLayout.class);
    target.rlVideoControllerView = Utils.findRequiredViewAsType(source, R.id.rl_video_controller_view, "field 'rlVideoControllerView'", AutoRelativeLayout.class);
    target.tvVideoTotalDuration = Utils.findRequiredViewAsType(source, R.id.tv_video_total_duration, "field 'tvVideoTotalDuration'", TextView.class);
    target.tvVideoPlayProgressDuration = Utils.findRequiredViewAsType(source, R.id.tv_video_play_progress_duration, "field 'tvVideoPlayProgressDuration'", TextView.class);
    target.sbVideoPlaySeekbar = Utils.findRequiredViewAsType(source, R.id.sb_video_play_seekbar, "field 'sbVideoPlaySeekbar'", SeekBar.class);
    target.sfvHorizontalScreenPreview = Utils.findRequiredViewAsType(source, R.id.sfv_horizontal_screen_preview, "field 'sfvHorizontalScreenPreview'", SurfaceView.class);
    target.ivVideoPlayOrPause = Utils.findRequiredViewAsType(source, R.id.iv_video_play_or_pause, "field 'ivVideoPlayOrPause'", ImageView.class);
    target.icSmallScree = Utils.findRequiredViewAsType(source, R.id.ic_small_scree, "field 'icSmallScree'", ImageView.class);
    target.pbHorizontalScreenPreviewProgressbar = Utils.findRequiredViewAsType(source, R.id.pb_horizontal_screen_preview_progressbar, "field 'pbHorizontalScreenPreviewProgressbar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    HorizontalScreenPreviewActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so the binding no longer holds
    // the activity.
    this.target = null;

    target.rlHorizontalScreenView = null;
    target.rlVideoControllerView = null;
    target.tvVideoTotalDuration = null;
    target.tvVideoPlayProgressDuration = null;
    target.sbVideoPlaySeekbar = null;
    target.sfvHorizontalScreenPreview = null;
    target.ivVideoPlayOrPause = null;
    target.icSmallScree = null;
    target.pbHorizontalScreenPreviewProgressbar = null;
  }
}
