/*
 * Wires the audio or video extraction screen's layout to typed views. inflate builds
 * R.layout.activity_video_or_audio_extraction, and bind finds two required children, a nested
 * AutoRelativeLayout and a TextView, and stores them with the root. Either inflate overload ends
 * in bind, which throws a NullPointerException naming the first missing ID.
 */
package com.ralviza.watermarkmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bear.customerview.autolayout.AutoRelativeLayout;
import com.ralviza.watermarkmaster.R;

public final class ActivityVideoOrAudioExtractionBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoRelativeLayout rlVideoPlayFillView;

  @NonNull
  public final TextView tvVideoOrAudioExtraction;

  private ActivityVideoOrAudioExtractionBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout rlVideoPlayFillView,
      @NonNull TextView tvVideoOrAudioExtraction) {
    this.rootView = rootView;
    this.rlVideoPlayFillView = rlVideoPlayFillView;
    this.tvVideoOrAudioExtraction = tvVideoOrAudioExtraction;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoOrAudioExtractionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's XML layout params are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoOrAudioExtractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns this layout's root. The parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_video_or_audio_extraction, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoOrAudioExtractionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // This child is checked first, so if both children are absent the message names
      // rl_video_play_fill_view.
      id = R.id.rl_video_play_fill_view;
      AutoRelativeLayout rlVideoPlayFillView = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoPlayFillView == null) {
        break missingId;
      }

      id = R.id.tv_video_or_audio_extraction;
      TextView tvVideoOrAudioExtraction = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoOrAudioExtraction == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is an AutoRelativeLayout.
      return new ActivityVideoOrAudioExtractionBinding((AutoRelativeLayout) rootView,
          rlVideoPlayFillView, tvVideoOrAudioExtraction);
    }
    // Converts id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
