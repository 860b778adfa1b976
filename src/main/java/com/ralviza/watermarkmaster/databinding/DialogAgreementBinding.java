/*
 * Binds a dialog layout with three required text views, saAgree, saContent and saDisagree, under
 * an AutoRelativeLayout root. inflate creates the tree and forwards it to bind, which checks the
 * three ids in order and throws naming the first missing one; only a fully resolved tree yields an
 * instance. Click handling and text are left to the caller.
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

public final class DialogAgreementBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final TextView saAgree;

  @NonNull
  public final TextView saContent;

  @NonNull
  public final TextView saDisagree;

  /**
   * Private, so every instance comes from bind with all three views already checked.
   */
  private DialogAgreementBinding(@NonNull AutoRelativeLayout rootView, @NonNull TextView saAgree,
      @NonNull TextView saContent, @NonNull TextView saDisagree) {
    this.rootView = rootView;
    this.saAgree = saAgree;
    this.saContent = saContent;
    this.saDisagree = saDisagree;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which bind must receive; attaching
    // happens through addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view is missing; id names it.
    int id;
    missingId: {
      // Checked in the order agree, content, disagree; the first null leaves the block with id
      // still set to that view's id.
      id = R.id.sa_agree;
      TextView saAgree = ViewBindings.findChildViewById(rootView, id);
      if (saAgree == null) {
        break missingId;
      }

      id = R.id.sa_content;
      TextView saContent = ViewBindings.findChildViewById(rootView, id);
      if (saContent == null) {
        break missingId;
      }

      id = R.id.sa_disagree;
      TextView saDisagree = ViewBindings.findChildViewById(rootView, id);
      if (saDisagree == null) {
        break missingId;
      }

      // The root must be an AutoRelativeLayout or this cast throws ClassCastException.
      return new DialogAgreementBinding((AutoRelativeLayout) rootView, saAgree, saContent,
          saDisagree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
