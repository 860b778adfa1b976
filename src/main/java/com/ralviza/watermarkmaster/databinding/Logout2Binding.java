/*
 * Binds the logout_2 layout. inflate creates the tree, and bind looks up two EditText fields and
 * three PressedTextView buttons by id under the RelativeLayout root, returning them in one holder.
 * A missing view aborts with a NullPointerException naming its id, so no holder is ever built with
 * null fields.
 */
package com.ralviza.watermarkmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gtdev5.geetolsdk.mylibrary.widget.PressedTextView;
import com.ralviza.watermarkmaster.R;

public final class Logout2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etTel;

  @NonNull
  public final PressedTextView tvCancel;

  @NonNull
  public final PressedTextView tvCode;

  @NonNull
  public final PressedTextView tvNext;

  /**
   * Private: only bind constructs instances, and only after every lookup has returned non-null.
   */
  private Logout2Binding(@NonNull RelativeLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etTel, @NonNull PressedTextView tvCancel, @NonNull PressedTextView tvCode,
      @NonNull PressedTextView tvNext) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etTel = etTel;
    this.tvCancel = tvCancel;
    this.tvCode = tvCode;
    this.tvNext = tvNext;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Logout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Logout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root. Attaching is done by the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.logout_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Logout2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order is etCode, etTel, tvCancel, tvCode, tvNext. When several ids are missing,
      // only the first in this order is reported.
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_tel;
      EditText etTel = ViewBindings.findChildViewById(rootView, id);
      if (etTel == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      PressedTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_code;
      PressedTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_next;
      PressedTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, or this line throws
      // ClassCastException.
      return new Logout2Binding((RelativeLayout) rootView, etCode, etTel, tvCancel, tvCode, tvNext);
    }
    // When only et_tel is missing, for example, the message ends in id/et_tel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
