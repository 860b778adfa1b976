/*
 * Connects ModifyCoverActivity's eight view fields to views looked up by id, using the window's
 * decor view or a given root. Every lookup is required and checked against its type. unbind nulls
 * the fields and may run only once.
 */
package com.ralviza.watermarkmaster.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bear.customerview.autolayout.AutoRelativeLayout;
import com.ralviza.watermarkmaster.R;
import com.ralviza.watermarkmaster.widget.ChoiceCover;

public class ModifyCoverActivity_ViewBinding implements Unbinder {
    private ModifyCoverActivity target;

    public ModifyCoverActivity_ViewBinding(ModifyCoverActivity target) {
        // Uses the activity window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public ModifyCoverActivity_ViewBinding(ModifyCoverActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type; the quoted
        // field name is used in that error message.
        target.rlVideoControllerView = Utils.findRequiredViewAsType(source, R.id.rl_video_controller_view, "field 'rlVideoControllerView'", AutoRelativeLayout.class);
        target.rlVideoPlayView = Utils.findRequiredViewAsType(source, R.id.rl_video_play_view, "field 'rlVideoPlayView'", AutoRelativeLayout.class);
        target.ivVideoPlayThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_video_play_thumbnail, "field 'ivVideoPlayThumbnail'", ImageView.class);
        target.vvVideoPlay = Utils.findRequiredViewAsType(source, R.id.vv_video_play, "field 'vvVideoPlay'", VideoView.class);
        target.tvModifyCoverAlbumSelect = Utils.findRequiredViewAsType(source, R.id.tv_modify_cover_album_select, "field 'tvModifyCoverAlbumSelect'", TextView.class);
        target.mVideoThumbRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_video_cover_recyclerView, "field 'mVideoThumbRecyclerView'", RecyclerView.class);
        target.coverView = Utils.findRequiredViewAsType(source, R.id.coverView, "field 'coverView'", ChoiceCover.class);
        target.tvVideoModifyCoverComplete = Utils.findRequiredViewAsType(source, R.id.tv_video_modify_cover_complete, "field 'tvVideoModifyCoverComplete'", TextView.class);
    }

    @Override
    public void unbind() {
        ModifyCoverActivity target = this.target;
        // A second unbind is rejected, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlVideoControllerView = null;
        target.rlVideoPlayView = null;
        target.ivVideoPlayThumbnail = null;
        target.vvVideoPlay = null;
        target.tvModifyCoverAlbumSelect = null;
        target.mVideoThumbRecyclerView = null;
        target.coverView = null;
        target.tvVideoModifyCoverComplete = null;
    }
}
