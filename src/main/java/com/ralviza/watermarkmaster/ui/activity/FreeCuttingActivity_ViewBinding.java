/*
 * ButterKnife binding for FreeCuttingActivity: the two-argument constructor finds sixteen views by
 * id under the given root and assigns each to the activity field of the same name, covering a
 * SurfaceView, a CutView, a BanjoTimeBar, five image views whose ids name one-to-one,
 * four-to-three, sixteen-to-nine, three-to-four and nine-to-sixteen, playback controls and labels.
 * unbind nulls all sixteen fields and detaches from the activity. The one-argument constructor
 * searches from the activity's window decor view.
 */
package com.ralviza.watermarkmaster.ui.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bear.customerview.autolayout.AutoRelativeLayout;
import com.ralviza.watermarkmaster.R;
import com.ralviza.watermarkmaster.widget.CutView;

import io.fuwafuwa.banjo.BanjoTimeBar;

public class FreeCuttingActivity_ViewBinding implements Unbinder {
    private FreeCuttingActivity target;

    public FreeCuttingActivity_ViewBinding(FreeCuttingActivity target) {
        // The decor view is the top of the activity window, so it holds every view in the layout.
        this(target, target.getWindow().getDecorView());
    }

    public FreeCuttingActivity_ViewBinding(FreeCuttingActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a wrong view type throws at bind time, and the
        // error message names the field.
        target.sfvFreeCuttingPlay = Utils.findRequiredViewAsType(source, R.id.sfv_free_cutting_play, "field 'sfvFreeCuttingPlay'", SurfaceView.class);
        target.rlFreeCuttingView = Utils.findRequiredViewAsType(source, R.id.rl_free_cutting_view, "field 'rlFreeCuttingView'", AutoRelativeLayout.class);
        target.cvFreeCuttingVideo = Utils.findRequiredViewAsType(source, R.id.cv_free_cutting_video, "field 'cvFreeCuttingVideo'", CutView.class);
        target.ivFreeCutting = Utils.findRequiredViewAsType(source, R.id.iv_free_cutting, "field 'ivFreeCutting'", ImageView.class);
        target.ivFreeCuttingOneToOne = Utils.findRequiredViewAsType(source, R.id.iv_free_cutting_one_to_one, "field 'ivFreeCuttingOneToOne'", ImageView.class);
        target.ivFreeCuttingFourToThree = Utils.findRequiredViewAsType(source, R.id.iv_free_cutting_four_to_three, "field 'ivFreeCuttingFourToThree'", ImageView.class);
        target.ivFreeCuttingSixteenToNine = Utils.findRequiredViewAsType(source, R.id.iv_free_cutting_sixteen_to_nine, "field 'ivFreeCuttingSixteenToNine'", ImageView.class);
        target.ivFreeCuttingThreeToFour = Utils.findRequiredViewAsType(source, R.id.iv_free_cutting_three_to_four, "field 'ivFreeCuttingThreeToFour'", ImageView.class);
        target.ivFreeCuttingNineToSixteen = Utils.findRequiredViewAsType(source, R.id.iv_free_cutting_nine_to_sixteen, "field 'ivFreeCuttingNineToSixteen'", ImageView.class);
        // The time bar is a view from the io.fuwafuwa.banjo library, bound here like the platform
        // views.
        target.btbVideoFrame = Utils.findRequiredViewAsType(source, R.id.btb_video_frame, "field 'btbVideoFrame'", BanjoTimeBar.class);
        target.rlVideoPlayOrPauseView = Utils.findRequiredViewAsType(source, R.id.rl_video_play_or_pause_view, "field 'rlVideoPlayOrPauseView'", AutoRelativeLayout.class);
        target.ivVideoPlayOrPause = Utils.findRequiredViewAsType(source, R.id.iv_video_play_or_pause, "field 'ivVideoPlayOrPause'", ImageView.class);
        target.tvVideoTotalDuration = Utils.findRequiredViewAsType(source, R.id.tv_video_total_duration, "field 'tvVideoTotalDuration'", TextView.class);
        target.tvVideoPlayProgressDuration = Utils.findRequiredViewAsType(source, R.id.tv_video_play_progress_duration, "field 'tvVideoPlayProgressDuration'", TextView.class);
        target.sbVideoPlaySeekbar = Utils.findRequiredViewAsType(source, R.id.sb_video_play_seekbar, "field 'sbVideoPlaySeekbar'", SeekBar.class);
        target.tvFreeCuttingComplete = Utils.findRequiredViewAsType(source, R.id.tv_free_cutting_complete, "field 'tvFreeCuttingComplete'", TextView.class);
    }

    @Override
    public void unbind() {
        FreeCuttingActivity target = this.target;
        // target is cleared right after this check, so unbinding twice throws instead of nulling
        // fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is reset here, in the same order, so the
        // activity keeps no references to its views after unbind.
        target.sfvFreeCuttingPlay = null;
        target.rlFreeCuttingView = null;
        target.cvFreeCuttingVideo = null;
        target.ivFreeCutting = null;
        target.ivFreeCuttingOneToOne = null;
        target.ivFreeCuttingFourToThree = null;
        target.ivFreeCuttingSixteenToNine = null;
        target.ivFreeCuttingThreeToFour = null;
        target.ivFreeCuttingNineToSixteen = null;
        target.btbVideoFrame = null;
        target.rlVideoPlayOrPauseView = null;
        target.ivVideoPlayOrPause = null;
        target.tvVideoTotalDuration = null;
        target.tvVideoPlayProgressDuration = null;
        target.sbVideoPlaySeekbar = null;
        target.tvFreeCuttingComplete = null;
    }
}
