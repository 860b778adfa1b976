/*
 * Wires the video compression screen's layout to typed view references. The inflate overloads
 * build the tree from R.layout.activity_video_compression and pass it to bind. bind finds eleven
 * child views by ID, and the private constructor stores them in final fields next to the root.
 * Both inflate overloads end in bind, so any instance they return has been checked the same way as
 * one made by calling bind directly. Every lookup is required: the first absent ID stops the
 * search and is reported by name in a NullPointerException. The root must be an
 * AutoRelativeLayout, or the cast in bind fails.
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

public final class ActivityVideoCompressionBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as AutoRelativeLayout rather
   * than as a plain View.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * The three icons, three rows and three texts form parallel high, low and medium sets. Each
   * field is non-null once construction succeeds, because bind refuses to build the object
   * otherwise.
   */
  @NonNull
  public final ImageView ivVideoCompressionHighQualityIcon;

  @NonNull
  public final ImageView ivVideoCompressionLowQualityIcon;

  @NonNull
  public final ImageView ivVideoCompressionMediumQualityIcon;

  @NonNull
  public final AutoLinearLayout llVideoCompressionHighQualityView;

  @NonNull
  public final AutoLinearLayout llVideoCompressionLowQualityView;

  @NonNull
  public final AutoLinearLayout llVideoCompressionMediumQualityView;

  @NonNull
  public final TextView tvVideoCompressionHighQualityText;

  @NonNull
  public final TextView tvVideoCompressionLowQualityText;

  @NonNull
  public final TextView tvVideoCompressionMediumQualityText;

  @NonNull
  public final TextView tvVideoCompressionNext;

  @NonNull
  public final TextView tvVideoCompressionTextTips;

  /**
   * Only bind calls this constructor, and only after every argument was found, so no field can
   * hold null. Several parameters share a type, so the argument order must match bind's call
   * exactly; a swap would still compile.
   */
  private ActivityVideoCompressionBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView ivVideoCompressionHighQualityIcon,
      @NonNull ImageView ivVideoCompressionLowQualityIcon,
      @NonNull ImageView ivVideoCompressionMediumQualityIcon,
      @NonNull AutoLinearLayout llVideoCompressionHighQualityView,
      @NonNull AutoLinearLayout llVideoCompressionLowQualityView,
      @NonNull AutoLinearLayout llVideoCompressionMediumQualityView,
      @NonNull TextView tvVideoCompressionHighQualityText,
      @NonNull TextView tvVideoCompressionLowQualityText,
      @NonNull TextView tvVideoCompressionMediumQualityText,
      @NonNull TextView tvVideoCompressionNext, @NonNull TextView tvVideoCompressionTextTips) {
    this.rootView = rootView;
    this.ivVideoCompressionHighQualityIcon = ivVideoCompressionHighQualityIcon;
    this.ivVideoCompressionLowQualityIcon = ivVideoCompressionLowQualityIcon;
    this.ivVideoCompressionMediumQualityIcon = ivVideoCompressionMediumQualityIcon;
    this.llVideoCompressionHighQualityView = llVideoCompressionHighQualityView;
    this.llVideoCompressionLowQualityView = llVideoCompressionLowQualityView;
    this.llVideoCompressionMediumQualityView = llVideoCompressionMediumQualityView;
    this.tvVideoCompressionHighQualityText = tvVideoCompressionHighQualityText;
    this.tvVideoCompressionLowQualityText = tvVideoCompressionLowQualityText;
    this.tvVideoCompressionMediumQualityText = tvVideoCompressionMediumQualityText;
    this.tvVideoCompressionNext = tvVideoCompressionNext;
    this.tvVideoCompressionTextTips = tvVideoCompressionTextTips;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    // Returns the same view instance that was passed to bind, not a new one.
    return rootView;
  }

  @NonNull
  public static ActivityVideoCompressionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's XML layout params, and the result is not
    // attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCompressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false on purpose. The parent only supplies layout params for the
    // root, and attaching is done separately below so that inflate returns the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_video_compression, parent, false);
    // When attachToParent is true the parent must not be null, because addView is then called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCompressionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are absent only the earliest is
      // reported. For example, if both the next and tips views are missing, id still holds
      // tv_video_compression_next at the break, and the tips lookup never runs.
      id = R.id.iv_video_compression_high_quality_icon;
      ImageView ivVideoCompressionHighQualityIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCompressionHighQualityIcon == null) {
        break missingId;
      }

      id = R.id.iv_video_compression_low_quality_icon;
      ImageView ivVideoCompressionLowQualityIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCompressionLowQualityIcon == null) {
        break missingId;
      }

      id = R.id.iv_video_compression_medium_quality_icon;
      ImageView ivVideoCompressionMediumQualityIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCompressionMediumQualityIcon == null) {
        break missingId;
      }

      id = R.id.ll_video_compression_high_quality_view;
      AutoLinearLayout llVideoCompressionHighQualityView = ViewBindings.findChildViewById(rootView, id);
      if (llVideoCompressionHighQualityView == null) {
        break missingId;
      }

      id = R.id.ll_video_compression_low_quality_view;
      AutoLinearLayout llVideoCompressionLowQualityView = ViewBindings.findChildViewById(rootView, id);
      if (llVideoCompressionLowQualityView == null) {
        break missingId;
      }

      id = R.id.ll_video_compression_medium_quality_view;
      AutoLinearLayout llVideoCompressionMediumQualityView = ViewBindings.findChildViewById(rootView, id);
      if (llVideoCompressionMediumQualityView == null) {
        break missingId;
      }

      id = R.id.tv_video_compression_high_quality_text;
      TextView tvVideoCompressionHighQualityText = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCompressionHighQualityText == null) {
        break missingId;
      }

      id = R.id.tv_video_compression_low_quality_text;
      TextView tvVideoCompressionLowQualityText = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCompressionLowQualityText == null) {
        break missingId;
      }

      id = R.id.tv_video_compression_medium_quality_text;
      TextView tvVideoCompressionMediumQualityText = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCompressionMediumQualityText == null) {
        break missingId;
      }

      id = R.id.tv_video_compression_next;
      TextView tvVideoCompressionNext = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCompressionNext == null) {
        break missingId;
      }

      id = R.id.tv_video_compression_text_tips;
      TextView tvVideoCompressionTextTips = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCompressionTextTips == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast is unchecked, so a root that is
      // not an AutoRelativeLayout throws ClassCastException even though every child was found.
      return new ActivityVideoCompressionBinding((AutoRelativeLayout) rootView,
          ivVideoCompressionHighQualityIcon, ivVideoCompressionLowQualityIcon,
          ivVideoCompressionMediumQualityIcon, llVideoCompressionHighQualityView,
          llVideoCompressionLowQualityView, llVideoCompressionMediumQualityView,
          tvVideoCompressionHighQualityText, tvVideoCompressionLowQualityText,
          tvVideoCompressionMediumQualityText, tvVideoCompressionNext, tvVideoCompressionTextTips);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // ends in id/tv_video_compression_next, say, instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: the caller gets either a complete instance or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
