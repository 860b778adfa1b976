/*
 * Binds the video_play_fill layout to typed references: an AutoRelativeLayout root holding a
 * play-button image, a thumbnail image, two nested AutoRelativeLayouts and a VideoView. Callers
 * either inflate the layout through one of the inflate overloads, which both end in bind, or pass
 * an already inflated root straight to bind. bind resolves all five children by id before it calls
 * the constructor, so every field of a returned binding is set. A missing view raises
 * NullPointerException instead of yielding a partial binding.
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

public final class VideoPlayFillBinding implements ViewBinding {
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

  @NonNull
  public final VideoView vvVideoPlay;

  private VideoPlayFillBinding(@NonNull AutoRelativeLayout rootView,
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
  public static VideoPlayFillBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root is detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayFillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent still supplies layout
    // params. Attaching is left to addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.video_play_fill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayFillBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed check jumps past the constructor to the throw, and id still holds the lookup
    // that failed. For example, if only the thumbnail is absent, id is
    // R.id.iv_video_play_thumbnail, the later three ids are never tried, and the message names
    // that resource.
    missingId: {
      id = R.id.iv_video_play_button;
      ImageView ivVideoPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlayButton == null) {
        break missingId;
      }

      id = R.id.iv_video_play_thumbnail;
      ImageView ivVideoPlayThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlayThumbnail == null) {
        break missingId;
      }

      id = R.id.rl_video_content_view;
      AutoRelativeLayout rlVideoContentView = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoContentView == null) {
        break missingId;
      }

      id = R.id.rl_video_play_view;
      AutoRelativeLayout rlVideoPlayView = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoPlayView == null) {
        break missingId;
      }

      id = R.id.vv_video_play;
      VideoView vvVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (vvVideoPlay == null) {
        break missingId;
      }

      // The cast requires the root to be an AutoRelativeLayout. Any other root type throws
      // ClassCastException here, but only after all five children were found.
      return new VideoPlayFillBinding((AutoRelativeLayout) rootView, ivVideoPlayButton,
          ivVideoPlayThumbnail, rlVideoContentView, rlVideoPlayView, vvVideoPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
