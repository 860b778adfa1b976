/*
 * Binds the dialog_open_vip layout to typed fields for its root and three required children. Both
 * inflate overloads build the view tree and then call bind. bind looks up each child by id and
 * passes the results, with the root, to the private constructor. Because every route to an
 * instance goes through bind, a layout without any of the children fails at creation rather than
 * later. All fields are final, so one binding stays tied to one view tree.
 */
package com.ralviza.watermarkmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bear.customerview.autolayout.AutoRelativeLayout;
import com.bear.customerview.customerview.CarouseButton;
import com.ralviza.watermarkmaster.R;

public final class DialogOpenVipBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to this type, so a root of any other class
   * throws ClassCastException.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final CarouseButton cbtnDialogVipReceive;

  @NonNull
  public final ImageView ivDialogVipClose;

  @NonNull
  public final ImageView ivOpenVipBg;

  private DialogOpenVipBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull CarouseButton cbtnDialogVipReceive, @NonNull ImageView ivDialogVipClose,
      @NonNull ImageView ivOpenVipBg) {
    this.rootView = rootView;
    this.cbtnDialogVipReceive = cbtnDialogVipReceive;
    this.ivDialogVipClose = ivDialogVipClose;
    this.ivOpenVipBg = ivOpenVipBg;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach means the root is built without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the attach is done by addView below. Passing
    // attachToParent true with a null parent therefore throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_open_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenVipBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Lookups run in the order below and id keeps the last one tried, so a break leaves the
    // missing view's id in it. If both the close and background images are absent,
    // iv_dialog_vip_close is reported.
    missingId: {
      id = R.id.cbtn_dialog_vip_receive;
      CarouseButton cbtnDialogVipReceive = ViewBindings.findChildViewById(rootView, id);
      if (cbtnDialogVipReceive == null) {
        break missingId;
      }

      id = R.id.iv_dialog_vip_close;
      ImageView ivDialogVipClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogVipClose == null) {
        break missingId;
      }

      id = R.id.iv_open_vip_bg;
      ImageView ivOpenVipBg = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenVipBg == null) {
        break missingId;
      }

      return new DialogOpenVipBinding((AutoRelativeLayout) rootView, cbtnDialogVipReceive,
          ivDialogVipClose, ivOpenVipBg);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
