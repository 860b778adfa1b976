/*
 * Gives typed access to the feed_no_data layout, whose root view is the only view it exposes. The
 * inflate overloads build the view tree and hand it to bind, which casts the root and stores that
 * one view in both rootView and llEmpty.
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

public final class FeedNoDataBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout llEmpty;

  private FeedNoDataBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout llEmpty) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false, so the parent only supplies the root's layout params and
    // attaching happens separately; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.feed_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedNoDataBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done here: llEmpty is the root itself, and a root that is not an
    // AutoLinearLayout fails with ClassCastException.
    AutoLinearLayout llEmpty = (AutoLinearLayout) rootView;

    return new FeedNoDataBinding((AutoLinearLayout) rootView, llEmpty);
  }
}
