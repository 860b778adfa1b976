/*
 * ButterKnife binding for ExtractVideoPreviewActivity: the two-argument constructor finds each of
 * the activity's ten bound views by id under the given root and assigns it to the matching field.
 * unbind sets every one of those fields back to null and detaches from the activity. The
 * one-argument constructor uses the activity's window decor view as the root.
 */
package com.ralviza.watermarkmaster.ui.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bear.customerview.autolayout.AutoRelativeLayout;
import com.ralviza.watermarkmaster.R;

public class ExtractVideoPreviewActivity_ViewBinding implements Unbinder {
    private ExtractVideoPreviewActivity target;

    public ExtractVideoPreviewActivity_ViewBinding(ExtractVideoPreviewActivity target) {
        // The decor view is the root of the whole window, so every view in the activity layout can
        // be found from it.
        this(target, target.getWindow().getDecorView());
    }

    public ExtractVideoPreviewActivity_ViewBinding(ExtractVideoPreviewActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or the view has another type; the
        // quoted field name goes into that error message.
        target.rlVideoControllerView = Utils.findRequiredViewAsType(source, R.id.rl_video_controller_view, "field 'rlVideoControllerView'", AutoRelativeLayout.class);
        target.tvVideoTotalDuration = Utils.findRequiredViewAsType(source, R.id.tv_video_total_duration, "field 'tvVideoTotalDuration'", TextView.class);
        target.tvVideoPlayProgressDuration = Utils.findRequiredViewAsType(source, R.id.tv_video_play_progress_duration, "field 'tvVideoPlayProgressDuration'", TextView.class);
        target.sbVideoPlaySeekbar = Utils.findRequiredViewAsType(source, R.id.sb_video_play_seekbar, "field 'sbVideoPlaySeekbar'", SeekBar.class);
        target.tvExtractVideoPreviewSave = Utils.findRequiredViewAsType(source, R.id.tv_extract_video_preview_save, "field 'tvExtractVideoPreviewSave'", TextView.class);
        target.rlExtractVideoView = Utils.findRequiredViewAsType(source, R.id.rl_extract_video_view, "field 'rlExtractVideoView'", AutoRelativeLayout.class);
        target.sfvExtractVideoPreview = Utils.findRequiredViewAsType(source, R.id.sfv_extract_video_preview, "field 'sfvExtractVideoPreview'", SurfaceView.class);
        target.ivVideoPlayOrPause = Utils.findRequiredViewAsType(source, R.id.iv_video_play_or_pause, "field 'ivVideoPlayOrPause'", ImageView.class);
        target.icFullScree = Utils.findRequiredViewAsType(source, R.id.ic_full_scree, "field 'icFullScree'", ImageView.class);
        target.pbExtractVideoPreviewProgressbar = Utils.findRequiredViewAsType(source, R.id.pb_extract_video_preview_progressbar, "field 'pbExtractVideoPreviewProgressbar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        ExtractVideoPreviewActivity target = this.target;
        // Because target is cleared below, a second unbind call fails here instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to its views after unbinding.
        target.rlVideoControllerView = null;
        target.tvVideoTotalDuration = null;
        target.tvVideoPlayProgressDuration = null;
        target.sbVideoPlaySeekbar = null;
        target.tvExtractVideoPreviewSave = null;
        target.rlExtractVideoView = null;
        target.sfvExtractVideoPreview = null;
        target.ivVideoPlayOrPause = null;
        target.icFullScree = null;
        target.pbExtractVideoPreviewProgressbar = null;
    }
}
