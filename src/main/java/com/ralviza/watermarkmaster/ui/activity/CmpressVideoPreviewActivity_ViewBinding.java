/*
 * Links the preview screen's eight view fields to the views with matching ids and clears them
 * again on unbind. The one-argument constructor searches the activity's decor view, and the
 * two-argument one searches any root it is given. Each lookup throws an exception naming the field
 * when the id is absent or the view has another type, so a layout that drops or retypes one of
 * these ids fails at binding time.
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

public class CmpressVideoPreviewActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null to mark the binding as cleared.
   */
  private CmpressVideoPreviewActivity target;

  public CmpressVideoPreviewActivity_ViewBinding(CmpressVideoPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CmpressVideoPreviewActivity_ViewBinding(CmpressVideoPreviewActivity target, View source) {
    this.target = target;

    target.rlVideoPlayOrPauseView = Utils.findRequiredViewAsType(source, R.id.rl_video_play_or_pause_view, "field 'rlVideoPlayOrPauseView'", AutoRelativeLayout.class);
    target.ivVideoPlayOrPause = Utils.findRequiredViewAsType(source, R.id.iv_video_play_or_pause, "field 'ivVideoPlayOrPause'", ImageView.class);
    target.sbVideoPlaySeekbar = Utils.findRequiredViewAsType(source, R.id.sb_video_play_seekbar, "field 'sbVideoPlaySeekbar'", SeekBar.class);
    target.tvVideoTotalDuration = Utils.findRequiredViewAsType(source, R.id.tv_video_total_duration, "field 'tvVideoTotalDuration'", TextView.class);
    target.tvVideoPlayProgressDuration = Utils.findRequiredViewAsType(source, R.id.tv_video_play_progress_duration, "field 'tvVideoPlayProgressDuration'", TextView.class);
    target.vvVideoPlay = Utils.findRequiredViewAsType(source, R.id.vv_video_play, "field 'vvVideoPlay'", VideoView.class);
    target.tvVideoPreviewSave = Utils.findRequiredViewAsType(source, R.id.tv_video_preview_save, "field 'tvVideoPreviewSave'", TextView.class);
    target.tvCompressVideoPreviewValue = Utils.findRequiredViewAsType(source, R.id.tv_compress_video_preview_value, "field 'tvCompressVideoPreviewValue'", TextView.class);
  }

  @Override
  public void unbind() {
    CmpressVideoPreviewActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the view references, so the activity must not use them after
    // unbind.
    target.rlVideoPlayOrPauseView = null;
    target.ivVideoPlayOrPause = null;
    target.sbVideoPlaySeekbar = null;
    target.tvVideoTotalDuration = null;
    target.tvVideoPlayProgressDuration = null;
    target.vvVideoPlay = null;
    target.tvVideoPreviewSave = null;
    target.tvCompressVideoPreviewValue = null;
  }
}
