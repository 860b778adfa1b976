/*
 * Wires the video concat screen's layout to typed views. inflate builds
 * R.layout.activity_video_concat, bind looks up five child views by ID, and the private
 * constructor keeps them beside the root in final fields. Both inflate overloads finish in bind,
 * so lookup and validation happen in one place. A missing view aborts with a NullPointerException
 * naming its ID, and a root that is not an AutoRelativeLayout fails the cast in bind.
 */
package com.ralviza.watermarkmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bear.customerview.autolayout.AutoRelativeLayout;
import com.ralviza.watermarkmaster.R;

public final class ActivityVideoConcatBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView ivDurationBeforeAndAfter;

  @NonNull
  public final ImageView ivLeftAndRightSameFrame;

  @NonNull
  public final ImageView ivUpAndDownSameFrame;

  /**
   * A nested AutoRelativeLayout found under the root. It is a separate view from the private root,
   * though of the same type.
   */
  @NonNull
  public final AutoRelativeLayout rlVideoPlayView;

  @NonNull
  public final TextView tvUpAndDownSameFrameText;

  private ActivityVideoConcatBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView ivDurationBeforeAndAfter, @NonNull ImageView ivLeftAndRightSameFrame,
      @NonNull ImageView ivUpAndDownSameFrame, @NonNull AutoRelativeLayout rlVideoPlayView,
      @NonNull TextView tvUpAndDownSameFrameText) {
    this.rootView = rootView;
    this.ivDurationBeforeAndAfter = ivDurationBeforeAndAfter;
    this.ivLeftAndRightSameFrame = ivLeftAndRightSameFrame;
    this.ivUpAndDownSameFrame = ivUpAndDownSameFrame;
    this.rlVideoPlayView = rlVideoPlayView;
    this.tvUpAndDownSameFrameText = tvUpAndDownSameFrameText;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoConcatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML layout params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoConcatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Passing false keeps the return value as the
    // inflated root instead of the parent.
    View root = inflater.inflate(R.layout.activity_video_concat, parent, false);
    // A null parent combined with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoConcatBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // The order of lookups decides which ID is reported. If the first icon and the play view are
      // both absent, the exception names iv_duration_before_and_after.
      id = R.id.iv_duration_before_and_after;
      ImageView ivDurationBeforeAndAfter = ViewBindings.findChildViewById(rootView, id);
      if (ivDurationBeforeAndAfter == null) {
        break missingId;
      }

      id = R.id.iv_left_and_right_same_frame;
      ImageView ivLeftAndRightSameFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftAndRightSameFrame == null) {
        break missingId;
      }

      id = R.id.iv_up_and_down_same_frame;
      ImageView ivUpAndDownSameFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivUpAndDownSameFrame == null) {
        break missingId;
      }

      id = R.id.rl_video_play_view;
      AutoRelativeLayout rlVideoPlayView = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoPlayView == null) {
        break missingId;
      }

      id = R.id.tv_up_and_down_same_frame_text;
      TextView tvUpAndDownSameFrameText = ViewBindings.findChildViewById(rootView, id);
      if (tvUpAndDownSameFrameText == null) {
        break missingId;
      }

      // Reached only once all five views exist. The cast of rootView throws ClassCastException for
      // any other root type.
      return new ActivityVideoConcatBinding((AutoRelativeLayout) rootView, ivDurationBeforeAndAfter,
          ivLeftAndRightSameFrame, ivUpAndDownSameFrame, rlVideoPlayView, tvUpAndDownSameFrameText);
    }
    // Converts id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
