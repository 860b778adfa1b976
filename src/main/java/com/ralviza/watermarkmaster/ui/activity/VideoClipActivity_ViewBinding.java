/*
 * Connects VideoClipActivity's trimmer view field to R.id.video_trimmer_view and clears it again.
 * The one-argument constructor searches the activity's decor view. The lookup throws if the view
 * is missing or of the wrong type. unbind nulls the field and throws if called twice.
 */
package com.ralviza.watermarkmaster.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralviza.watermarkmaster.R;
import com.ralviza.watermarkmaster.crop.widget.VideoTrimmerView;

public class VideoClipActivity_ViewBinding implements Unbinder {
  private VideoClipActivity target;

  public VideoClipActivity_ViewBinding(VideoClipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoClipActivity_ViewBinding(VideoClipActivity target, View source) {
    this.target = target;

    target.videoTrimmerView = Utils.findRequiredViewAsType(source, R.id.video_trimmer_view, "field 'videoTrimmerView'", VideoTrimmerView.class);
  }

  @Override
  public void unbind() {
    VideoClipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoTrimmerView = null;
  }
}
