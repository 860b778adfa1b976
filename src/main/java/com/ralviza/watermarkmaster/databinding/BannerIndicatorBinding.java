/*
 * Binds the banner_indicator layout. inflate builds it, and bind finds the single ImageView with
 * id iv_item_indicator under the root, returning both in one instance or throwing if that view is
 * absent.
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

public final class BannerIndicatorBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView ivItemIndicator;

  private BannerIndicatorBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView ivItemIndicator) {
    this.rootView = rootView;
    this.ivItemIndicator = ivItemIndicator;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater apply the root's layout params while attaching is left to
   * addView; a null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static BannerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view found with this id that is not an ImageView throws ClassCastException at the assignment
   * rather than taking the missing-id path.
   */
  @NonNull
  public static BannerIndicatorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported below.
    int id;
    missingId: {
      id = R.id.iv_item_indicator;
      ImageView ivItemIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIndicator == null) {
        break missingId;
      }

      // The root must be an AutoRelativeLayout or this cast throws.
      return new BannerIndicatorBinding((AutoRelativeLayout) rootView, ivItemIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
