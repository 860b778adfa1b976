/*
 * Gives typed access to the feed_success layout, whose root is the only view it exposes. inflate
 * builds the tree and calls bind, which stores the root cast to AutoLinearLayout as both rootView
 * and llSuccess.
 */
package com.ralviza.watermarkmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bear.customerview.autolayout.AutoLinearLayout;
import com.ralviza.watermarkmaster.R;

public final class FeedSuccessBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout llSuccess;

  private FeedSuccessBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout llSuccess) {
    this.rootView = rootView;
    this.llSuccess = llSuccess;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; parent only provides layout params, and attachToParent
    // true requires parent to be non-null.
    View root = inflater.inflate(R.layout.feed_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedSuccessBinding bind(@NonNull View rootView) {
    // This check catches callers that pass null despite the annotation, naming the argument in the
    // exception message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llSuccess and rootView refer to the same view object.
    AutoLinearLayout llSuccess = (AutoLinearLayout) rootView;

    return new FeedSuccessBinding((AutoLinearLayout) rootView, llSuccess);
  }
}
