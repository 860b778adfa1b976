/*
 * Assigns each of the activity's annotated view fields from the view with the matching id under a
 * root view, and nulls them again on unbind. The one-argument constructor uses the activity
 * window's decor view as that root, so the layout must already be attached. The two-argument form
 * accepts any root. findRequiredViewAsType does the lookup and cast, and throws an exception
 * naming the field when a view is missing or has an incompatible type.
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

public class MD5TranscodingActivity_ViewBinding implements Unbinder {
  private MD5TranscodingActivity target;

  public MD5TranscodingActivity_ViewBinding(MD5TranscodingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MD5TranscodingActivity_ViewBinding(MD5TranscodingActivity target, View source) {
    this.target = target;

    target.tvMd5TranscodinTips = Utils.findRequiredViewAsType(source, R.id.tv_md5_transcodin_tips, "field 'tvMd5TranscodinTips'", TextView.class);
    target.tvMd5TranscodinExecute = Utils.findRequiredViewAsType(source, R.id.tv_md5_transcodin_execute, "field 'tvMd5TranscodinExecute'", TextView.class);
    target.rlVideoPlayView = Utils.findRequiredViewAsType(source, R.id.rl_video_play_view, "field 'rlVideoPlayView'", AutoRelativeLayout.class);
    target.vvVideoPlay = Utils.findRequiredViewAsType(source, R.id.vv_video_play, "field 'vvVideoPlay'", VideoView.class);
    target.rlVideoPlayOrPauseView = Utils.findRequiredViewAsType(source, R.id.rl_video_play_or_pause_view, "field 'rlVideoPlayOrPauseView'", AutoRelativeLayout.class);
    target.ivVideoPlayOrPause = Utils.findRequiredViewAsType(source, R.id.iv_video_play_or_pause, "field 'ivVideoPlayOrPause'", ImageView.class);
    target.tvVideoTotalDuration = Utils.findRequiredViewAsType(source, R.id.tv_video_total_duration, "field 'tvVideoTotalDuration'", TextView.class);
    target.tvVideoPlayProgressDuration = Utils.findRequiredViewAsType(source, R.id.tv_video_play_progress_duration, "field 'tvVideoPlayProgressDuration'", TextView.class);
    target.sbVideoPlaySeekbar = Utils.findRequiredViewAsType(source, R.id.sb_video_play_seekbar, "field 'sbVideoPlaySeekbar'", SeekBar.class);
  }

  @Override
  public void unbind() {
    // The target is captured and the field nulled first, so a repeated unbind hits the
    // IllegalStateException instead of nulling the fields again.
    MD5TranscodingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields drops this activity's references to its views once the bindings are
    // released.
    target.tvMd5TranscodinTips = null;
    target.tvMd5TranscodinExecute = null;
    target.rlVideoPlayView = null;
    target.vvVideoPlay = null;
    target.rlVideoPlayOrPauseView = null;
    target.ivVideoPlayOrPause = null;
    target.tvVideoTotalDuration = null;
    target.tvVideoPlayProgressDuration = null;
    target.sbVideoPlaySeekbar = null;
  }
}
