/*
 * Binds video_duration and exposes its two required TextViews. Both inflate overloads build the
 * tree and hand it to bind, which resolves both ids or throws naming the first one missing. The
 * ids are the same ones VideoControllerBinding resolves, so bind also succeeds on a
 * video_controller root.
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

public final class VideoDurationBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final TextView tvVideoPlayProgressDuration;

  @NonNull
  public final TextView tvVideoTotalDuration;

  private VideoDurationBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull TextView tvVideoPlayProgressDuration, @NonNull TextView tvVideoTotalDuration) {
    this.rootView = rootView;
    this.tvVideoPlayProgressDuration = tvVideoPlayProgressDuration;
    this.tvVideoTotalDuration = tvVideoTotalDuration;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own root; with true, LayoutInflater would return parent and
    // bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.video_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDurationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A failed lookup stores its id and breaks to the throw; a full set returns from inside the
    // block.
    missingId: {
      TextView tvVideoPlayProgressDuration = ViewBindings.findChildViewById(rootView, R.id.tv_video_play_progress_duration);
      if (tvVideoPlayProgressDuration == null) {
        id = R.id.tv_video_play_progress_duration;
        break missingId;
      }

      // Checked second, so it is reported only when the progress text view was found.
      TextView tvVideoTotalDuration = ViewBindings.findChildViewById(rootView, R.id.tv_video_total_duration);
      if (tvVideoTotalDuration == null) {
        id = R.id.tv_video_total_duration;
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root of another type fails here
      // with ClassCastException.
      return new VideoDurationBinding((AutoRelativeLayout) rootView, tvVideoPlayProgressDuration,
          tvVideoTotalDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
