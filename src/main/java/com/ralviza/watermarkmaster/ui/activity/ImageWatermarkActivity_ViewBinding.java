/*
 * Finds seven views of the image watermark screen under a root view, stores them in the activity's
 * fields, and clears those fields again on unbind. The one-argument constructor passes the
 * window's decor view as the root, and the two-argument constructor does every lookup. Each lookup
 * throws if its id is missing or the view is not of the expected class, so the layout must contain
 * all seven ids. unbind may run only once per binding.
 */
package com.ralviza.watermarkmaster.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bear.customerview.autolayout.AutoFrameLayout;
import com.ralviza.watermarkmaster.R;

public class ImageWatermarkActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeat call.
   */
  private ImageWatermarkActivity target;

  @UiThread
  public ImageWatermarkActivity_ViewBinding(ImageWatermarkActivity target) {
    // The decor view is the window's top view, so it contains every view set through
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageWatermarkActivity_ViewBinding(ImageWatermarkActivity target, View source) {
    this.target = target;

    // The quoted string only names the field in the error thrown when the view cannot be bound.
    target.flImageWatermarkDoodleContainer = Utils.findRequiredViewAsType(source, R.id.fl_image_watermark_doodle_container, "field 'flImageWatermarkDoodleContainer'", AutoFrameLayout.class);
    target.ivImageWatermarkOriginalDrawing = Utils.findRequiredViewAsType(source, R.id.iv_image_watermark_original_drawing, "field 'ivImageWatermarkOriginalDrawing'", ImageView.class);
    target.sbImageWatermarkSeekbarSize = Utils.findRequiredViewAsType(source, R.id.sb_image_watermark_seekbar_size, "field 'sbImageWatermarkSeekbarSize'", SeekBar.class);
    target.tvImageWatermarkSeekbarSizeText = Utils.findRequiredViewAsType(source, R.id.tv_image_watermark_seekbar_size_text, "field 'tvImageWatermarkSeekbarSizeText'", TextView.class);
    target.tvImageWatermarkConfirm = Utils.findRequiredViewAsType(source, R.id.tv_image_watermark_confirm, "field 'tvImageWatermarkConfirm'", TextView.class);
    target.cbtnImageWatermarkRevoke = Utils.findRequiredViewAsType(source, R.id.cbtn_image_watermark_revoke, "field 'cbtnImageWatermarkRevoke'", ImageView.class);
    target.cbtnImageWatermarkContrast = Utils.findRequiredViewAsType(source, R.id.cbtn_image_watermark_contrast, "field 'cbtnImageWatermarkContrast'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageWatermarkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before nulling the views makes any later unbind fail at the check above.
    this.target = null;

    target.flImageWatermarkDoodleContainer = null;
    target.ivImageWatermarkOriginalDrawing = null;
    target.sbImageWatermarkSeekbarSize = null;
    target.tvImageWatermarkSeekbarSizeText = null;
    target.tvImageWatermarkConfirm = null;
    target.cbtnImageWatermarkRevoke = null;
    target.cbtnImageWatermarkContrast = null;
  }
}
