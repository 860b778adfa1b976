/*
 * Binds the logout_3 layout, whose RelativeLayout root holds two PressedTextView buttons found by
 * the ids tv_cancel and tv_next. inflate builds the tree, and bind checks both ids in turn,
 * returning a holder only when both exist and throwing otherwise.
 */
package com.ralviza.watermarkmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gtdev5.geetolsdk.mylibrary.widget.PressedTextView;
import com.ralviza.watermarkmaster.R;

public final class Logout3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PressedTextView tvCancel;

  @NonNull
  public final PressedTextView tvNext;

  private Logout3Binding(@NonNull RelativeLayout rootView, @NonNull PressedTextView tvCancel,
      @NonNull PressedTextView tvNext) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvNext = tvNext;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Logout3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into LayoutParams, so the caller
    // supplies them when it adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Logout3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams here. A true attachToParent with a null parent would
    // fail at addView.
    View root = inflater.inflate(R.layout.logout_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Logout3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If both ids are missing, the first break fires with id still set to R.id.tv_cancel, so
      // only tv_cancel is named.
      id = R.id.tv_cancel;
      PressedTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_next;
      PressedTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new Logout3Binding((RelativeLayout) rootView, tvCancel, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
