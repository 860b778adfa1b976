/*
 * Binds a dialog layout with two required text views, tvDialogCopy and tvDialogCopyCancel, under
 * an AutoRelativeLayout root. inflate creates the tree and calls bind, which resolves both ids in
 * order and throws with the resource name of the first that is absent. Listeners are left to the
 * caller.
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

public final class DialogCopyBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final TextView tvDialogCopy;

  @NonNull
  public final TextView tvDialogCopyCancel;

  /**
   * Private; instances come only from bind after both lookups succeed.
   */
  private DialogCopyBinding(@NonNull AutoRelativeLayout rootView, @NonNull TextView tvDialogCopy,
      @NonNull TextView tvDialogCopyCancel) {
    this.rootView = rootView;
    this.tvDialogCopy = tvDialogCopy;
    this.tvDialogCopyCancel = tvDialogCopyCancel;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCopyBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form never attaches, so the null parent is never used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root instead of the parent, so bind searches and
    // casts the right view.
    View root = inflater.inflate(R.layout.dialog_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCopyBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view is missing; id names it.
    int id;
    missingId: {
      id = R.id.tv_dialog_copy;
      TextView tvDialogCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCopy == null) {
        break missingId;
      }

      id = R.id.tv_dialog_copy_cancel;
      TextView tvDialogCopyCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCopyCancel == null) {
        break missingId;
      }

      // Reached only after both views are found; the root cast throws ClassCastException if the
      // layout's top view is not an AutoRelativeLayout.
      return new DialogCopyBinding((AutoRelativeLayout) rootView, tvDialogCopy, tvDialogCopyCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
