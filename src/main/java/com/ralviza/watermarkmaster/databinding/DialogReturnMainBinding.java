/*
 * Binds the dialog_return_main layout, whose AutoRelativeLayout root holds three required text
 * views. The inflate overloads build the tree, attach it to a parent on request, and delegate to
 * bind. bind checks each child in a fixed order and either returns a complete binding or throws
 * for the first child it cannot find. No setter exists; the fields are fixed when the binding is
 * built.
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

public final class DialogReturnMainBinding implements ViewBinding {
  /**
   * getRoot hands this back; it comes from casting bind's argument, so any other root class throws
   * ClassCastException there.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final TextView tvDialogReturnMainCancel;

  @NonNull
  public final TextView tvDialogReturnMainConfirm;

  @NonNull
  public final TextView tvDialogReturnMainContent;

  private DialogReturnMainBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull TextView tvDialogReturnMainCancel, @NonNull TextView tvDialogReturnMainConfirm,
      @NonNull TextView tvDialogReturnMainContent) {
    this.rootView = rootView;
    this.tvDialogReturnMainCancel = tvDialogReturnMainCancel;
    this.tvDialogReturnMainConfirm = tvDialogReturnMainConfirm;
    this.tvDialogReturnMainContent = tvDialogReturnMainContent;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReturnMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReturnMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent, when non-null, supplies layout params only. With
    // attachToParent true, addView performs the attach and requires parent to be non-null, or it
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_return_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReturnMainBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // id is set before each lookup, and a break keeps it for the message after the block. Checking
    // order is cancel, confirm, content: if confirm and content are both missing,
    // tv_dialog_return_main_confirm is the one reported.
    missingId: {
      id = R.id.tv_dialog_return_main_cancel;
      TextView tvDialogReturnMainCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogReturnMainCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_return_main_confirm;
      TextView tvDialogReturnMainConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogReturnMainConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dialog_return_main_content;
      TextView tvDialogReturnMainContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogReturnMainContent == null) {
        break missingId;
      }

      // Only reached when the three children were all found.
      return new DialogReturnMainBinding((AutoRelativeLayout) rootView, tvDialogReturnMainCancel,
          tvDialogReturnMainConfirm, tvDialogReturnMainContent);
    }
    // The resource name makes the message readable; the raw id would be an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
