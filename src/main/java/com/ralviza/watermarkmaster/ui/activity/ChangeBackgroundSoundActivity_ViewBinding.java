/*
 * Uses ButterKnife to assign each @BindView field of ChangeBackgroundSoundActivity from a view
 * tree when it is constructed, and sets them back to null on unbind.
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

public class ChangeBackgroundSoundActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, and set to null there so a second unbind can be detected.
   */
  private ChangeBackgroundSoundActivity target;

  public ChangeBackgroundSoundActivity_ViewBinding(ChangeBackgroundSoundActivity target) {
    // The one-argument form searches the activity's whole window by using its decor view as the
    // root.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeBackgroundSoundActivity_ViewBinding(ChangeBackgroundSoundActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType looks up each id and casts the view to the field's type; the quoted
    // field name is used in the error when a view is missing or of the wrong type.
    target.rlVideoPlayView = Utils.findRequiredViewAsType(source, R.id.rl_video_play_view, "field 'rlVideoPlayView'", AutoRelativeLayout.class);
    target.vvVideoPlay = Utils.findRequiredViewAsType(source, R.id.vv_video_play, "field 'vvVideoPlay'", VideoView.class);
    target.rlVideoPlayOrPauseView = Utils.findRequiredViewAsType(source, R.id.rl_video_play_or_pause_view, "field 'rlVideoPlayOrPauseView'", AutoRelativeLayout.class);
    target.ivVideoPlayOrPause = Utils.findRequiredViewAsType(source, R.id.iv_video_play_or_pause, "field 'ivVideoPlayOrPause'", ImageView.class);
    target.tvVideoTotalDuration = Utils.findRequiredViewAsType(source, R.id.tv_video_total_duration, "field 'tvVideoTotalDuration'", TextView.class);
    target.tvVideoPlayProgressDuration = Utils.findRequiredViewAsType(source, R.id.tv_video_play_progress_duration, "field 'tvVideoPlayProgressDuration'", TextView.class);
    target.sbVideoPlaySeekbar = Utils.findRequiredViewAsType(source, R.id.sb_video_play_seekbar, "field 'sbVideoPlaySeekbar'", SeekBar.class);
    target.llChangeBgSoundModulatioView = Utils.findRequiredViewAsType(source, R.id.ll_change_bg_sound_modulatio_view, "field 'llChangeBgSoundModulatioView'", AutoLinearLayout.class);
    target.llChangeBgSoundLocalSelectView = Utils.findRequiredViewAsType(source, R.id.ll_change_bg_sound_local_select_view, "field 'llChangeBgSoundLocalSelectView'", AutoLinearLayout.class);
    target.llChangeBgSoundVideoSelectView = Utils.findRequiredViewAsType(source, R.id.ll_change_bg_sound_video_select_view, "field 'llChangeBgSoundVideoSelectView'", AutoLinearLayout.class);
    target.llChangeBgSoundExtractMusicView = Utils.findRequiredViewAsType(source, R.id.ll_change_bg_sound_extract_music_view, "field 'llChangeBgSoundExtractMusicView'", AutoLinearLayout.class);
    target.btbVideoFrame = Utils.findRequiredViewAsType(source, R.id.btb_video_frame, "field 'btbVideoFrame'", BanjoTimeBar.class);
    target.tvChangeBgSoundComplete = Utils.findRequiredViewAsType(source, R.id.tv_change_bg_sound_complete, "field 'tvChangeBgSoundComplete'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangeBackgroundSoundActivity target = this.target;
    // A second unbind throws because the target was already cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be freed once the activity no longer needs them.
    target.rlVideoPlayView = null;
    target.vvVideoPlay = null;
    target.rlVideoPlayOrPauseView = null;
    target.ivVideoPlayOrPause = null;
    target.tvVideoTotalDuration = null;
    target.tvVideoPlayProgressDuration = null;
    target.sbVideoPlaySeekbar = null;
    target.llChangeBgSoundModulatioView = null;
    target.llChangeBgSoundLocalSelectView = null;
    target.llChangeBgSoundVideoSelectView = null;
    target.llChangeBgSoundExtractMusicView = null;
    target.btbVideoFrame = null;
    target.tvChangeBgSoundComplete = null;
  }
}
