/*
 * Binds the ten view fields of MD5TranscodingPreviewActivity to their layout ids through
 * ButterKnife and clears them again in unbind.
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

public class MD5TranscodingPreviewActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null and so marks the binding as cleared.
   */
  private MD5TranscodingPreviewActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public MD5TranscodingPreviewActivity_ViewBinding(MD5TranscodingPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MD5TranscodingPreviewActivity_ViewBinding(MD5TranscodingPreviewActivity target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field in the message, if the id is missing or the view has
    // another type, so a layout change fails here rather than later.
    target.rlVideoPlayView = Utils.findRequiredViewAsType(source, R.id.rl_video_play_view, "field 'rlVideoPlayView'", AutoRelativeLayout.class);
    target.tvMd5BeforeTranscoding = Utils.findRequiredViewAsType(source, R.id.tv_md5_before_transcoding, "field 'tvMd5BeforeTranscoding'", TextView.class);
    target.tvMd5AfterTranscoding = Utils.findRequiredViewAsType(source, R.id.tv_md5_after_transcoding, "field 'tvMd5AfterTranscoding'", TextView.class);
    target.tvMd5TranscodinSave = Utils.findRequiredViewAsType(source, R.id.tv_md5_transcodin_save, "field 'tvMd5TranscodinSave'", TextView.class);
    target.vvVideoPlay = Utils.findRequiredViewAsType(source, R.id.vv_video_play, "field 'vvVideoPlay'", VideoView.class);
    target.rlVideoPlayOrPauseView = Utils.findRequiredViewAsType(source, R.id.rl_video_play_or_pause_view, "field 'rlVideoPlayOrPauseView'", AutoRelativeLayout.class);
    target.ivVideoPlayOrPause = Utils.findRequiredViewAsType(source, R.id.iv_video_play_or_pause, "field 'ivVideoPlayOrPause'", ImageView.class);
    target.tvVideoTotalDuration = Utils.findRequiredViewAsType(source, R.id.tv_video_total_duration, "field 'tvVideoTotalDuration'", TextView.class);
    target.tvVideoPlayProgressDuration = Utils.findRequiredViewAsType(source, R.id.tv_video_play_progress_duration, "field 'tvVideoPlayProgressDuration'", TextView.class);
    target.sbVideoPlaySeekbar = Utils.findRequiredViewAsType(source, R.id.sb_video_play_seekbar, "field 'sbVideoPlaySeekbar'", SeekBar.class);
  }

  @Override
  public void unbind() {
    MD5TranscodingPreviewActivity target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the view references so the activity no longer holds its views
    // after unbinding.
    target.rlVideoPlayView = null;
    target.tvMd5BeforeTranscoding = null;
    target.tvMd5AfterTranscoding = null;
    target.tvMd5TranscodinSave = null;
    target.vvVideoPlay = null;
    target.rlVideoPlayOrPauseView = null;
    target.ivVideoPlayOrPause = null;
    target.tvVideoTotalDuration = null;
    target.tvVideoPlayProgressDuration = null;
    target.sbVideoPlaySeekbar = null;
  }
}
