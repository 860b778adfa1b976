/*
 * Binds the activity_video_speed layout to eight typed child views: five image views, an
 * AutoLinearLayout under ll_speed_select_view, another under rl_speed_seekbar_text_view, and a
 * confirm text view. inflate creates the view tree and delegates to bind. bind resolves the
 * children one at a time and constructs the holder only after every lookup succeeds; otherwise it
 * throws a NullPointerException carrying the missing id's resource name. The fields are final and
 * public, so after binding, callers read them without further lookups.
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

public final class ActivityVideoSpeedBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView ivVideoSpeedFour;

  @NonNull
  public final ImageView ivVideoSpeedOne;

  @NonNull
  public final ImageView ivVideoSpeedThree;

  @NonNull
  public final ImageView ivVideoSpeedTwo;

  @NonNull
  public final ImageView ivVideoSpeedZeroPointTwoFive;

  @NonNull
  public final AutoLinearLayout llSpeedSelectView;

  /**
   * Declared as AutoLinearLayout; findChildViewById is generic, so a view of another type under
   * this id would fail with ClassCastException at its assignment in bind.
   */
  @NonNull
  public final AutoLinearLayout rlSpeedSeekbarTextView;

  @NonNull
  public final TextView tvVideoSpeedConfirm;

  private ActivityVideoSpeedBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView ivVideoSpeedFour, @NonNull ImageView ivVideoSpeedOne,
      @NonNull ImageView ivVideoSpeedThree, @NonNull ImageView ivVideoSpeedTwo,
      @NonNull ImageView ivVideoSpeedZeroPointTwoFive,
      @NonNull AutoLinearLayout llSpeedSelectView,
      @NonNull AutoLinearLayout rlSpeedSeekbarTextView, @NonNull TextView tvVideoSpeedConfirm) {
    this.rootView = rootView;
    this.ivVideoSpeedFour = ivVideoSpeedFour;
    this.ivVideoSpeedOne = ivVideoSpeedOne;
    this.ivVideoSpeedThree = ivVideoSpeedThree;
    this.ivVideoSpeedTwo = ivVideoSpeedTwo;
    this.ivVideoSpeedZeroPointTwoFive = ivVideoSpeedZeroPointTwoFive;
    this.llSpeedSelectView = llSpeedSelectView;
    this.rlSpeedSeekbarTextView = rlSpeedSeekbarTextView;
    this.tvVideoSpeedConfirm = tvVideoSpeedConfirm;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind needs; when
    // attachToParent is true, addView attaches it afterwards and therefore requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_video_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoSpeedBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookup order decides the reported id: if both iv_video_speed_one and
      // tv_video_speed_confirm are missing, the block breaks at iv_video_speed_one, the second
      // lookup, and never reaches the confirm text.
      id = R.id.iv_video_speed_four;
      ImageView ivVideoSpeedFour = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoSpeedFour == null) {
        break missingId;
      }

      id = R.id.iv_video_speed_one;
      ImageView ivVideoSpeedOne = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoSpeedOne == null) {
        break missingId;
      }

      id = R.id.iv_video_speed_three;
      ImageView ivVideoSpeedThree = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoSpeedThree == null) {
        break missingId;
      }

      id = R.id.iv_video_speed_two;
      ImageView ivVideoSpeedTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoSpeedTwo == null) {
        break missingId;
      }

      id = R.id.iv_video_speed_zero_point_two_five;
      ImageView ivVideoSpeedZeroPointTwoFive = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoSpeedZeroPointTwoFive == null) {
        break missingId;
      }

      id = R.id.ll_speed_select_view;
      AutoLinearLayout llSpeedSelectView = ViewBindings.findChildViewById(rootView, id);
      if (llSpeedSelectView == null) {
        break missingId;
      }

      id = R.id.rl_speed_seekbar_text_view;
      AutoLinearLayout rlSpeedSeekbarTextView = ViewBindings.findChildViewById(rootView, id);
      if (rlSpeedSeekbarTextView == null) {
        break missingId;
      }

      id = R.id.tv_video_speed_confirm;
      TextView tvVideoSpeedConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoSpeedConfirm == null) {
        break missingId;
      }

      // Construction happens only here, inside the labelled block, so the code after the block
      // runs only after some lookup came back null.
      return new ActivityVideoSpeedBinding((AutoRelativeLayout) rootView, ivVideoSpeedFour,
          ivVideoSpeedOne, ivVideoSpeedThree, ivVideoSpeedTwo, ivVideoSpeedZeroPointTwoFive,
          llSpeedSelectView, rlSpeedSeekbarTextView, tvVideoSpeedConfirm);
    }
    // id still holds the failed lookup's id, which getResourceName turns into a readable resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
