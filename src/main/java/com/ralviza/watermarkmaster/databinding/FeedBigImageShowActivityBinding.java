/*
 * Binds the feed_big_image_show_activity layout, an AutoLinearLayout root holding a single
 * MultiViewpager, to typed fields. inflate creates the view tree and passes it to bind. bind finds
 * the pager by id or throws naming that id, so callers only ever receive a binding with both views
 * present.
 */
package com.ralviza.watermarkmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bear.customerview.autolayout.AutoLinearLayout;
import com.gtdev5.geetolsdk.mylibrary.widget.MultiViewpager;
import com.ralviza.watermarkmaster.R;

public final class FeedBigImageShowActivityBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final MultiViewpager viewPager;

  private FeedBigImageShowActivityBinding(@NonNull AutoLinearLayout rootView,
      @NonNull MultiViewpager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedBigImageShowActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws on addView. When attachToParent is false, the
   * returned root is left detached for the caller to place.
   */
  @NonNull
  public static FeedBigImageShowActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_big_image_show_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedBigImageShowActivityBinding bind(@NonNull View rootView) {
    // Tracks the id of the missing view so it can be named in the error.
    int id;
    missingId: {
      // The assignment casts the found view to MultiViewpager, so a view of a different class
      // under the viewPager id fails with ClassCastException.
      MultiViewpager viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
      if (viewPager == null) {
        id = R.id.viewPager;
        break missingId;
      }

      // The root cast needs the layout's root to be an AutoLinearLayout.
      return new FeedBigImageShowActivityBinding((AutoLinearLayout) rootView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
