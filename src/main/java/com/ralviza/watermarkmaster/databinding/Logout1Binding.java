/*
 * Binds the logout_1 layout. inflate builds the tree and passes it to bind, which finds two
 * PressedTextView buttons and three TextView hints by id and returns them with the RelativeLayout
 * root in one holder. Any missing id makes bind throw instead of returning a partial holder, so
 * every field stays non-null for the holder's lifetime.
 */
package com.ralviza.watermarkmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gtdev5.geetolsdk.mylibrary.widget.PressedTextView;
import com.ralviza.watermarkmaster.R;

public final class Logout1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * tv_cancel and tv_next are ids that the logout_2 and logout_3 bindings also use. Each lookup is
   * scoped to its own rootView, so the same id resolves to this layout's own views.
   */
  @NonNull
  public final PressedTextView tvCancel;

  @NonNull
  public final PressedTextView tvNext;

  @NonNull
  public final TextView tvUnregisterHint1;

  @NonNull
  public final TextView tvUnregisterHint2;

  @NonNull
  public final TextView tvUnregisterHint3;

  private Logout1Binding(@NonNull RelativeLayout rootView, @NonNull PressedTextView tvCancel,
      @NonNull PressedTextView tvNext, @NonNull TextView tvUnregisterHint1,
      @NonNull TextView tvUnregisterHint2, @NonNull TextView tvUnregisterHint3) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvNext = tvNext;
    this.tvUnregisterHint1 = tvUnregisterHint1;
    this.tvUnregisterHint2 = tvUnregisterHint2;
    this.tvUnregisterHint3 = tvUnregisterHint3;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Logout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Logout1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When a parent is given, it only shapes the root's LayoutParams. Attaching happens below and
    // requires a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.logout_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Logout1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in field order. With tv_cancel present but tv_next absent, the second check
      // breaks out with id still equal to R.id.tv_next, so the message names tv_next.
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

      id = R.id.tv_unregisterHint1;
      TextView tvUnregisterHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnregisterHint1 == null) {
        break missingId;
      }

      id = R.id.tv_unregisterHint2;
      TextView tvUnregisterHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnregisterHint2 == null) {
        break missingId;
      }

      id = R.id.tv_unregisterHint3;
      TextView tvUnregisterHint3 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnregisterHint3 == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout requires the layout's root element to be that class;
      // any other root fails here with ClassCastException.
      return new Logout1Binding((RelativeLayout) rootView, tvCancel, tvNext, tvUnregisterHint1,
          tvUnregisterHint2, tvUnregisterHint3);
    }
    // Reached only through a break. The resource name of the first missing id is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
