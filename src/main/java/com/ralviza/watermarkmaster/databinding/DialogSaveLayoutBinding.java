/*
 * Binds the dialog_save_layout layout, which has three required text views under an
 * AutoRelativeLayout root. inflate creates the view tree, attaches it if asked, and passes it to
 * bind. bind resolves each child by id and builds the binding only when all are present. Because
 * bind is the only route to the constructor, a binding never holds a null child.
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

public final class DialogSaveLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast throws ClassCastException if the given root is not an
   * AutoRelativeLayout.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final TextView tvDialogSaveCancel;

  @NonNull
  public final TextView tvDialogSaveConfirm;

  @NonNull
  public final TextView tvDialogSaveContent;

  private DialogSaveLayoutBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull TextView tvDialogSaveCancel, @NonNull TextView tvDialogSaveConfirm,
      @NonNull TextView tvDialogSaveContent) {
    this.rootView = rootView;
    this.tvDialogSaveCancel = tvDialogSaveCancel;
    this.tvDialogSaveConfirm = tvDialogSaveConfirm;
    this.tvDialogSaveContent = tvDialogSaveContent;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is built on its own, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent. The parent only shapes layout params here, and
    // addView does the attach, throwing NullPointerException if the parent is null.
    View root = inflater.inflate(R.layout.dialog_save_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out with id naming that view. Cancel, confirm and content are checked
    // in that order, so a layout missing all three reports tv_dialog_save_cancel.
    missingId: {
      id = R.id.tv_dialog_save_cancel;
      TextView tvDialogSaveCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSaveCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_save_confirm;
      TextView tvDialogSaveConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSaveConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dialog_save_content;
      TextView tvDialogSaveContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSaveContent == null) {
        break missingId;
      }

      // All three lookups succeeded, so every constructor argument is non-null.
      return new DialogSaveLayoutBinding((AutoRelativeLayout) rootView, tvDialogSaveCancel,
          tvDialogSaveConfirm, tvDialogSaveContent);
    }
    // Converts the id to its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
