/*
 * Butter Knife binding for VideoSpeedActivity. The constructor looks up each bound id in a root
 * view and assigns the view into the activity's package-private fields, and unbind sets them all
 * back to null. The one-argument constructor uses the window's decor view as root, so it works
 * only after the content view is set. Utils.findRequiredViewAsType throws when an id is missing or
 * the view has another type, naming the quoted field in the message.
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

public class VideoSpeedActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value marks the binding as already cleared.
     */
    private VideoSpeedActivity target;

    public VideoSpeedActivity_ViewBinding(VideoSpeedActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VideoSpeedActivity_ViewBinding(VideoSpeedActivity target, View source) {
        this.target = target;

        target.rlVideoPlayView = Utils.findRequiredViewAsType(source, R.id.rl_video_play_view, "field 'rlVideoPlayView'", AutoRelativeLayout.class);
        target.vvVideoPlay = Utils.findRequiredViewAsType(source, R.id.vv_video_play, "field 'vvVideoPlay'", VideoView.class);
        target.rlVideoPlayOrPauseView = Utils.findRequiredViewAsType(source, R.id.rl_video_play_or_pause_view, "field 'rlVideoPlayOrPauseView'", AutoRelativeLayout.class);
        target.ivVideoPlayOrPause = Utils.findRequiredViewAsType(source, R.id.iv_video_play_or_pause, "field 'ivVideoPlayOrPause'", ImageView.class);
        target.sbVideoPlaySeekbar = Utils.findRequiredViewAsType(source, R.id.sb_video_play_seekbar, "field 'sbVideoPlaySeekbar'", SeekBar.class);
        target.tvVideoTotalDuration = Utils.findRequiredViewAsType(source, R.id.tv_video_total_duration, "field 'tvVideoTotalDuration'", TextView.class);
        target.tvVideoPlayProgressDuration = Utils.findRequiredViewAsType(source, R.id.tv_video_play_progress_duration, "field 'tvVideoPlayProgressDuration'", TextView.class);
        target.ivVideoSpeedZeroPointTwoFive = Utils.findRequiredViewAsType(source, R.id.iv_video_speed_zero_point_two_five, "field 'ivVideoSpeedZeroPointTwoFive'", ImageView.class);
        target.ivVideoSpeedOne = Utils.findRequiredViewAsType(source, R.id.iv_video_speed_one, "field 'ivVideoSpeedOne'", ImageView.class);
        target.ivVideoSpeedTwo = Utils.findRequiredViewAsType(source, R.id.iv_video_speed_two, "field 'ivVideoSpeedTwo'", ImageView.class);
        target.ivVideoSpeedThree = Utils.findRequiredViewAsType(source, R.id.iv_video_speed_three, "field 'ivVideoSpeedThree'", ImageView.class);
        target.ivVideoSpeedFour = Utils.findRequiredViewAsType(source, R.id.iv_video_speed_four, "field 'ivVideoSpeedFour'", ImageView.class);
        target.tvVideoSpeedConfirm = Utils.findRequiredViewAsType(source, R.id.tv_video_speed_confirm, "field 'tvVideoSpeedConfirm'", TextView.class);
    }

    @Override
    public void unbind() {
        VideoSpeedActivity target = this.target;
        // A second call to unbind fails here because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references lets the views be collected even if the activity object is
        // still reachable.
        target.rlVideoPlayView = null;
        target.vvVideoPlay = null;
        target.rlVideoPlayOrPauseView = null;
        target.ivVideoPlayOrPause = null;
        target.sbVideoPlaySeekbar = null;
        target.tvVideoTotalDuration = null;
        target.tvVideoPlayProgressDuration = null;
        target.ivVideoSpeedZeroPointTwoFive = null;
        target.ivVideoSpeedOne = null;
        target.ivVideoSpeedTwo = null;
        target.ivVideoSpeedThree = null;
        target.ivVideoSpeedFour = null;
        target.tvVideoSpeedConfirm = null;
    }
}
