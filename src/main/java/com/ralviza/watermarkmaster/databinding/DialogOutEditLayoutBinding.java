/*
 * Binds the dialog_out_edit_layout layout, which has three required text views under an
 * AutoRelativeLayout root. The single-argument inflate delegates to the three-argument form, which
 * inflates the tree and hands it to bind. bind resolves each child by id, throws when any child is
 * missing, and otherwise builds the holder. Callers that already hold the root can call bind
 * directly and get the same checks.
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

public final class DialogOutEditLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this view; a view of another class passed to bind fails at the cast with
   * ClassCastException.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final TextView tvDialogOutEditCancel;

  @NonNull
  public final TextView tvDialogOutEditConfirm;

  @NonNull
  public final TextView tvDialogOutEditContent;

  private DialogOutEditLayoutBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull TextView tvDialogOutEditCancel, @NonNull TextView tvDialogOutEditConfirm,
      @NonNull TextView tvDialogOutEditContent) {
    this.rootView = rootView;
    this.tvDialogOutEditCancel = tvDialogOutEditCancel;
    this.tvDialogOutEditConfirm = tvDialogOutEditConfirm;
    this.tvDialogOutEditContent = tvDialogOutEditContent;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOutEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOutEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when the parent is given, it only supplies layout params.
    // Attaching happens in addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_out_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOutEditLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // The labeled block replaces nested ifs: any failed lookup breaks out with id still set to
    // that view. Cancel is checked before confirm and content, so it is the one reported when
    // several are missing.
    missingId: {
      id = R.id.tv_dialog_out_edit_cancel;
      TextView tvDialogOutEditCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogOutEditCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_out_edit_confirm;
      TextView tvDialogOutEditConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogOutEditConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dialog_out_edit_content;
      TextView tvDialogOutEditContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogOutEditContent == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be an AutoRelativeLayout for
      // the cast.
      return new DialogOutEditLayoutBinding((AutoRelativeLayout) rootView, tvDialogOutEditCancel,
          tvDialogOutEditConfirm, tvDialogOutEditContent);
    }
    // The error names the resource, for example the full name of tv_dialog_out_edit_confirm,
    // instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
