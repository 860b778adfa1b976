/*
 * Wires the views of a VideoImageActivity layout into the activity's fields and later clears them,
 * following the ButterKnife Unbinder contract. A constructor looks up each of twenty-one view ids
 * under a root view and assigns the typed result to the matching activity field. unbind() then
 * sets all of those fields to null and drops the activity reference. Binding must come first, and
 * unbind() may run only once, because a second call finds the target already cleared and throws.
 * The views are video playback controls, four options that each have a container, an icon and a
 * label, and a next button.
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

public class VideoImageActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from binding until unbind(); null means the bindings have been cleared, and
   * unbind() checks for that.
   */
  private VideoImageActivity target;

  /**
   * Uses the activity's decor view as the search root, so the activity's content view must already
   * be set when this runs or the lookups will not find the ids.
   */
  public VideoImageActivity_ViewBinding(VideoImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lets the caller choose the root view to search. Each lookup throws an exception naming the
   * field if the id is missing under source or the view is not of the requested class. One absent
   * view therefore stops binding part way, and the fields assigned before it stay set.
   */
  public VideoImageActivity_ViewBinding(VideoImageActivity target, View source) {
    this.target = target;

    // The quoted field name is only used in the failure message; the class argument sets the type
    // the found view is cast to.
    target.rlVideoPlayView = Utils.findRequiredViewAsType(source, R.id.rl_video_play_view, "field 'rlVideoPlayView'", AutoRelativeLayout.class);
    target.ivVideoPlayThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_video_play_thumbnail, "field 'ivVideoPlayThumbnail'", ImageView.class);
    target.vvVideoPlay = Utils.findRequiredViewAsType(source, R.id.vv_video_play, "field 'vvVideoPlay'", VideoView.class);
    target.rlVideoPlayOrPauseView = Utils.findRequiredViewAsType(source, R.id.rl_video_play_or_pause_view, "field 'rlVideoPlayOrPauseView'", AutoRelativeLayout.class);
    target.ivVideoPlayOrPause = Utils.findRequiredViewAsType(source, R.id.iv_video_play_or_pause, "field 'ivVideoPlayOrPause'", ImageView.class);
    target.tvVideoTotalDuration = Utils.findRequiredViewAsType(source, R.id.tv_video_total_duration, "field 'tvVideoTotalDuration'", TextView.class);
    target.tvVideoPlayProgressDuration = Utils.findRequiredViewAsType(source, R.id.tv_video_play_progress_duration, "field 'tvVideoPlayProgressDuration'", TextView.class);
    target.sbVideoPlaySeekbar = Utils.findRequiredViewAsType(source, R.id.sb_video_play_seekbar, "field 'sbVideoPlaySeekbar'", SeekBar.class);
    target.llLeftAndRightMirrorImagesView = Utils.findRequiredViewAsType(source, R.id.ll_left_and_right_mirror_images_view, "field 'llLeftAndRightMirrorImagesView'", AutoLinearLayout.class);
    target.llUpAndDownMirrorImagesView = Utils.findRequiredViewAsType(source, R.id.ll_up_and_down_mirror_images_view, "field 'llUpAndDownMirrorImagesView'", AutoLinearLayout.class);
    target.llLeftRightSymmetryView = Utils.findRequiredViewAsType(source, R.id.ll_left_right_symmetry_view, "field 'llLeftRightSymmetryView'", AutoLinearLayout.class);
    target.llUpDownSymmetryView = Utils.findRequiredViewAsType(source, R.id.ll_up_down_symmetry_view, "field 'llUpDownSymmetryView'", AutoLinearLayout.class);
    target.ivLeftAndRightMirrorImagesIcon = Utils.findRequiredViewAsType(source, R.id.iv_left_and_right_mirror_images_icon, "field 'ivLeftAndRightMirrorImagesIcon'", ImageView.class);
    target.ivUpAndDownMirrorImagesIcon = Utils.findRequiredViewAsType(source, R.id.iv_up_and_down_mirror_images_icon, "field 'ivUpAndDownMirrorImagesIcon'", ImageView.class);
    target.ivLeftRightSymmetryIcon = Utils.findRequiredViewAsType(source, R.id.iv_left_right_symmetry_icon, "field 'ivLeftRightSymmetryIcon'", ImageView.class);
    target.ivUpDownSymmetryIcon = Utils.findRequiredViewAsType(source, R.id.iv_up_down_symmetry_icon, "field 'ivUpDownSymmetryIcon'", ImageView.class);
    target.tvLeftAndRightMirrorImagesText = Utils.findRequiredViewAsType(source, R.id.tv_left_and_right_mirror_images_text, "field 'tvLeftAndRightMirrorImagesText'", TextView.class);
    target.tvUpAndDownMirrorImagesText = Utils.findRequiredViewAsType(source, R.id.tv_up_and_down_mirror_images_text, "field 'tvUpAndDownMirrorImagesText'", TextView.class);
    target.tvLeftRightSymmetryText = Utils.findRequiredViewAsType(source, R.id.tv_left_right_symmetry_text, "field 'tvLeftRightSymmetryText'", TextView.class);
    target.tvUpDownSymmetryText = Utils.findRequiredViewAsType(source, R.id.tv_up_down_symmetry_text, "field 'tvUpDownSymmetryText'", TextView.class);
    target.tvVideoImageNext = Utils.findRequiredViewAsType(source, R.id.tv_video_image_next, "field 'tvVideoImageNext'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoImageActivity target = this.target;
    // Guards against a second unbind: the first call nulls target, so every later call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer holds the activity; the fields are still
    // reset through the local copy.
    this.target = null;

    // Nulling every field lets the views be released with the layout. Any activity code that reads
    // these fields after unbind() will see null.
    target.rlVideoPlayView = null;
    target.ivVideoPlayThumbnail = null;
    target.vvVideoPlay = null;
    target.rlVideoPlayOrPauseView = null;
    target.ivVideoPlayOrPause = null;
    target.tvVideoTotalDuration = null;
    target.tvVideoPlayProgressDuration = null;
    target.sbVideoPlaySeekbar = null;
    target.llLeftAndRightMirrorImagesView = null;
    target.llUpAndDownMirrorImagesView = null;
    target.llLeftRightSymmetryView = null;
    target.llUpDownSymmetryView = null;
    target.ivLeftAndRightMirrorImagesIcon = null;
    target.ivUpAndDownMirrorImagesIcon = null;
    target.ivLeftRightSymmetryIcon = null;
    target.ivUpDownSymmetryIcon = null;
    target.tvLeftAndRightMirrorImagesText = null;
    target.tvUpAndDownMirrorImagesText = null;
    target.tvLeftRightSymmetryText = null;
    target.tvUpDownSymmetryText = null;
    target.tvVideoImageNext = null;
  }
}
