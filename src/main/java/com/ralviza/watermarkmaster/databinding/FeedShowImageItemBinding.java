/*
 * Gives typed access to the single ImageView in feed_show_image_item, under an AutoRelativeLayout
 * root. inflate builds the tree and passes its root to bind, which can also bind a tree that is
 * already inflated. bind either returns a binding with the image view set or throws, naming the
 * missing id.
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

public final class FeedShowImageItemBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView ivFeedShowImage;

  private FeedShowImageItemBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView ivFeedShowImage) {
    this.rootView = rootView;
    this.ivFeedShowImage = ivFeedShowImage;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedShowImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedShowImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching; the explicit addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.feed_show_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedShowImageItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.iv_feed_show_image;
      // The search covers the descendants of rootView, and a view with this id that is not an
      // ImageView throws ClassCastException at this assignment.
      ImageView ivFeedShowImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedShowImage == null) {
        break missingId;
      }

      // The root is cast to AutoRelativeLayout only after the image view is found.
      return new FeedShowImageItemBinding((AutoRelativeLayout) rootView, ivFeedShowImage);
    }
    // Only one lookup exists, so id here is always R.id.iv_feed_show_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
