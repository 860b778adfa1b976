/*
 * Binds the gt_dialog_download layout to seven typed child fields under an AutoLinearLayout root.
 * Either inflate method inflates the layout, optionally adds it to a parent, and hands it to bind.
 * bind resolves each id in order and builds an instance only when all seven are present; otherwise
 * it throws, naming the first missing id.
 */
package com.ralviza.watermarkmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bear.customerview.autolayout.AutoLinearLayout;
import com.bear.customerview.autolayout.AutoRelativeLayout;
import com.bear.customerview.customerview.CarouseButton;
import com.gtdev5.geetolsdk.mylibrary.widget.NumberProgressBar;
import com.ralviza.watermarkmaster.R;

public final class GtDialogDownloadBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Both buttons use the library's CarouseButton class, so the elements under
   * cbtn_dialog_update_close and cbtn_dialog_update_now must be that class for bind to succeed.
   */
  @NonNull
  public final CarouseButton cbtnDialogUpdateClose;

  @NonNull
  public final CarouseButton cbtnDialogUpdateNow;

  @NonNull
  public final ImageView ivDialogVersionUpdateHeadView;

  /**
   * Typed as AutoRelativeLayout even though its id starts with ll_. A different class under
   * ll_dialog_update_button_view makes bind throw a ClassCastException.
   */
  @NonNull
  public final AutoRelativeLayout llDialogUpdateButtonView;

  @NonNull
  public final NumberProgressBar numberProgressBar;

  @NonNull
  public final ScrollView svUpdateLogView;

  @NonNull
  public final TextView tvUpdateLog;

  private GtDialogDownloadBinding(@NonNull AutoLinearLayout rootView,
      @NonNull CarouseButton cbtnDialogUpdateClose, @NonNull CarouseButton cbtnDialogUpdateNow,
      @NonNull ImageView ivDialogVersionUpdateHeadView,
      @NonNull AutoRelativeLayout llDialogUpdateButtonView,
      @NonNull NumberProgressBar numberProgressBar, @NonNull ScrollView svUpdateLogView,
      @NonNull TextView tvUpdateLog) {
    this.rootView = rootView;
    this.cbtnDialogUpdateClose = cbtnDialogUpdateClose;
    this.cbtnDialogUpdateNow = cbtnDialogUpdateNow;
    this.ivDialogVersionUpdateHeadView = ivDialogVersionUpdateHeadView;
    this.llDialogUpdateButtonView = llDialogUpdateButtonView;
    this.numberProgressBar = numberProgressBar;
    this.svUpdateLogView = svUpdateLogView;
    this.tvUpdateLog = tvUpdateLog;
  }

  /**
   * Returns the AutoLinearLayout that bind was given, so callers can use it as the dialog's
   * content view without a cast.
   */
  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GtDialogDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GtDialogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the root is done separately, and only
    // when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.gt_dialog_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GtDialogDownloadBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that a missing view can be reported by name.
    int id;
    // A null from any lookup breaks to the throw after this block, so the constructor never
    // receives a null view.
    missingId: {
      id = R.id.cbtn_dialog_update_close;
      CarouseButton cbtnDialogUpdateClose = ViewBindings.findChildViewById(rootView, id);
      if (cbtnDialogUpdateClose == null) {
        break missingId;
      }

      id = R.id.cbtn_dialog_update_now;
      CarouseButton cbtnDialogUpdateNow = ViewBindings.findChildViewById(rootView, id);
      if (cbtnDialogUpdateNow == null) {
        break missingId;
      }

      id = R.id.iv_dialog_version_update_head_view;
      ImageView ivDialogVersionUpdateHeadView = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogVersionUpdateHeadView == null) {
        break missingId;
      }

      id = R.id.ll_dialog_update_button_view;
      AutoRelativeLayout llDialogUpdateButtonView = ViewBindings.findChildViewById(rootView, id);
      if (llDialogUpdateButtonView == null) {
        break missingId;
      }

      id = R.id.number_progressBar;
      NumberProgressBar numberProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (numberProgressBar == null) {
        break missingId;
      }

      id = R.id.sv_update_log_view;
      ScrollView svUpdateLogView = ViewBindings.findChildViewById(rootView, id);
      if (svUpdateLogView == null) {
        break missingId;
      }

      id = R.id.tv_update_log;
      TextView tvUpdateLog = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateLog == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not an AutoLinearLayout fails here with
      // ClassCastException even when all seven children exist.
      return new GtDialogDownloadBinding((AutoLinearLayout) rootView, cbtnDialogUpdateClose,
          cbtnDialogUpdateNow, ivDialogVersionUpdateHeadView, llDialogUpdateButtonView,
          numberProgressBar, svUpdateLogView, tvUpdateLog);
    }
    // For example, if number_progressBar is missing, id still holds that value and the message
    // names it, even though the four views before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
