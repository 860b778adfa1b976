/*
 * Binds the eight views that VideoOrAudioExtractionActivity marks with @BindView into its fields
 * and clears them on unbind(), following the ButterKnife Unbinder contract. Binding must come
 * before unbind(), and unbind() may run only once, because a second call finds the target gone and
 * throws.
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

public class VideoOrAudioExtractionActivity_ViewBinding implements Unbinder {
  private VideoOrAudioExtractionActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must be set first.
   */
  public VideoOrAudioExtractionActivity_ViewBinding(VideoOrAudioExtractionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoOrAudioExtractionActivity_ViewBinding(VideoOrAudioExtractionActivity target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another class.
    target.rlVideoPlayView = Utils.findRequiredViewAsType(source, R.id.rl_video_play_view, "field 'rlVideoPlayView'", AutoRelativeLayout.class);
    target.vvVideoPlay = Utils.findRequiredViewAsType(source, R.id.vv_video_play, "field 'vvVideoPlay'", VideoView.class);
    target.tvVideoOrAudioExtraction = Utils.findRequiredViewAsType(source, R.id.tv_video_or_audio_extraction, "field 'tvVideoOrAudioExtraction'", TextView.class);
    target.rlVideoPlayOrPauseView = Utils.findRequiredViewAsType(source, R.id.rl_video_play_or_pause_view, "field 'rlVideoPlayOrPauseView'", AutoRelativeLayout.class);
    target.ivVideoPlayOrPause = Utils.findRequiredViewAsType(source, R.id.iv_video_play_or_pause, "field 'ivVideoPlayOrPause'", ImageView.class);
    target.sbVideoPlaySeekbar = Utils.findRequiredViewAsType(source, R.id.sb_video_play_seekbar, "field 'sbVideoPlaySeekbar'", SeekBar.class);
    target.tvVideoTotalDuration = Utils.findRequiredViewAsType(source, R.id.tv_video_total_duration, "field 'tvVideoTotalDuration'", TextView.class);
    target.tvVideoPlayProgressDuration = Utils.findRequiredViewAsType(source, R.id.tv_video_play_progress_duration, "field 'tvVideoPlayProgressDuration'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoOrAudioExtractionActivity target = this.target;
    // Guards against a second unbind, since the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's ticker reads sbVideoPlaySeekbar and vvVideoPlay, so it must not run after
    // these fields are nulled.
    target.rlVideoPlayView = null;
    target.vvVideoPlay = null;
    target.tvVideoOrAudioExtraction = null;
    target.rlVideoPlayOrPauseView = null;
    target.ivVideoPlayOrPause = null;
    target.sbVideoPlaySeekbar = null;
    target.tvVideoTotalDuration = null;
    target.tvVideoPlayProgressDuration = null;
  }
}
