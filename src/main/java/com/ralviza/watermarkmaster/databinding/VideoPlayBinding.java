/*
 * Binds video_play and exposes five required views: two ImageViews, two AutoRelativeLayouts and a
 * VideoView. Both inflate overloads create the tree and delegate to bind. bind resolves the ids in
 * field order and returns a binding over the given root, or throws a NullPointerException naming
 * the first id that has no matching child. Nothing is set on the views here; no video source,
 * listener or image is loaded.
 */
package com.ralviza.watermarkmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bear.customerview.autolayout.AutoRelativeLayout;
import com.ralviza.watermarkmaster.R;

public final class VideoPlayBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView ivVideoPlayButton;

  @NonNull
  public final ImageView ivVideoPlayThumbnail;

  @NonNull
  public final AutoRelativeLayout rlVideoContentView;

  @NonNull
  public final AutoRelativeLayout rlVideoPlayView;

  /**
   * Held like any other child; playback state lives in the VideoView itself, not in this binding.
   */
  @NonNull
  public final VideoView vvVideoPlay;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private VideoPlayBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView ivVideoPlayButton, @NonNull ImageView ivVideoPlayThumbnail,
      @NonNull AutoRelativeLayout rlVideoContentView, @NonNull AutoRelativeLayout rlVideoPlayView,
      @NonNull VideoView vvVideoPlay) {
    this.rootView = rootView;
    this.ivVideoPlayButton = ivVideoPlayButton;
    this.ivVideoPlayThumbnail = ivVideoPlayThumbnail;
    this.rlVideoContentView = rlVideoContentView;
    this.rlVideoPlayView = rlVideoPlayView;
    this.vvVideoPlay = vvVideoPlay;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own root; with true, LayoutInflater would return parent
    // instead, and bind would cast and search the wrong view.
    View root = inflater.inflate(R.layout.video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup records its id and breaks to the code after this block, so id is
    // definitely assigned there; success returns from inside.
    missingId: {
      ImageView ivVideoPlayButton = ViewBindings.findChildViewById(rootView, R.id.iv_video_play_button);
      if (ivVideoPlayButton == null) {
        id = R.id.iv_video_play_button;
        break missingId;
      }

      ImageView ivVideoPlayThumbnail = ViewBindings.findChildViewById(rootView, R.id.iv_video_play_thumbnail);
      if (ivVideoPlayThumbnail == null) {
        id = R.id.iv_video_play_thumbnail;
        break missingId;
      }

      AutoRelativeLayout rlVideoContentView = ViewBindings.findChildViewById(rootView, R.id.rl_video_content_view);
      if (rlVideoContentView == null) {
        id = R.id.rl_video_content_view;
        break missingId;
      }

      AutoRelativeLayout rlVideoPlayView = ViewBindings.findChildViewById(rootView, R.id.rl_video_play_view);
      if (rlVideoPlayView == null) {
        id = R.id.rl_video_play_view;
        break missingId;
      }

      // Checked last, so a missing VideoView is reported only when the four earlier views were all
      // found.
      VideoView vvVideoPlay = ViewBindings.findChildViewById(rootView, R.id.vv_video_play);
      if (vvVideoPlay == null) {
        id = R.id.vv_video_play;
        break missingId;
      }

      // The cast happens only after all five lookups succeed; a root that is not an
      // AutoRelativeLayout fails here with ClassCastException.
      return new VideoPlayBinding((AutoRelativeLayout) rootView, ivVideoPlayButton,
          ivVideoPlayThumbnail, rlVideoContentView, rlVideoPlayView, vvVideoPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is named even when several views are missing, because the first break ends the
    // lookups.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
