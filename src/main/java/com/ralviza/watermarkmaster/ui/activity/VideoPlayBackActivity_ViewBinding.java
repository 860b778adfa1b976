/*
 * Fills the activity's annotated view fields by looking up each required view by ID in a source
 * view and casting it to the field's type, and clears them again on unbind. The one-argument
 * constructor uses the activity window's decor view as the source. Unbind can run once, after
 * which the binding holds no target.
 */
package com.ralviza.watermarkmaster.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bear.customerview.autolayout.AutoRelativeLayout;
import com.ralviza.watermarkmaster.R;

public class VideoPlayBackActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private VideoPlayBackActivity target;

  public VideoPlayBackActivity_ViewBinding(VideoPlayBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing ID or a wrong view type makes findRequiredViewAsType
   * throw, with the quoted field name in the error.
   */
  public VideoPlayBackActivity_ViewBinding(VideoPlayBackActivity target, View source) {
    this.target = target;

    target.rlVideoPlayView = Utils.findRequiredViewAsType(source, R.id.rl_video_play_view, "field 'rlVideoPlayView'", AutoRelativeLayout.class);
    target.tvVideoPlayBack = Utils.findRequiredViewAsType(source, R.id.tv_video_play_back, "field 'tvVideoPlayBack'", TextView.class);
    target.vvVideoPlay = Utils.findRequiredViewAsType(source, R.id.vv_video_play, "field 'vvVideoPlay'", VideoView.class);
    target.rlVideoPlayOrPauseView = Utils.findRequiredViewAsType(source, R.id.rl_video_play_or_pause_view, "field 'rlVideoPlayOrPauseView'", AutoRelativeLayout.class);
    target.ivVideoPlayOrPause = Utils.findRequiredViewAsType(source, R.id.iv_video_play_or_pause, "field 'ivVideoPlayOrPause'", ImageView.class);
    target.sbVideoPlaySeekbar = Utils.findRequiredViewAsType(source, R.id.sb_video_play_seekbar, "field 'sbVideoPlaySeekbar'", SeekBar.class);
    target.tvVideoTotalDuration = Utils.findRequiredViewAsType(source, R.id.tv_video_total_duration, "field 'tvVideoTotalDuration'", TextView.class);
    target.tvVideoPlayProgressDuration = Utils.findRequiredViewAsType(source, R.id.tv_video_play_progress_duration, "field 'tvVideoPlayProgressDuration'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoPlayBackActivity target = this.target;
    // A second call throws instead of quietly nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the views be collected together with the layout.
    target.rlVideoPlayView = null;
    target.tvVideoPlayBack = null;
    target.vvVideoPlay = null;
    target.rlVideoPlayOrPauseView = null;
    target.ivVideoPlayOrPause = null;
    target.sbVideoPlaySeekbar = null;
    target.tvVideoTotalDuration = null;
    target.tvVideoPlayProgressDuration = null;
  }
}
