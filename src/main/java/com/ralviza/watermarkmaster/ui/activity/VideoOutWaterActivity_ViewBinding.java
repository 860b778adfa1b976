/*
 * ButterKnife binding for the activity: the constructor looks up each @BindView field by its
 * resource ID under a root view and checks it against the field's type, and unbind clears the
 * target reference and nulls every field. The field description strings are the text used when a
 * required view is missing.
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

import io.fuwafuwa.banjo.BanjoTimeBar;

public class VideoOutWaterActivity_ViewBinding implements Unbinder {
  private VideoOutWaterActivity target;

  /**
   * Without an explicit root, lookups run against the window's decor view, which holds the
   * activity's whole content.
   */
  public VideoOutWaterActivity_ViewBinding(VideoOutWaterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoOutWaterActivity_ViewBinding(VideoOutWaterActivity target, View source) {
    this.target = target;

    target.rlVideoContentView = Utils.findRequiredViewAsType(source, R.id.rl_video_content_view, "field 'rlVideoContentView'", AutoRelativeLayout.class);
    target.rlVideoPlayView = Utils.findRequiredViewAsType(source, R.id.rl_video_play_view, "field 'rlVideoPlayView'", AutoRelativeLayout.class);
    target.ivVideoPlayThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_video_play_thumbnail, "field 'ivVideoPlayThumbnail'", ImageView.class);
    target.vvVideoPlay = Utils.findRequiredViewAsType(source, R.id.vv_video_play, "field 'vvVideoPlay'", VideoView.class);
    target.rlVideoPlayOrPauseView = Utils.findRequiredViewAsType(source, R.id.rl_video_play_or_pause_view, "field 'rlVideoPlayOrPauseView'", AutoRelativeLayout.class);
    target.ivVideoPlayOrPause = Utils.findRequiredViewAsType(source, R.id.iv_video_play_or_pause, "field 'ivVideoPlayOrPause'", ImageView.class);
    target.tvVideoTotalDuration = Utils.findRequiredViewAsType(source, R.id.tv_video_total_duration, "field 'tvVideoTotalDuration'", TextView.class);
    target.tvVideoPlayProgressDuration = Utils.findRequiredViewAsType(source, R.id.tv_video_play_progress_duration, "field 'tvVideoPlayProgressDuration'", TextView.class);
    target.sbVideoPlaySeekbar = Utils.findRequiredViewAsType(source, R.id.sb_video_play_seekbar, "field 'sbVideoPlaySeekbar'", SeekBar.class);
    target.btbVideoFrame = Utils.findRequiredViewAsType(source, R.id.btb_video_frame, "field 'btbVideoFrame'", BanjoTimeBar.class);
    target.tvVideoOutWaterComplete = Utils.findRequiredViewAsType(source, R.id.tv_video_out_water_complete, "field 'tvVideoOutWaterComplete'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoOutWaterActivity target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops this activity's references to its views, so they must not be used
    // after unbind.
    target.rlVideoContentView = null;
    target.rlVideoPlayView = null;
    target.ivVideoPlayThumbnail = null;
    target.vvVideoPlay = null;
    target.rlVideoPlayOrPauseView = null;
    target.ivVideoPlayOrPause = null;
    target.tvVideoTotalDuration = null;
    target.tvVideoPlayProgressDuration = null;
    target.sbVideoPlaySeekbar = null;
    target.btbVideoFrame = null;
    target.tvVideoOutWaterComplete = null;
  }
}
