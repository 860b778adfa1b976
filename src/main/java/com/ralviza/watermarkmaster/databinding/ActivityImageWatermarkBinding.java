/*
 * Wraps the image-watermark screen's inflated layout and holds typed references to its nine child
 * views, so callers need no id lookups. Callers either inflate the layout through inflate, which
 * hands the new root to bind, or pass an already inflated root straight to bind. bind resolves
 * every required id in a fixed order and throws on the first one it cannot find, naming that id,
 * so a returned binding always has all its fields non-null. The private constructor sets each
 * final field once.
 */
package com.ralviza.watermarkmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bear.customerview.autolayout.AutoFrameLayout;
import com.bear.customerview.autolayout.AutoLinearLayout;
import com.bear.customerview.autolayout.AutoRelativeLayout;
import com.ralviza.watermarkmaster.R;

/**
 * 图片水印的操作界面viewbind
 */
public final class ActivityImageWatermarkBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the passed view to this type, so a root of another
   * type fails with a ClassCastException.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView cbtnImageWatermarkContrast;

  @NonNull
  public final ImageView cbtnImageWatermarkRevoke;

  @NonNull
  public final AutoFrameLayout flImageWatermarkDoodleContainer;

  @NonNull
  public final ImageView ivImageWatermarkOriginalDrawing;

  @NonNull
  public final AutoLinearLayout llImageWatermarkSeekbarView;

  @NonNull
  public final SeekBar sbImageWatermarkSeekbarSize;

  @NonNull
  public final TextView tvImageWatermarkConfirm;

  @NonNull
  public final TextView tvImageWatermarkSeekbarSizeText;

  @NonNull
  public final TextView tvImageWatermarkTextTips;

  /**
   * Only bind calls this, after checking that each view is present, so every argument is non-null
   * here.
   */
  private ActivityImageWatermarkBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView cbtnImageWatermarkContrast, @NonNull ImageView cbtnImageWatermarkRevoke,
      @NonNull AutoFrameLayout flImageWatermarkDoodleContainer,
      @NonNull ImageView ivImageWatermarkOriginalDrawing,
      @NonNull AutoLinearLayout llImageWatermarkSeekbarView,
      @NonNull SeekBar sbImageWatermarkSeekbarSize, @NonNull TextView tvImageWatermarkConfirm,
      @NonNull TextView tvImageWatermarkSeekbarSizeText,
      @NonNull TextView tvImageWatermarkTextTips) {
    this.rootView = rootView;
    this.cbtnImageWatermarkContrast = cbtnImageWatermarkContrast;
    this.cbtnImageWatermarkRevoke = cbtnImageWatermarkRevoke;
    this.flImageWatermarkDoodleContainer = flImageWatermarkDoodleContainer;
    this.ivImageWatermarkOriginalDrawing = ivImageWatermarkOriginalDrawing;
    this.llImageWatermarkSeekbarView = llImageWatermarkSeekbarView;
    this.sbImageWatermarkSeekbarSize = sbImageWatermarkSeekbarSize;
    this.tvImageWatermarkConfirm = tvImageWatermarkConfirm;
    this.tvImageWatermarkSeekbarSizeText = tvImageWatermarkSeekbarSizeText;
    this.tvImageWatermarkTextTips = tvImageWatermarkTextTips;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout root rather than the
    // parent; the parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_image_watermark, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageWatermarkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block with id still holding the id that was not found,
    // which skips the return; reaching the return means all nine views were found.
    missingId: {
      // Lookups run in field order, so only the first missing view is reported: if both the revoke
      // button and the confirm text are absent, the revoke id is named, because it is checked
      // second and confirm seventh.
      id = R.id.cbtn_image_watermark_contrast;
      ImageView cbtnImageWatermarkContrast = ViewBindings.findChildViewById(rootView, id);
      if (cbtnImageWatermarkContrast == null) {
        break missingId;
      }

      id = R.id.cbtn_image_watermark_revoke;
      ImageView cbtnImageWatermarkRevoke = ViewBindings.findChildViewById(rootView, id);
      if (cbtnImageWatermarkRevoke == null) {
        break missingId;
      }

      id = R.id.fl_image_watermark_doodle_container;
      AutoFrameLayout flImageWatermarkDoodleContainer = ViewBindings.findChildViewById(rootView, id);
      if (flImageWatermarkDoodleContainer == null) {
        break missingId;
      }

      id = R.id.iv_image_watermark_original_drawing;
      ImageView ivImageWatermarkOriginalDrawing = ViewBindings.findChildViewById(rootView, id);
      if (ivImageWatermarkOriginalDrawing == null) {
        break missingId;
      }

      id = R.id.ll_image_watermark_seekbar_view;
      AutoLinearLayout llImageWatermarkSeekbarView = ViewBindings.findChildViewById(rootView, id);
      if (llImageWatermarkSeekbarView == null) {
        break missingId;
      }

      id = R.id.sb_image_watermark_seekbar_size;
      SeekBar sbImageWatermarkSeekbarSize = ViewBindings.findChildViewById(rootView, id);
      if (sbImageWatermarkSeekbarSize == null) {
        break missingId;
      }

      id = R.id.tv_image_watermark_confirm;
      TextView tvImageWatermarkConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvImageWatermarkConfirm == null) {
        break missingId;
      }

      id = R.id.tv_image_watermark_seekbar_size_text;
      TextView tvImageWatermarkSeekbarSizeText = ViewBindings.findChildViewById(rootView, id);
      if (tvImageWatermarkSeekbarSizeText == null) {
        break missingId;
      }

      id = R.id.tv_image_watermark_text_tips;
      TextView tvImageWatermarkTextTips = ViewBindings.findChildViewById(rootView, id);
      if (tvImageWatermarkTextTips == null) {
        break missingId;
      }

      // The cast assumes the layout root is an AutoRelativeLayout.
      return new ActivityImageWatermarkBinding((AutoRelativeLayout) rootView, cbtnImageWatermarkContrast,
          cbtnImageWatermarkRevoke, flImageWatermarkDoodleContainer, ivImageWatermarkOriginalDrawing,
          llImageWatermarkSeekbarView, sbImageWatermarkSeekbarSize, tvImageWatermarkConfirm,
          tvImageWatermarkSeekbarSizeText, tvImageWatermarkTextTips);
    }
    // Converts the numeric id left by the failed step into its resource name, so the message names
    // the missing view; a missing tips text, for example, reports the tv_image_watermark_text_tips
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
