/*
 * Butter Knife binding that finds the trimmer view by id in a root view (the decor view by
 * default) and assigns it to videoTrimmerView. unbind clears that field, and a second call throws
 * IllegalStateException.
 */
package com.ralviza.watermarkmaster.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviza.watermarkmaster.R;
import com.ralviza.watermarkmaster.crop.widget.VideoToGIFTrimmerView;

public class VideoToGIFActivity_ViewBinding implements Unbinder {
    private VideoToGIFActivity target;

    public VideoToGIFActivity_ViewBinding(VideoToGIFActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VideoToGIFActivity_ViewBinding(VideoToGIFActivity target, View source) {
        this.target = target;

        target.videoTrimmerView = Utils.findRequiredViewAsType(source, R.id.video_to_gif_trimmer_view, "field 'videoTrimmerView'", VideoToGIFTrimmerView.class);
    }

    @Override
    public void unbind() {
        VideoToGIFActivity target = this.target;
        // target is null after the first unbind, so this guard makes a repeated call fail.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoTrimmerView = null;
    }
}
