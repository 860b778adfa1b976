/*
 * Binds the feed_add_image_item layout, an AutoLinearLayout root with two ImageViews, to typed
 * fields. inflate builds the tree and defers to bind, which looks up both ids in order. bind
 * returns a binding only when both views exist; otherwise it throws with the resource name of the
 * first missing id.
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

public final class FeedAddImageItemBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView ivFeedAddImage;

  @NonNull
  public final ImageView ivFeedAddImageDelete;

  private FeedAddImageItemBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView ivFeedAddImage, @NonNull ImageView ivFeedAddImageDelete) {
    this.rootView = rootView;
    this.ivFeedAddImage = ivFeedAddImage;
    this.ivFeedAddImageDelete = ivFeedAddImageDelete;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedAddImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Needs a non-null parent whenever attachToParent is true. The inflater itself never attaches
   * the root; only the explicit addView does.
   */
  @NonNull
  public static FeedAddImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_add_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedAddImageItemBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be named in the error.
    int id;
    // If iv_feed_add_image is found but iv_feed_add_image_delete is not, id was last set to the
    // delete image's id, so that is the name shown in the error.
    missingId: {
      id = R.id.iv_feed_add_image;
      ImageView ivFeedAddImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedAddImage == null) {
        break missingId;
      }

      id = R.id.iv_feed_add_image_delete;
      ImageView ivFeedAddImageDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedAddImageDelete == null) {
        break missingId;
      }

      // Casting the root requires the layout's root element to be an AutoLinearLayout, otherwise a
      // ClassCastException is thrown here.
      return new FeedAddImageItemBinding((AutoLinearLayout) rootView, ivFeedAddImage,
          ivFeedAddImageDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
