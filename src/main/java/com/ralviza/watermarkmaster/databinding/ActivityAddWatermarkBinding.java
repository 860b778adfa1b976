/*
 * Wraps the add-watermark screen layout in one object holding its AutoRelativeLayout root, a
 * BanjoTimeBar and three other child views. The inflate overloads build the tree from
 * R.layout.activity_add_watermark and delegate to bind, which resolves every child by id in a
 * fixed order. bind constructs the holder only once all of them are found. A missing child ends
 * bind with a NullPointerException naming that id, so no half-filled binding is returned.
 */
package com.ralviza.watermarkmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bear.customerview.autolayout.AutoLinearLayout;
import com.bear.customerview.autolayout.AutoRelativeLayout;
import com.ralviza.watermarkmaster.R;

import io.fuwafuwa.banjo.BanjoTimeBar;

public final class ActivityAddWatermarkBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * AutoRelativeLayout so callers need no cast.
   */
  private final AutoRelativeLayout rootView;

  /**
   * 时间轴控件
   */
  public final BanjoTimeBar btbVideoFrame;

  public final AutoLinearLayout llAddPictureWatermark;

  public final AutoLinearLayout llAddTextWatermark;

  public final TextView tvAddWatermarkComplete;

  private ActivityAddWatermarkBinding(AutoRelativeLayout rootView, BanjoTimeBar btbVideoFrame,
      AutoLinearLayout llAddPictureWatermark, AutoLinearLayout llAddTextWatermark,
      TextView tvAddWatermarkComplete) {
    this.rootView = rootView;
    this.btbVideoFrame = btbVideoFrame;
    this.llAddPictureWatermark = llAddPictureWatermark;
    this.llAddTextWatermark = llAddTextWatermark;
    this.tvAddWatermarkComplete = tvAddWatermarkComplete;
  }

  @Override
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityAddWatermarkBinding inflate(LayoutInflater inflater) {
    // Convenience form with no parent: the root is inflated detached and without parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  public static ActivityAddWatermarkBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the inflated root; attachment happens
    // only through the explicit addView, and a true flag with a null parent fails on that call.
    View root = inflater.inflate(R.layout.activity_add_watermark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAddWatermarkBinding bind(View rootView) {
    int id;
    // id is updated before every lookup so that, after a break, it identifies the child that was
    // not found; the lookups return null for an absent id rather than throwing.
    missingId: {
      id = R.id.btb_video_frame;
      BanjoTimeBar btbVideoFrame = ViewBindings.findChildViewById(rootView, id);
      if (btbVideoFrame == null) {
        break missingId;
      }

      id = R.id.ll_add_picture_watermark;
      AutoLinearLayout llAddPictureWatermark = ViewBindings.findChildViewById(rootView, id);
      if (llAddPictureWatermark == null) {
        break missingId;
      }

      id = R.id.ll_add_text_watermark;
      AutoLinearLayout llAddTextWatermark = ViewBindings.findChildViewById(rootView, id);
      if (llAddTextWatermark == null) {
        break missingId;
      }

      id = R.id.tv_add_watermark_complete;
      TextView tvAddWatermarkComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWatermarkComplete == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is an AutoRelativeLayout; calling bind on any
      // other root type throws ClassCastException here.
      return new ActivityAddWatermarkBinding((AutoRelativeLayout) rootView, btbVideoFrame,
          llAddPictureWatermark, llAddTextWatermark, tvAddWatermarkComplete);
    }
    // Example: if btb_video_frame is present but ll_add_picture_watermark is absent, the block
    // breaks at the second check, id still holds R.id.ll_add_picture_watermark, and its resource
    // name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
