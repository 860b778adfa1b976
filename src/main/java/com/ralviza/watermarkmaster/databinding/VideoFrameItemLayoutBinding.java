/*
 * Binds video_frame_item_layout and exposes its single required ImageView. Unlike the other
 * bindings in this package, the root is an AutoLinearLayout, and both getRoot and the cast in bind
 * use that type. Both inflate overloads build the tree and pass it to bind, which throws if the
 * image view is absent.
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

import com.bear.customerview.autolayout.AutoLinearLayout;
import com.ralviza.watermarkmaster.R;

public final class VideoFrameItemLayoutBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView ivItemVideoFrame;

  private VideoFrameItemLayoutBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView ivItemVideoFrame) {
    this.rootView = rootView;
    this.ivItemVideoFrame = ivItemVideoFrame;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFrameItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFrameItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own root; when attachToParent is false, parent only lends
    // layout parameters and the item stays detached.
    View root = inflater.inflate(R.layout.video_frame_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFrameItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      ImageView ivItemVideoFrame = ViewBindings.findChildViewById(rootView, R.id.iv_item_video_frame);
      if (ivItemVideoFrame == null) {
        id = R.id.iv_item_video_frame;
        break missingId;
      }

      // A root of any type other than AutoLinearLayout fails here with ClassCastException.
      return new VideoFrameItemLayoutBinding((AutoLinearLayout) rootView, ivItemVideoFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, in package:type/entry form, of
    // iv_item_video_frame.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
