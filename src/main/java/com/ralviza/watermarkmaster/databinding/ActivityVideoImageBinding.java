/*
 * Wires the video image screen's layout to typed views. inflate builds
 * R.layout.activity_video_image, bind resolves fourteen child views by ID, and the private
 * constructor stores them with the root in final fields. The children form four groups of icon,
 * row and text, plus a nested AutoRelativeLayout and a next TextView. Both inflate overloads pass
 * through bind, so every instance they return holds all fourteen views. The first absent ID stops
 * the search and is reported by name in a NullPointerException, and a root of another type fails
 * the cast.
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

public final class ActivityVideoImageBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * The four icons line up with the four rows and four texts below. Together they make the
   * left-right mirror, left-right symmetry, up-down mirror and up-down symmetry sets.
   */
  @NonNull
  public final ImageView ivLeftAndRightMirrorImagesIcon;

  @NonNull
  public final ImageView ivLeftRightSymmetryIcon;

  @NonNull
  public final ImageView ivUpAndDownMirrorImagesIcon;

  @NonNull
  public final ImageView ivUpDownSymmetryIcon;

  @NonNull
  public final AutoLinearLayout llLeftAndRightMirrorImagesView;

  @NonNull
  public final AutoLinearLayout llLeftRightSymmetryView;

  @NonNull
  public final AutoLinearLayout llUpAndDownMirrorImagesView;

  @NonNull
  public final AutoLinearLayout llUpDownSymmetryView;

  /**
   * A nested layout found beneath the root, not the root itself, even though both are
   * AutoRelativeLayout.
   */
  @NonNull
  public final AutoRelativeLayout rlVideoImagesView;

  @NonNull
  public final TextView tvLeftAndRightMirrorImagesText;

  @NonNull
  public final TextView tvLeftRightSymmetryText;

  @NonNull
  public final TextView tvUpAndDownMirrorImagesText;

  @NonNull
  public final TextView tvUpDownSymmetryText;

  @NonNull
  public final TextView tvVideoImageNext;

  /**
   * Called only by bind after each lookup succeeded. Eight parameters are ImageView or
   * AutoLinearLayout and five are TextView, so swapping two arguments of the same type would
   * compile but bind the wrong views.
   */
  private ActivityVideoImageBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView ivLeftAndRightMirrorImagesIcon,
      @NonNull ImageView ivLeftRightSymmetryIcon,
      @NonNull ImageView ivUpAndDownMirrorImagesIcon, @NonNull ImageView ivUpDownSymmetryIcon,
      @NonNull AutoLinearLayout llLeftAndRightMirrorImagesView,
      @NonNull AutoLinearLayout llLeftRightSymmetryView,
      @NonNull AutoLinearLayout llUpAndDownMirrorImagesView,
      @NonNull AutoLinearLayout llUpDownSymmetryView,
      @NonNull AutoRelativeLayout rlVideoImagesView,
      @NonNull TextView tvLeftAndRightMirrorImagesText,
      @NonNull TextView tvLeftRightSymmetryText,
      @NonNull TextView tvUpAndDownMirrorImagesText, @NonNull TextView tvUpDownSymmetryText,
      @NonNull TextView tvVideoImageNext) {
    this.rootView = rootView;
    this.ivLeftAndRightMirrorImagesIcon = ivLeftAndRightMirrorImagesIcon;
    this.ivLeftRightSymmetryIcon = ivLeftRightSymmetryIcon;
    this.ivUpAndDownMirrorImagesIcon = ivUpAndDownMirrorImagesIcon;
    this.ivUpDownSymmetryIcon = ivUpDownSymmetryIcon;
    this.llLeftAndRightMirrorImagesView = llLeftAndRightMirrorImagesView;
    this.llLeftRightSymmetryView = llLeftRightSymmetryView;
    this.llUpAndDownMirrorImagesView = llUpAndDownMirrorImagesView;
    this.llUpDownSymmetryView = llUpDownSymmetryView;
    this.rlVideoImagesView = rlVideoImagesView;
    this.tvLeftAndRightMirrorImagesText = tvLeftAndRightMirrorImagesText;
    this.tvLeftRightSymmetryText = tvLeftRightSymmetryText;
    this.tvUpAndDownMirrorImagesText = tvUpAndDownMirrorImagesText;
    this.tvUpDownSymmetryText = tvUpDownSymmetryText;
    this.tvVideoImageNext = tvVideoImageNext;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    // Hands back the root that bind received, already cast to AutoRelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityVideoImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the inflater ignores the root's XML layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the layout root. The parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_video_image, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths validate through bind, so a layout without one of the fourteen IDs fails
    // here rather than later when a field is used.
    return bind(root);
  }

  @NonNull
  public static ActivityVideoImageBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // The search stops at the first null. If both the first icon and tv_video_image_next are
      // absent, only iv_left_and_right_mirror_images_icon is reported.
      id = R.id.iv_left_and_right_mirror_images_icon;
      ImageView ivLeftAndRightMirrorImagesIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftAndRightMirrorImagesIcon == null) {
        break missingId;
      }

      id = R.id.iv_left_right_symmetry_icon;
      ImageView ivLeftRightSymmetryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftRightSymmetryIcon == null) {
        break missingId;
      }

      id = R.id.iv_up_and_down_mirror_images_icon;
      ImageView ivUpAndDownMirrorImagesIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUpAndDownMirrorImagesIcon == null) {
        break missingId;
      }

      id = R.id.iv_up_down_symmetry_icon;
      ImageView ivUpDownSymmetryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUpDownSymmetryIcon == null) {
        break missingId;
      }

      id = R.id.ll_left_and_right_mirror_images_view;
      AutoLinearLayout llLeftAndRightMirrorImagesView = ViewBindings.findChildViewById(rootView, id);
      if (llLeftAndRightMirrorImagesView == null) {
        break missingId;
      }

      id = R.id.ll_left_right_symmetry_view;
      AutoLinearLayout llLeftRightSymmetryView = ViewBindings.findChildViewById(rootView, id);
      if (llLeftRightSymmetryView == null) {
        break missingId;
      }

      id = R.id.ll_up_and_down_mirror_images_view;
      AutoLinearLayout llUpAndDownMirrorImagesView = ViewBindings.findChildViewById(rootView, id);
      if (llUpAndDownMirrorImagesView == null) {
        break missingId;
      }

      id = R.id.ll_up_down_symmetry_view;
      AutoLinearLayout llUpDownSymmetryView = ViewBindings.findChildViewById(rootView, id);
      if (llUpDownSymmetryView == null) {
        break missingId;
      }

      // The only AutoRelativeLayout looked up among the children. If another view type carries
      // this ID, the assignment throws ClassCastException rather than breaking out.
      id = R.id.rl_video_images_view;
      AutoRelativeLayout rlVideoImagesView = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoImagesView == null) {
        break missingId;
      }

      id = R.id.tv_left_and_right_mirror_images_text;
      TextView tvLeftAndRightMirrorImagesText = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftAndRightMirrorImagesText == null) {
        break missingId;
      }

      id = R.id.tv_left_right_symmetry_text;
      TextView tvLeftRightSymmetryText = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftRightSymmetryText == null) {
        break missingId;
      }

      id = R.id.tv_up_and_down_mirror_images_text;
      TextView tvUpAndDownMirrorImagesText = ViewBindings.findChildViewById(rootView, id);
      if (tvUpAndDownMirrorImagesText == null) {
        break missingId;
      }

      id = R.id.tv_up_down_symmetry_text;
      TextView tvUpDownSymmetryText = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownSymmetryText == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means none of the fourteen breaks fired.
      id = R.id.tv_video_image_next;
      TextView tvVideoImageNext = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoImageNext == null) {
        break missingId;
      }

      // The cast of rootView is unchecked and throws ClassCastException if the inflated root is
      // not an AutoRelativeLayout.
      return new ActivityVideoImageBinding((AutoRelativeLayout) rootView,
          ivLeftAndRightMirrorImagesIcon, ivLeftRightSymmetryIcon, ivUpAndDownMirrorImagesIcon,
          ivUpDownSymmetryIcon, llLeftAndRightMirrorImagesView, llLeftRightSymmetryView,
          llUpAndDownMirrorImagesView, llUpDownSymmetryView, rlVideoImagesView,
          tvLeftAndRightMirrorImagesText, tvLeftRightSymmetryText, tvUpAndDownMirrorImagesText,
          tvUpDownSymmetryText, tvVideoImageNext);
    }
    // id still holds the value set just before the failed lookup, which getResourceName turns into
    // a full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller receives either a fully populated binding or this exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
