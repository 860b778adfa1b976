/*
 * Binds VideoRotationActivity's view fields to the views with matching ids and clears them again.
 * The constructor resolves each field from a source view, the activity's decor view by default,
 * using ButterKnife's findRequiredViewAsType. That call fails with an error naming the field if an
 * id is missing or has the wrong type. unbind nulls every field and may run only once.
 */
package com.ralviza.watermarkmaster.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bear.customerview.autolayout.AutoLinearLayout;
import com.bear.customerview.autolayout.AutoRelativeLayout;
import com.ralviza.watermarkmaster.R;

public class VideoRotationActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; it is set to null there, which marks the binding as
   * cleared.
   */
  private VideoRotationActivity target;

  /**
   * Uses the window's decor view as the root, so any view in the activity's layout can be found.
   */
  public VideoRotationActivity_ViewBinding(VideoRotationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoRotationActivity_ViewBinding(VideoRotationActivity target, View source) {
    this.target = target;

    target.rlVideoPlayView = Utils.findRequiredViewAsType(source, R.id.rl_video_play_view, "field 'rlVideoPlayView'", AutoRelativeLayout.class);
    target.vvVideoPlay = Utils.findRequiredViewAsType(source, R.id.vv_video_play, "field 'vvVideoPlay'", VideoView.class);
    target.rlVideoPlayOrPauseView = Utils.findRequiredViewAsType(source, R.id.rl_video_play_or_pause_view, "field 'rlVideoPlayOrPauseView'", AutoRelativeLayout.class);
    target.ivVideoPlayOrPause = Utils.findRequiredViewAsType(source, R.id.iv_video_play_or_pause, "field 'ivVideoPlayOrPause'", ImageView.class);
    target.tvVideoTotalDuration = Utils.findRequiredViewAsType(source, R.id.tv_video_total_duration, "field 'tvVideoTotalDuration'", TextView.class);
    target.tvVideoPlayProgressDuration = Utils.findRequiredViewAsType(source, R.id.tv_video_play_progress_duration, "field 'tvVideoPlayProgressDuration'", TextView.class);
    target.sbVideoPlaySeekbar = Utils.findRequiredViewAsType(source, R.id.sb_video_play_seekbar, "field 'sbVideoPlaySeekbar'", SeekBar.class);
    target.llVideoRotation90DegreesView = Utils.findRequiredViewAsType(source, R.id.ll_video_rotation_90_degrees_view, "field 'llVideoRotation90DegreesView'", AutoLinearLayout.class);
    target.llVideoRotation180DegreesView = Utils.findRequiredViewAsType(source, R.id.ll_video_rotation_180_degrees_view, "field 'llVideoRotation180DegreesView'", AutoLinearLayout.class);
    target.llVideoRotation270DegreesView = Utils.findRequiredViewAsType(source, R.id.ll_video_rotation_270_degrees_view, "field 'llVideoRotation270DegreesView'", AutoLinearLayout.class);
    target.ivVideoRotation90Degrees = Utils.findRequiredViewAsType(source, R.id.iv_video_rotation_90_degrees, "field 'ivVideoRotation90Degrees'", ImageView.class);
    target.ivVideoRotation180Degrees = Utils.findRequiredViewAsType(source, R.id.iv_video_rotation_180_degrees, "field 'ivVideoRotation180Degrees'", ImageView.class);
    target.ivVideoRotation270Degrees = Utils.findRequiredViewAsType(source, R.id.iv_video_rotation_270_degrees, "field 'ivVideoRotation270Degrees'", ImageView.class);
    target.tvVideoRotation90DegreesText = Utils.findRequiredViewAsType(source, R.id.tv_video_rotation_90_degrees_text, "field 'tvVideoRotation90DegreesText'", TextView.class);
    target.tvVideoRotation180DegreesText = Utils.findRequiredViewAsType(source, R.id.tv_video_rotation_180_degrees_text, "field 'tvVideoRotation180DegreesText'", TextView.class);
    target.tvVideoRotation270DegreesText = Utils.findRequiredViewAsType(source, R.id.tv_video_rotation_270_degrees_text, "field 'tvVideoRotation270DegreesText'", TextView.class);
    target.tvVideoRotationConfirm = Utils.findRequiredViewAsType(source, R.id.tv_video_rotation_confirm, "field 'tvVideoRotationConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoRotationActivity target = this.target;
    // A second unbind on the same binding throws instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields drops this binding's hold on the activity.
    this.target = null;

    target.rlVideoPlayView = null;
    target.vvVideoPlay = null;
    target.rlVideoPlayOrPauseView = null;
    target.ivVideoPlayOrPause = null;
    target.tvVideoTotalDuration = null;
    target.tvVideoPlayProgressDuration = null;
    target.sbVideoPlaySeekbar = null;
    target.llVideoRotation90DegreesView = null;
    target.llVideoRotation180DegreesView = null;
    target.llVideoRotation270DegreesView = null;
    target.ivVideoRotation90Degrees = null;
    target.ivVideoRotation180Degrees = null;
    target.ivVideoRotation270Degrees = null;
    target.tvVideoRotation90DegreesText = null;
    target.tvVideoRotation180DegreesText = null;
    target.tvVideoRotation270DegreesText = null;
    target.tvVideoRotationConfirm = null;
  }
}
