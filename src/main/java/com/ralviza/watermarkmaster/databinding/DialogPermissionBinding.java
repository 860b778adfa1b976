/*
 * Binds the dialog_permission layout, whose root is a plain RelativeLayout holding a LinearLayout
 * and three text views. inflate builds the tree, optionally adds it to a parent, and passes the
 * root to bind. bind is the single place where children are resolved and checked. A missing child
 * stops construction with a NullPointerException naming it, so every field of a returned instance
 * is non-null.
 */
package com.ralviza.watermarkmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralviza.watermarkmaster.R;

/**
 * 权限管理弹窗页面.
 */
public final class DialogPermissionBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so a different root class fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSub;

  private DialogPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTips, @NonNull TextView tvDetail, @NonNull TextView tvMessage,
      @NonNull TextView tvSub) {
    this.rootView = rootView;
    this.llTips = llTips;
    this.tvDetail = tvDetail;
    this.tvMessage = tvMessage;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, leaving the root unparented.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is false even when attaching. This keeps the parent's layout params but
    // leaves the attach to addView, which throws NullPointerException if attachToParent is true
    // with no parent.
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // id tracks the current lookup, and breaking out keeps it for the error below. Order matters
    // for the report: with both ll_tips and tv_sub missing, ll_tips is named, because it is
    // checked first.
    missingId: {
      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      // Only reached once all four children were found.
      return new DialogPermissionBinding((RelativeLayout) rootView, llTips, tvDetail, tvMessage,
          tvSub);
    }
    // The integer id is converted to its resource name so the exception states which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
