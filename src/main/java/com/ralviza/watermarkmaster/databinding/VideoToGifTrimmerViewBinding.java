/*
 * Binds the video_to_gif_trimmer_view layout: an AutoRelativeLayout root with a position icon, a
 * play area, a seek bar container, two text views and a frame strip made of an AutoFrameLayout and
 * a RecyclerView. Both inflate overloads end in bind, which resolves the seven children in
 * declaration order before building the binding, so no field of a returned instance is null. Its
 * fields and their types match VideoTrimmerViewBinding, but the views come from a different layout
 * resource and the two are distinct classes.
 */
package com.ralviza.watermarkmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bear.customerview.autolayout.AutoFrameLayout;
import com.bear.customerview.autolayout.AutoLinearLayout;
import com.bear.customerview.autolayout.AutoRelativeLayout;
import com.ralviza.watermarkmaster.R;

public final class VideoToGifTrimmerViewBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView positionIcon;

  @NonNull
  public final AutoRelativeLayout rlVideoPlayView;

  @NonNull
  public final AutoLinearLayout seekBarLayout;

  @NonNull
  public final TextView tvVideoCuttingComplete;

  @NonNull
  public final TextView tvVideoCuttingTextTips;

  @NonNull
  public final AutoFrameLayout videoFramesLayout;

  @NonNull
  public final RecyclerView videoFramesRecyclerView;

  private VideoToGifTrimmerViewBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView positionIcon, @NonNull AutoRelativeLayout rlVideoPlayView,
      @NonNull AutoLinearLayout seekBarLayout, @NonNull TextView tvVideoCuttingComplete,
      @NonNull TextView tvVideoCuttingTextTips, @NonNull AutoFrameLayout videoFramesLayout,
      @NonNull RecyclerView videoFramesRecyclerView) {
    this.rootView = rootView;
    this.positionIcon = positionIcon;
    this.rlVideoPlayView = rlVideoPlayView;
    this.seekBarLayout = seekBarLayout;
    this.tvVideoCuttingComplete = tvVideoCuttingComplete;
    this.tvVideoCuttingTextTips = tvVideoCuttingTextTips;
    this.videoFramesLayout = videoFramesLayout;
    this.videoFramesRecyclerView = videoFramesRecyclerView;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoToGifTrimmerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back unattached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoToGifTrimmerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent, if given, sizes the root's layout params without
    // adding it. The flag then decides on addView, which needs a non-null parent when the flag is
    // true.
    View root = inflater.inflate(R.layout.video_to_gif_trimmer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoToGifTrimmerViewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A null lookup jumps to the throw with id still set to the view that was missing. For
    // example, if seekBarLayout is absent, the two earlier lookups have already succeeded, id is
    // R.id.seekBarLayout, and the two text views and both frame views are not checked.
    missingId: {
      id = R.id.positionIcon;
      ImageView positionIcon = ViewBindings.findChildViewById(rootView, id);
      if (positionIcon == null) {
        break missingId;
      }

      id = R.id.rl_video_play_view;
      AutoRelativeLayout rlVideoPlayView = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoPlayView == null) {
        break missingId;
      }

      id = R.id.seekBarLayout;
      AutoLinearLayout seekBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (seekBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_video_cutting_complete;
      TextView tvVideoCuttingComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCuttingComplete == null) {
        break missingId;
      }

      id = R.id.tv_video_cutting_text_tips;
      TextView tvVideoCuttingTextTips = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCuttingTextTips == null) {
        break missingId;
      }

      id = R.id.video_frames_layout;
      AutoFrameLayout videoFramesLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoFramesLayout == null) {
        break missingId;
      }

      id = R.id.video_frames_recyclerView;
      RecyclerView videoFramesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (videoFramesRecyclerView == null) {
        break missingId;
      }

      // The root must be an AutoRelativeLayout; otherwise this cast throws ClassCastException
      // after all seven children were found.
      return new VideoToGifTrimmerViewBinding((AutoRelativeLayout) rootView, positionIcon,
          rlVideoPlayView, seekBarLayout, tvVideoCuttingComplete, tvVideoCuttingTextTips,
          videoFramesLayout, videoFramesRecyclerView);
    }
    // Turns the numeric id into its full resource name so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
