/*
 * Binds the activity_video_rotation layout to its ten required children: three image views, three
 * AutoLinearLayout rows and four text views keyed to 180, 270 and 90 degrees, plus a confirm text.
 * Either inflate overload builds the view tree from the layout resource and passes its root to
 * bind. bind resolves every child by id and only then calls the private constructor, so a binding
 * never exists with a missing view. Callers read the final public fields directly and reach the
 * root through getRoot.
 */
package com.ralviza.watermarkmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bear.customerview.autolayout.AutoLinearLayout;
import com.bear.customerview.autolayout.AutoRelativeLayout;
import com.ralviza.watermarkmaster.R;

public final class ActivityVideoRotationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to AutoRelativeLayout
   * so callers need no cast.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView ivVideoRotation180Degrees;

  @NonNull
  public final ImageView ivVideoRotation270Degrees;

  @NonNull
  public final ImageView ivVideoRotation90Degrees;

  @NonNull
  public final AutoLinearLayout llVideoRotation180DegreesView;

  @NonNull
  public final AutoLinearLayout llVideoRotation270DegreesView;

  @NonNull
  public final AutoLinearLayout llVideoRotation90DegreesView;

  @NonNull
  public final TextView tvVideoRotation180DegreesText;

  @NonNull
  public final TextView tvVideoRotation270DegreesText;

  @NonNull
  public final TextView tvVideoRotation90DegreesText;

  @NonNull
  public final TextView tvVideoRotationConfirm;

  /**
   * Parameter order must match the argument order in bind; several parameters share a type, so
   * swapping two of them would still compile but bind the wrong views.
   */
  private ActivityVideoRotationBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView ivVideoRotation180Degrees, @NonNull ImageView ivVideoRotation270Degrees,
      @NonNull ImageView ivVideoRotation90Degrees,
      @NonNull AutoLinearLayout llVideoRotation180DegreesView,
      @NonNull AutoLinearLayout llVideoRotation270DegreesView,
      @NonNull AutoLinearLayout llVideoRotation90DegreesView,
      @NonNull TextView tvVideoRotation180DegreesText,
      @NonNull TextView tvVideoRotation270DegreesText,
      @NonNull TextView tvVideoRotation90DegreesText,
      @NonNull TextView tvVideoRotationConfirm) {
    this.rootView = rootView;
    this.ivVideoRotation180Degrees = ivVideoRotation180Degrees;
    this.ivVideoRotation270Degrees = ivVideoRotation270Degrees;
    this.ivVideoRotation90Degrees = ivVideoRotation90Degrees;
    this.llVideoRotation180DegreesView = llVideoRotation180DegreesView;
    this.llVideoRotation270DegreesView = llVideoRotation270DegreesView;
    this.llVideoRotation90DegreesView = llVideoRotation90DegreesView;
    this.tvVideoRotation180DegreesText = tvVideoRotation180DegreesText;
    this.tvVideoRotation270DegreesText = tvVideoRotation270DegreesText;
    this.tvVideoRotation90DegreesText = tvVideoRotation90DegreesText;
    this.tvVideoRotationConfirm = tvVideoRotationConfirm;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoRotationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached and without layout parameters from a
    // container, so the caller must place it in a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoRotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so the inflater returns the
    // layout root instead of the parent and bind receives the right view; attaching with a null
    // parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_video_rotation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoRotationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each lookup stores its id before searching, so at any break id names the child just not
      // found; with only the 90-degree row missing, the three image lookups pass and the error
      // reports ll_video_rotation_90_degrees_view.
      id = R.id.iv_video_rotation_180_degrees;
      ImageView ivVideoRotation180Degrees = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoRotation180Degrees == null) {
        break missingId;
      }

      id = R.id.iv_video_rotation_270_degrees;
      ImageView ivVideoRotation270Degrees = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoRotation270Degrees == null) {
        break missingId;
      }

      id = R.id.iv_video_rotation_90_degrees;
      ImageView ivVideoRotation90Degrees = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoRotation90Degrees == null) {
        break missingId;
      }

      id = R.id.ll_video_rotation_180_degrees_view;
      AutoLinearLayout llVideoRotation180DegreesView = ViewBindings.findChildViewById(rootView, id);
      if (llVideoRotation180DegreesView == null) {
        break missingId;
      }

      id = R.id.ll_video_rotation_270_degrees_view;
      AutoLinearLayout llVideoRotation270DegreesView = ViewBindings.findChildViewById(rootView, id);
      if (llVideoRotation270DegreesView == null) {
        break missingId;
      }

      id = R.id.ll_video_rotation_90_degrees_view;
      AutoLinearLayout llVideoRotation90DegreesView = ViewBindings.findChildViewById(rootView, id);
      if (llVideoRotation90DegreesView == null) {
        break missingId;
      }

      id = R.id.tv_video_rotation_180_degrees_text;
      TextView tvVideoRotation180DegreesText = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoRotation180DegreesText == null) {
        break missingId;
      }

      id = R.id.tv_video_rotation_270_degrees_text;
      TextView tvVideoRotation270DegreesText = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoRotation270DegreesText == null) {
        break missingId;
      }

      id = R.id.tv_video_rotation_90_degrees_text;
      TextView tvVideoRotation90DegreesText = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoRotation90DegreesText == null) {
        break missingId;
      }

      id = R.id.tv_video_rotation_confirm;
      TextView tvVideoRotationConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoRotationConfirm == null) {
        break missingId;
      }

      // The cast assumes the layout root is an AutoRelativeLayout; any other root type fails here
      // with ClassCastException even though all ten children were found.
      return new ActivityVideoRotationBinding((AutoRelativeLayout) rootView,
          ivVideoRotation180Degrees, ivVideoRotation270Degrees, ivVideoRotation90Degrees,
          llVideoRotation180DegreesView, llVideoRotation270DegreesView,
          llVideoRotation90DegreesView, tvVideoRotation180DegreesText,
          tvVideoRotation270DegreesText, tvVideoRotation90DegreesText, tvVideoRotationConfirm);
    }
    // Reached only through a break, so id still holds the failed lookup; getResourceName turns
    // that number into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
