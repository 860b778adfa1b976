/*
 * Fills AddWatermarkActivity's annotated view fields by looking up each view ID under a root view
 * and casting it to the field's type, and unbind later sets those same fields back to null.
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

import io.fuwafuwa.banjo.BanjoTimeBar;

public class AddWatermarkActivity_ViewBinding implements Unbinder {
  private AddWatermarkActivity target;

  public AddWatermarkActivity_ViewBinding(AddWatermarkActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public AddWatermarkActivity_ViewBinding(AddWatermarkActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the ID is missing under the source
    // view or the view has another type, so a layout change that drops one of these IDs shows up
    // at bind time.
    target.rlVideoContentView = Utils.findRequiredViewAsType(source, R.id.rl_video_content_view, "field 'rlVideoContentView'", AutoRelativeLayout.class);
    target.rlVideoPlayView = Utils.findRequiredViewAsType(source, R.id.rl_video_play_view, "field 'rlVideoPlayView'", AutoRelativeLayout.class);
    target.vvVideoPlay = Utils.findRequiredViewAsType(source, R.id.vv_video_play, "field 'vvVideoPlay'", VideoView.class);
    target.llAddTextWatermark = Utils.findRequiredViewAsType(source, R.id.ll_add_text_watermark, "field 'llAddTextWatermark'", AutoLinearLayout.class);
    target.llAddPictureWatermark = Utils.findRequiredViewAsType(source, R.id.ll_add_picture_watermark, "field 'llAddPictureWatermark'", AutoLinearLayout.class);
    target.rlVideoPlayOrPauseView = Utils.findRequiredViewAsType(source, R.id.rl_video_play_or_pause_view, "field 'rlVideoPlayOrPauseView'", AutoRelativeLayout.class);
    target.ivVideoPlayOrPause = Utils.findRequiredViewAsType(source, R.id.iv_video_play_or_pause, "field 'ivVideoPlayOrPause'", ImageView.class);
    target.tvVideoTotalDuration = Utils.findRequiredViewAsType(source, R.id.tv_video_total_duration, "field 'tvVideoTotalDuration'", TextView.class);
    target.tvVideoPlayProgressDuration = Utils.findRequiredViewAsType(source, R.id.tv_video_play_progress_duration, "field 'tvVideoPlayProgressDuration'", TextView.class);
    target.sbVideoPlaySeekbar = Utils.findRequiredViewAsType(source, R.id.sb_video_play_seekbar, "field 'sbVideoPlaySeekbar'", SeekBar.class);
    target.btbVideoFrame = Utils.findRequiredViewAsType(source, R.id.btb_video_frame, "field 'btbVideoFrame'", BanjoTimeBar.class);
    target.tvAddWatermarkComplete = Utils.findRequiredViewAsType(source, R.id.tv_add_watermark_complete, "field 'tvAddWatermarkComplete'", TextView.class);
  }

  @Override
  public void unbind() {
    AddWatermarkActivity target = this.target;
    // Unbinding is allowed only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first, so the binding no longer holds the activity. After
    // that, every field it set is nulled so the activity stops referencing the old views.
    this.target = null;

    target.rlVideoContentView = null;
    target.rlVideoPlayView = null;
    target.vvVideoPlay = null;
    target.llAddTextWatermark = null;
    target.llAddPictureWatermark = null;
    target.rlVideoPlayOrPauseView = null;
    target.ivVideoPlayOrPause = null;
    target.tvVideoTotalDuration = null;
    target.tvVideoPlayProgressDuration = null;
    target.sbVideoPlaySeekbar = null;
    target.btbVideoFrame = null;
    target.tvAddWatermarkComplete = null;
  }
}
