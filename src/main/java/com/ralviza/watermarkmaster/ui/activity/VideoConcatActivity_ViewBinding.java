/*
 * Binds the activity's view fields by id and clears them again on unbind. The one-argument
 * constructor uses the window's decor view as the root, so the activity's content view must
 * already be set. Each lookup goes through findRequiredViewAsType, which fails when the id is
 * missing or the view has another type.
 */
package com.ralviza.watermarkmaster.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bear.customerview.autolayout.AutoRelativeLayout;
import com.ralviza.watermarkmaster.R;

/**
 * 视频拼接
 *
 */
public class VideoConcatActivity_ViewBinding implements Unbinder {
  private VideoConcatActivity target;

  public VideoConcatActivity_ViewBinding(VideoConcatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoConcatActivity_ViewBinding(VideoConcatActivity target, View source) {
    this.target = target;

    target.rlVideoPlayView = Utils.findRequiredViewAsType(source, R.id.rl_video_play_view, "field 'rlVideoPlayView'", AutoRelativeLayout.class);
    target.ivLeftAndRightSameFrame = Utils.findRequiredViewAsType(source, R.id.iv_left_and_right_same_frame, "field 'ivLeftAndRightSameFrame'", ImageView.class);
    target.ivDurationBeforeAndAfter = Utils.findRequiredViewAsType(source, R.id.iv_duration_before_and_after, "field 'ivDurationBeforeAndAfter'", ImageView.class);
    target.ivUpAndDownSameFrame = Utils.findRequiredViewAsType(source, R.id.iv_up_and_down_same_frame, "field 'ivUpAndDownSameFrame'", ImageView.class);
  }

  @Override
  public void unbind() {
    VideoConcatActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlVideoPlayView = null;
    target.ivLeftAndRightSameFrame = null;
    target.ivDurationBeforeAndAfter = null;
    target.ivUpAndDownSameFrame = null;
  }
}
