/*
 * Binds the dialog_permission_layout layout: an AutoRelativeLayout root with one text view and two
 * CarouseButton children. Both inflate overloads end in bind, which looks up each child by id. If
 * every child is present, bind builds the binding through the private constructor; otherwise it
 * throws with the name of the first child not found. Each field is final and non-null, so code
 * using the binding can dereference the fields without checks.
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
import com.bear.customerview.customerview.CarouseButton;
import com.ralviza.watermarkmaster.R;

public final class DialogPermissionLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind requires the given view to be an AutoRelativeLayout, or the cast
   * throws ClassCastException.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final TextView cbtnDialogContent;

  @NonNull
  public final CarouseButton cbtnDialogPermissionCancel;

  @NonNull
  public final CarouseButton cbtnDialogPermissionConfirm;

  private DialogPermissionLayoutBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull TextView cbtnDialogContent, @NonNull CarouseButton cbtnDialogPermissionCancel,
      @NonNull CarouseButton cbtnDialogPermissionConfirm) {
    this.rootView = rootView;
    this.cbtnDialogContent = cbtnDialogContent;
    this.cbtnDialogPermissionCancel = cbtnDialogPermissionCancel;
    this.cbtnDialogPermissionConfirm = cbtnDialogPermissionConfirm;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; a non-null parent only provides layout params. Attaching
    // is left to addView, which throws NullPointerException if attachToParent is true but parent
    // is null.
    View root = inflater.inflate(R.layout.dialog_permission_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of the block with id holding that view's id. The content view
    // is checked first, then cancel, then confirm. If cancel and confirm are both absent, only
    // cbtn_dialog_permission_cancel is reported.
    missingId: {
      id = R.id.cbtn_dialog_content;
      TextView cbtnDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (cbtnDialogContent == null) {
        break missingId;
      }

      id = R.id.cbtn_dialog_permission_cancel;
      CarouseButton cbtnDialogPermissionCancel = ViewBindings.findChildViewById(rootView, id);
      if (cbtnDialogPermissionCancel == null) {
        break missingId;
      }

      id = R.id.cbtn_dialog_permission_confirm;
      CarouseButton cbtnDialogPermissionConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cbtnDialogPermissionConfirm == null) {
        break missingId;
      }

      // Reached only if all three lookups found a view of the declared type.
      return new DialogPermissionLayoutBinding((AutoRelativeLayout) rootView, cbtnDialogContent,
          cbtnDialogPermissionCancel, cbtnDialogPermissionConfirm);
    }
    // The exception message carries the resource name of the missing id, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
