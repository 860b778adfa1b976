/*
 * Binds the activity_video_play_back layout to typed fields. inflate turns the layout resource
 * into a view tree and hands its root to bind. bind looks up each required child by id and, only
 * when both are present, builds a holder with final references to the root and its two children. A
 * missing child ends binding with a NullPointerException that carries that id's resource name.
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

public final class ActivityVideoPlayBackBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoRelativeLayout rlVideoPlayView;

  @NonNull
  public final TextView tvVideoPlayBack;

  private ActivityVideoPlayBackBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout rlVideoPlayView, @NonNull TextView tvVideoPlayBack) {
    this.rootView = rootView;
    this.rlVideoPlayView = rlVideoPlayView;
    this.tvVideoPlayBack = tvVideoPlayBack;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than the parent,
    // while the parent still supplies layout parameters; addView then attaches it, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_play_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBackBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in this order, so when both children are missing the error names
    // rl_video_play_view, the id held at the first break.
    missingId: {
      id = R.id.rl_video_play_view;
      AutoRelativeLayout rlVideoPlayView = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoPlayView == null) {
        break missingId;
      }

      id = R.id.tv_video_play_back;
      TextView tvVideoPlayBack = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoPlayBack == null) {
        break missingId;
      }

      // The cast requires the layout's root itself to be an AutoRelativeLayout, even when both
      // children were found.
      return new ActivityVideoPlayBackBinding((AutoRelativeLayout) rootView, rlVideoPlayView,
          tvVideoPlayBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
