/*
 * Binds video_play_button and exposes three required ImageViews under an AutoRelativeLayout root.
 * Both inflate overloads build the tree and hand it to bind, which resolves the ids in field
 * order. It returns a binding over the given root or throws, naming the first id that is missing.
 * No click listeners or images are set here, so any behaviour is attached by callers through the
 * public fields.
 */
package com.ralviza.watermarkmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bear.customerview.autolayout.AutoRelativeLayout;
import com.ralviza.watermarkmaster.R;

public final class VideoPlayButtonBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final ImageView ivVideoPlayBackLeft;

  @NonNull
  public final ImageView ivVideoPlayRightFastForward;

  private VideoPlayButtonBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView ivVideoPlay, @NonNull ImageView ivVideoPlayBackLeft,
      @NonNull ImageView ivVideoPlayRightFastForward) {
    this.rootView = rootView;
    this.ivVideoPlay = ivVideoPlay;
    this.ivVideoPlayBackLeft = ivVideoPlayBackLeft;
    this.ivVideoPlayRightFastForward = ivVideoPlayRightFastForward;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own root for bind; attaching happens below by addView only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.video_play_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A failed lookup stores its id and breaks to the throw after the block; when all three are
    // found, the return inside runs instead.
    missingId: {
      ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, R.id.iv_video_play);
      if (ivVideoPlay == null) {
        id = R.id.iv_video_play;
        break missingId;
      }

      // Lookups run in a fixed order. If both side images were missing, only
      // iv_video_play_back_left would be reported.
      ImageView ivVideoPlayBackLeft = ViewBindings.findChildViewById(rootView, R.id.iv_video_play_back_left);
      if (ivVideoPlayBackLeft == null) {
        id = R.id.iv_video_play_back_left;
        break missingId;
      }

      ImageView ivVideoPlayRightFastForward = ViewBindings.findChildViewById(rootView, R.id.iv_video_play_right_fast_forward);
      if (ivVideoPlayRightFastForward == null) {
        id = R.id.iv_video_play_right_fast_forward;
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root of another type fails
      // here with ClassCastException.
      return new VideoPlayButtonBinding((AutoRelativeLayout) rootView, ivVideoPlay,
          ivVideoPlayBackLeft, ivVideoPlayRightFastForward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the stored id into its package:type/entry name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
