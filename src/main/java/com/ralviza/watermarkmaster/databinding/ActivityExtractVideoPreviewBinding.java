/*
 * Gives typed access to the views of the activity_extract_video_preview layout, so callers do not
 * need their own findViewById calls. Both inflate overloads inflate that layout and pass the new
 * root to bind. bind looks up eleven required children by id and builds an immutable binding from
 * them. bind can also be called directly on a view that is already inflated. If any required child
 * is absent, no binding is made and bind throws, naming the first missing id.
 */
package com.ralviza.watermarkmaster.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bear.customerview.autolayout.AutoRelativeLayout;
import com.ralviza.watermarkmaster.R;

/**
 * Holds one final reference per required view. All of them are set once in the private
 * constructor, and none can be null once bind has returned.
 */
public final class ActivityExtractVideoPreviewBinding implements ViewBinding {
  /**
   * The inflated layout root. It is private and exposed only through getRoot, which returns it as
   * its concrete AutoRelativeLayout type.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView icFullScree;

  @NonNull
  public final ImageView ivVideoPlayOrPause;

  @NonNull
  public final ProgressBar pbExtractVideoPreviewProgressbar;

  @NonNull
  public final AutoRelativeLayout rlExtractVideoView;

  @NonNull
  public final AutoRelativeLayout rlVideoControllerView;

  @NonNull
  public final AutoRelativeLayout rlVideoPlayOrPauseView;

  @NonNull
  public final SeekBar sbVideoPlaySeekbar;

  @NonNull
  public final SurfaceView sfvExtractVideoPreview;

  @NonNull
  public final TextView tvExtractVideoPreviewSave;

  @NonNull
  public final TextView tvVideoPlayProgressDuration;

  @NonNull
  public final TextView tvVideoTotalDuration;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityExtractVideoPreviewBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView icFullScree, @NonNull ImageView ivVideoPlayOrPause,
      @NonNull ProgressBar pbExtractVideoPreviewProgressbar,
      @NonNull AutoRelativeLayout rlExtractVideoView,
      @NonNull AutoRelativeLayout rlVideoControllerView,
      @NonNull AutoRelativeLayout rlVideoPlayOrPauseView, @NonNull SeekBar sbVideoPlaySeekbar,
      @NonNull SurfaceView sfvExtractVideoPreview, @NonNull TextView tvExtractVideoPreviewSave,
      @NonNull TextView tvVideoPlayProgressDuration, @NonNull TextView tvVideoTotalDuration) {
    this.rootView = rootView;
    this.icFullScree = icFullScree;
    this.ivVideoPlayOrPause = ivVideoPlayOrPause;
    this.pbExtractVideoPreviewProgressbar = pbExtractVideoPreviewProgressbar;
    this.rlExtractVideoView = rlExtractVideoView;
    this.rlVideoControllerView = rlVideoControllerView;
    this.rlVideoPlayOrPauseView = rlVideoPlayOrPauseView;
    this.sbVideoPlaySeekbar = sbVideoPlaySeekbar;
    this.sfvExtractVideoPreview = sfvExtractVideoPreview;
    this.tvExtractVideoPreviewSave = tvExtractVideoPreviewSave;
    this.tvVideoPlayProgressDuration = tvVideoPlayProgressDuration;
    this.tvVideoTotalDuration = tvVideoTotalDuration;
  }

  /**
   * Narrows the ViewBinding return type to AutoRelativeLayout; this is the same object that was
   * passed to bind.
   */
  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays unattached for
   * the caller to place, for example with setContentView.
   */
  @NonNull
  public static ActivityExtractVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExtractVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself; with true it would
    // return parent, and bind would then search the wrong tree. parent is still passed so the
    // root's layout params are generated for that container.
    View root = inflater.inflate(R.layout.activity_extract_video_preview, parent, false);
    if (attachToParent) {
      // Attaching is done here after inflation, so parent must be non-null whenever attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExtractVideoPreviewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // id is reassigned before each lookup in a fixed order. On break it therefore holds the first
    // id not found, and later missing views go unreported.
    missingId: {
      id = R.id.ic_full_scree;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      ImageView icFullScree = ViewBindings.findChildViewById(rootView, id);
      if (icFullScree == null) {
        break missingId;
      }

      id = R.id.iv_video_play_or_pause;
      ImageView ivVideoPlayOrPause = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlayOrPause == null) {
        break missingId;
      }

      id = R.id.pb_extract_video_preview_progressbar;
      ProgressBar pbExtractVideoPreviewProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (pbExtractVideoPreviewProgressbar == null) {
        break missingId;
      }

      id = R.id.rl_extract_video_view;
      AutoRelativeLayout rlExtractVideoView = ViewBindings.findChildViewById(rootView, id);
      if (rlExtractVideoView == null) {
        break missingId;
      }

      id = R.id.rl_video_controller_view;
      AutoRelativeLayout rlVideoControllerView = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoControllerView == null) {
        break missingId;
      }

      id = R.id.rl_video_play_or_pause_view;
      AutoRelativeLayout rlVideoPlayOrPauseView = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoPlayOrPauseView == null) {
        break missingId;
      }

      id = R.id.sb_video_play_seekbar;
      SeekBar sbVideoPlaySeekbar = ViewBindings.findChildViewById(rootView, id);
      if (sbVideoPlaySeekbar == null) {
        break missingId;
      }

      id = R.id.sfv_extract_video_preview;
      SurfaceView sfvExtractVideoPreview = ViewBindings.findChildViewById(rootView, id);
      if (sfvExtractVideoPreview == null) {
        break missingId;
      }

      id = R.id.tv_extract_video_preview_save;
      TextView tvExtractVideoPreviewSave = ViewBindings.findChildViewById(rootView, id);
      if (tvExtractVideoPreviewSave == null) {
        break missingId;
      }

      id = R.id.tv_video_play_progress_duration;
      TextView tvVideoPlayProgressDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoPlayProgressDuration == null) {
        break missingId;
      }

      id = R.id.tv_video_total_duration;
      TextView tvVideoTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTotalDuration == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast throws ClassCastException if the
      // root is not an AutoRelativeLayout.
      return new ActivityExtractVideoPreviewBinding((AutoRelativeLayout) rootView, icFullScree,
          ivVideoPlayOrPause, pbExtractVideoPreviewProgressbar, rlExtractVideoView,
          rlVideoControllerView, rlVideoPlayOrPauseView, sbVideoPlaySeekbar, sfvExtractVideoPreview,
          tvExtractVideoPreviewSave, tvVideoPlayProgressDuration, tvVideoTotalDuration);
    }
    // getResourceName returns the package:type/entry form. A missing iv_video_play_or_pause, for
    // example, yields a message ending in id/iv_video_play_or_pause.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not a null binding, when the layout lacks a required
    // child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
