/*
 * Connects VideoCompressionActivity's seventeen view fields to their layout ids and clears them
 * again. The one-argument constructor uses the activity's decor view as the search root. The
 * two-argument one looks up each id under the given view and throws if a view is missing or not of
 * the declared type, so every field is non-null once construction returns. unbind nulls the stored
 * target first, so a second call throws, and then sets each field to null.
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

public class VideoCompressionActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind checks this to reject a repeated call.
   */
  private VideoCompressionActivity target;

  public VideoCompressionActivity_ViewBinding(VideoCompressionActivity target) {
    // Lets the activity be bound without naming a root view: its whole decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public VideoCompressionActivity_ViewBinding(VideoCompressionActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the exception message when a lookup fails.
    target.rlVideoPlayView = Utils.findRequiredViewAsType(source, R.id.rl_video_play_view, "field 'rlVideoPlayView'", AutoRelativeLayout.class);
    target.vvVideoPlay = Utils.findRequiredViewAsType(source, R.id.vv_video_play, "field 'vvVideoPlay'", VideoView.class);
    target.rlVideoPlayOrPauseView = Utils.findRequiredViewAsType(source, R.id.rl_video_play_or_pause_view, "field 'rlVideoPlayOrPauseView'", AutoRelativeLayout.class);
    target.ivVideoPlayOrPause = Utils.findRequiredViewAsType(source, R.id.iv_video_play_or_pause, "field 'ivVideoPlayOrPause'", ImageView.class);
    target.tvVideoTotalDuration = Utils.findRequiredViewAsType(source, R.id.tv_video_total_duration, "field 'tvVideoTotalDuration'", TextView.class);
    target.tvVideoPlayProgressDuration = Utils.findRequiredViewAsType(source, R.id.tv_video_play_progress_duration, "field 'tvVideoPlayProgressDuration'", TextView.class);
    target.sbVideoPlaySeekbar = Utils.findRequiredViewAsType(source, R.id.sb_video_play_seekbar, "field 'sbVideoPlaySeekbar'", SeekBar.class);
    // The nine quality views are bound in low, medium, high order, three per level: the clickable
    // row, its icon and its label.
    target.llVideoCompressionLowQualityView = Utils.findRequiredViewAsType(source, R.id.ll_video_compression_low_quality_view, "field 'llVideoCompressionLowQualityView'", AutoLinearLayout.class);
    target.ivVideoCompressionLowQualityIcon = Utils.findRequiredViewAsType(source, R.id.iv_video_compression_low_quality_icon, "field 'ivVideoCompressionLowQualityIcon'", ImageView.class);
    target.tvVideoCompressionLowQualityText = Utils.findRequiredViewAsType(source, R.id.tv_video_compression_low_quality_text, "field 'tvVideoCompressionLowQualityText'", TextView.class);
    target.llVideoCompressionMediumQualityView = Utils.findRequiredViewAsType(source, R.id.ll_video_compression_medium_quality_view, "field 'llVideoCompressionMediumQualityView'", AutoLinearLayout.class);
    target.ivVideoCompressionMediumQualityIcon = Utils.findRequiredViewAsType(source, R.id.iv_video_compression_medium_quality_icon, "field 'ivVideoCompressionMediumQualityIcon'", ImageView.class);
    target.tvVideoCompressionMediumQualityText = Utils.findRequiredViewAsType(source, R.id.tv_video_compression_medium_quality_text, "field 'tvVideoCompressionMediumQualityText'", TextView.class);
    target.llVideoCompressionHighQualityView = Utils.findRequiredViewAsType(source, R.id.ll_video_compression_high_quality_view, "field 'llVideoCompressionHighQualityView'", AutoLinearLayout.class);
    target.ivVideoCompressionHighQualityIcon = Utils.findRequiredViewAsType(source, R.id.iv_video_compression_high_quality_icon, "field 'ivVideoCompressionHighQualityIcon'", ImageView.class);
    target.tvVideoCompressionHighQualityText = Utils.findRequiredViewAsType(source, R.id.tv_video_compression_high_quality_text, "field 'tvVideoCompressionHighQualityText'", TextView.class);
    // The next button is the last field bound. processClick in the activity reaches it by its id.
    target.tvVideoCompressionNext = Utils.findRequiredViewAsType(source, R.id.tv_video_compression_next, "field 'tvVideoCompressionNext'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoCompressionActivity target = this.target;
    // Throws if the bindings were already cleared, since target is set to null on the first
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the bound views. Any later use of
    // these fields in the activity would find null.
    target.rlVideoPlayView = null;
    target.vvVideoPlay = null;
    target.rlVideoPlayOrPauseView = null;
    target.ivVideoPlayOrPause = null;
    target.tvVideoTotalDuration = null;
    target.tvVideoPlayProgressDuration = null;
    target.sbVideoPlaySeekbar = null;
    target.llVideoCompressionLowQualityView = null;
    target.ivVideoCompressionLowQualityIcon = null;
    target.tvVideoCompressionLowQualityText = null;
    target.llVideoCompressionMediumQualityView = null;
    target.ivVideoCompressionMediumQualityIcon = null;
    target.tvVideoCompressionMediumQualityText = null;
    target.llVideoCompressionHighQualityView = null;
    target.ivVideoCompressionHighQualityIcon = null;
    target.tvVideoCompressionHighQualityText = null;
    target.tvVideoCompressionNext = null;
  }
}
