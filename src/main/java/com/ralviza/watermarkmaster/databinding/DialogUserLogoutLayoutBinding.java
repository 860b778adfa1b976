/*
 * Binds the dialog_user_logout_layout layout, an AutoRelativeLayout root with three required text
 * views. The inflate overloads create the tree and delegate to bind. bind finds each child by id
 * in a fixed order and builds the binding only if all three exist. Otherwise it throws a
 * NullPointerException naming the first missing child, so a returned binding never has a null
 * field.
 */
package com.ralviza.watermarkmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bear.customerview.autolayout.AutoRelativeLayout;
import com.ralviza.watermarkmaster.R;

public final class DialogUserLogoutLayoutBinding implements ViewBinding {
  /**
   * getRoot exposes this view; a root passed to bind that is not an AutoRelativeLayout fails at
   * the cast with ClassCastException.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final TextView tvDialogOutEditContent;

  @NonNull
  public final TextView tvDialogOutLoginCancel;

  @NonNull
  public final TextView tvDialogOutLoginConfirm;

  private DialogUserLogoutLayoutBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull TextView tvDialogOutEditContent, @NonNull TextView tvDialogOutLoginCancel,
      @NonNull TextView tvDialogOutLoginConfirm) {
    this.rootView = rootView;
    this.tvDialogOutEditContent = tvDialogOutEditContent;
    this.tvDialogOutLoginCancel = tvDialogOutLoginCancel;
    this.tvDialogOutLoginConfirm = tvDialogOutLoginConfirm;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserLogoutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserLogoutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false whether or not attaching is wanted, and a non-null parent only
    // shapes layout params. The attach is left to addView, which throws NullPointerException when
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_user_logout_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserLogoutLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Content is checked first, then cancel, then confirm, and id keeps the one being looked up
    // when a break occurs. With cancel and confirm both missing, tv_dialog_out_login_cancel is
    // reported.
    missingId: {
      id = R.id.tv_dialog_out_edit_content;
      TextView tvDialogOutEditContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogOutEditContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_out_login_cancel;
      TextView tvDialogOutLoginCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogOutLoginCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_out_login_confirm;
      TextView tvDialogOutLoginConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogOutLoginConfirm == null) {
        break missingId;
      }

      // Reached only if every lookup found its view.
      return new DialogUserLogoutLayoutBinding((AutoRelativeLayout) rootView,
          tvDialogOutEditContent, tvDialogOutLoginCancel, tvDialogOutLoginConfirm);
    }
    // getResourceName turns the integer id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
