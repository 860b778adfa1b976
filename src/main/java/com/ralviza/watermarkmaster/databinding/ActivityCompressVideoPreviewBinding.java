/*
 * Holds typed references into the compress-video-preview layout: the AutoRelativeLayout root, two
 * ImageViews, two nested AutoRelativeLayouts, two TextViews and a VideoView. inflate creates the
 * tree from R.layout.activity_compress_video_preview, optionally attaches it to a parent, and
 * always finishes in bind. bind resolves the seven children by id and returns a binding only when
 * every one is present. Otherwise it throws a NullPointerException carrying the missing view's
 * resource name.
 */
package com.ralviza.watermarkmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bear.customerview.autolayout.AutoRelativeLayout;
import com.ralviza.watermarkmaster.R;

public final class ActivityCompressVideoPreviewBinding implements ViewBinding {
  private final AutoRelativeLayout rootView;

  public final ImageView ivVideoPlayButton;

  public final ImageView ivVideoPlayThumbnail;

  public final AutoRelativeLayout rlVideoContentView;

  public final AutoRelativeLayout rlVideoPlayView;

  public final TextView tvCompressVideoPreviewValue;

  public final TextView tvVideoPreviewSave;

  /**
   * Stores whatever VideoView instance the layout inflated; the binding itself does no setup on
   * it.
   */
  public final VideoView vvVideoPlay;

  private ActivityCompressVideoPreviewBinding(AutoRelativeLayout rootView,
      ImageView ivVideoPlayButton, ImageView ivVideoPlayThumbnail,
      AutoRelativeLayout rlVideoContentView, AutoRelativeLayout rlVideoPlayView,
      TextView tvCompressVideoPreviewValue, TextView tvVideoPreviewSave, VideoView vvVideoPlay) {
    this.rootView = rootView;
    this.ivVideoPlayButton = ivVideoPlayButton;
    this.ivVideoPlayThumbnail = ivVideoPlayThumbnail;
    this.rlVideoContentView = rlVideoContentView;
    this.rlVideoPlayView = rlVideoPlayView;
    this.tvCompressVideoPreviewValue = tvCompressVideoPreviewValue;
    this.tvVideoPreviewSave = tvVideoPreviewSave;
    this.vvVideoPlay = vvVideoPlay;
  }

  @Override
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityCompressVideoPreviewBinding inflate(LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  public static ActivityCompressVideoPreviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A supplied parent only shapes the root's layout parameters here; attachToParent true then
    // adds the root to it, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_compress_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCompressVideoPreviewBinding bind(View rootView) {
    int id;
    // Lookup order matters for error reporting: each step sets id first, so breaking out of the
    // labeled block leaves id at the first view the tree lacks. For example, it holds
    // iv_video_play_thumbnail if iv_video_play_button was found but the thumbnail was not.
    missingId: {
      id = R.id.iv_video_play_button;
      ImageView ivVideoPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlayButton == null) {
        break missingId;
      }

      id = R.id.iv_video_play_thumbnail;
      ImageView ivVideoPlayThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlayThumbnail == null) {
        break missingId;
      }

      id = R.id.rl_video_content_view;
      AutoRelativeLayout rlVideoContentView = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoContentView == null) {
        break missingId;
      }

      id = R.id.rl_video_play_view;
      AutoRelativeLayout rlVideoPlayView = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoPlayView == null) {
        break missingId;
      }

      id = R.id.tv_compress_video_preview_value;
      TextView tvCompressVideoPreviewValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCompressVideoPreviewValue == null) {
        break missingId;
      }

      id = R.id.tv_video_preview_save;
      TextView tvVideoPreviewSave = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoPreviewSave == null) {
        break missingId;
      }

      id = R.id.vv_video_play;
      VideoView vvVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (vvVideoPlay == null) {
        break missingId;
      }

      // Every reference passed here was checked non-null above; the root must be an
      // AutoRelativeLayout or the cast throws.
      return new ActivityCompressVideoPreviewBinding((AutoRelativeLayout) rootView,
          ivVideoPlayButton, ivVideoPlayThumbnail, rlVideoContentView, rlVideoPlayView,
          tvCompressVideoPreviewValue, tvVideoPreviewSave, vvVideoPlay);
    }
    // Converts the stored id into a resource name so the thrown message identifies the absent view
    // by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
