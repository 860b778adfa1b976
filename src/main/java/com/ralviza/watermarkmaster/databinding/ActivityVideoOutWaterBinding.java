/*
 * Wires R.layout.activity_video_out_water to typed views. bind finds a BanjoTimeBar, an
 * AutoLinearLayout and a TextView under the root, and the private constructor keeps them in final
 * fields next to that root. Both inflate overloads delegate to bind after inflating, so the same
 * checks apply whichever entry point is used. A missing child stops the lookup with a
 * NullPointerException naming its ID, and a root of another type fails the cast.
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

import com.bear.customerview.autolayout.AutoLinearLayout;
import com.bear.customerview.autolayout.AutoRelativeLayout;
import com.ralviza.watermarkmaster.R;

import io.fuwafuwa.banjo.BanjoTimeBar;

public final class ActivityVideoOutWaterBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * Typed as BanjoTimeBar. If a view of another class carries this ID, the assignment in bind
   * throws ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final BanjoTimeBar btbVideoFrame;

  @NonNull
  public final AutoLinearLayout llVideoOutWaterTipsView;

  @NonNull
  public final TextView tvVideoOutWaterComplete;

  private ActivityVideoOutWaterBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull BanjoTimeBar btbVideoFrame, @NonNull AutoLinearLayout llVideoOutWaterTipsView,
      @NonNull TextView tvVideoOutWaterComplete) {
    this.rootView = rootView;
    this.btbVideoFrame = btbVideoFrame;
    this.llVideoOutWaterTipsView = llVideoOutWaterTipsView;
    this.tvVideoOutWaterComplete = tvVideoOutWaterComplete;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoOutWaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root's XML layout params are dropped and it is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoOutWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the method returns the inflated root. The parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.activity_video_out_water, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoOutWaterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // Checked first: if the time bar and the tips view are both missing, only btb_video_frame is
      // reported.
      id = R.id.btb_video_frame;
      BanjoTimeBar btbVideoFrame = ViewBindings.findChildViewById(rootView, id);
      if (btbVideoFrame == null) {
        break missingId;
      }

      id = R.id.ll_video_out_water_tips_view;
      AutoLinearLayout llVideoOutWaterTipsView = ViewBindings.findChildViewById(rootView, id);
      if (llVideoOutWaterTipsView == null) {
        break missingId;
      }

      id = R.id.tv_video_out_water_complete;
      TextView tvVideoOutWaterComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoOutWaterComplete == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The unchecked cast fails if the root is not
      // an AutoRelativeLayout.
      return new ActivityVideoOutWaterBinding((AutoRelativeLayout) rootView, btbVideoFrame,
          llVideoOutWaterTipsView, tvVideoOutWaterComplete);
    }
    // Resolves the failing id to its full resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
