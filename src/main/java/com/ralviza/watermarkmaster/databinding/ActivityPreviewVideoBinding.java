/*
 * Binds the activity_preview_video layout and exposes its two children, a fill container and a
 * save text view, as typed fields under an AutoRelativeLayout root. inflate passes the new tree to
 * bind, which either returns a complete binding or throws NullPointerException for the first
 * missing id.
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

public final class ActivityPreviewVideoBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * A plain AutoRelativeLayout field; nothing here puts content into it.
   */
  @NonNull
  public final AutoRelativeLayout rlVideoPlayFillView;

  @NonNull
  public final TextView tvVideoPreviewSave;

  private ActivityPreviewVideoBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout rlVideoPlayFillView, @NonNull TextView tvVideoPreviewSave) {
    this.rootView = rootView;
    this.rlVideoPlayFillView = rlVideoPlayFillView;
    this.tvVideoPreviewSave = tvVideoPreviewSave;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is always the return value because attachToRoot is false. attaching is
    // handled just below, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_preview_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so when rl_video_play_fill_view is absent, the error names it
    // and tv_video_preview_save is never searched.
    missingId: {
      id = R.id.rl_video_play_fill_view;
      AutoRelativeLayout rlVideoPlayFillView = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoPlayFillView == null) {
        break missingId;
      }

      id = R.id.tv_video_preview_save;
      TextView tvVideoPreviewSave = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoPreviewSave == null) {
        break missingId;
      }

      // Both children were found; the cast throws ClassCastException if the root is not an
      // AutoRelativeLayout.
      return new ActivityPreviewVideoBinding((AutoRelativeLayout) rootView, rlVideoPlayFillView,
          tvVideoPreviewSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the package:type/entry name from getResourceName instead of the raw
    // integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
