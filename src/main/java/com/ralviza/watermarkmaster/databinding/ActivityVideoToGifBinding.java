/*
 * Binds the activity_video_to_gif layout, whose only required child is a VideoToGIFTrimmerView, to
 * a holder that also keeps the AutoRelativeLayout root. inflate builds the tree and passes its
 * root to bind, which either returns the holder or throws a NullPointerException when the trimmer
 * view is absent.
 */
package com.ralviza.watermarkmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bear.customerview.autolayout.AutoRelativeLayout;
import com.ralviza.watermarkmaster.R;
import com.ralviza.watermarkmaster.crop.widget.VideoToGIFTrimmerView;

public final class ActivityVideoToGifBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final VideoToGIFTrimmerView videoToGifTrimmerView;

  private ActivityVideoToGifBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull VideoToGIFTrimmerView videoToGifTrimmerView) {
    this.rootView = rootView;
    this.videoToGifTrimmerView = videoToGifTrimmerView;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoToGifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoToGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; addView attaches it only when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_to_gif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoToGifBinding bind(@NonNull View rootView) {
    int id;
    // With a single child the labelled block still gives failure one exit: a null lookup breaks to
    // the throw, which names video_to_gif_trimmer_view.
    missingId: {
      id = R.id.video_to_gif_trimmer_view;
      VideoToGIFTrimmerView videoToGifTrimmerView = ViewBindings.findChildViewById(rootView, id);
      if (videoToGifTrimmerView == null) {
        break missingId;
      }

      return new ActivityVideoToGifBinding((AutoRelativeLayout) rootView, videoToGifTrimmerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
