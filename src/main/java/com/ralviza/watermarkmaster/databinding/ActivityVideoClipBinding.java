/*
 * Binds the activity_video_clip layout, whose root is an AutoLinearLayout holding a single
 * required VideoTrimmerView. inflate builds the tree and passes it to bind, which returns the
 * binding or throws NullPointerException when video_trimmer_view is missing.
 */
package com.ralviza.watermarkmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bear.customerview.autolayout.AutoLinearLayout;
import com.ralviza.watermarkmaster.R;
import com.ralviza.watermarkmaster.crop.widget.VideoTrimmerView;

public final class ActivityVideoClipBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is typed AutoLinearLayout, and getRoot returns that
   * type.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final VideoTrimmerView videoTrimmerView;

  private ActivityVideoClipBinding(@NonNull AutoLinearLayout rootView,
      @NonNull VideoTrimmerView videoTrimmerView) {
    this.rootView = rootView;
    this.videoTrimmerView = videoTrimmerView;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoClipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and returns the layout root; when attachToParent is true, the attach
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_clip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoClipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.video_trimmer_view;
      // Found views of any class other than VideoTrimmerView fail the implicit cast with
      // ClassCastException.
      VideoTrimmerView videoTrimmerView = ViewBindings.findChildViewById(rootView, id);
      if (videoTrimmerView == null) {
        break missingId;
      }

      // A root that is not an AutoLinearLayout, for instance an AutoRelativeLayout, throws
      // ClassCastException here.
      return new ActivityVideoClipBinding((AutoLinearLayout) rootView, videoTrimmerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is checked, so the message always names video_trimmer_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
