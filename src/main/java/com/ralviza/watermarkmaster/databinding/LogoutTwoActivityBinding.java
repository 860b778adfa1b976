/*
 * Binds the logout_two_activity layout: an AutoLinearLayout root holding two EditText fields, two
 * TextViews and one PressedTextView, each found by id. inflate builds the tree and passes it to
 * bind. bind checks the five ids in order and either returns the holder or throws naming the first
 * missing one. Each field's type has to match the class of its view in the layout, because the
 * lookup result is cast to that type when it is assigned.
 */
package com.ralviza.watermarkmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bear.customerview.autolayout.AutoLinearLayout;
import com.gtdev5.geetolsdk.mylibrary.widget.PressedTextView;
import com.ralviza.watermarkmaster.R;

public final class LogoutTwoActivityBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final EditText etLogoutTwoCode;

  @NonNull
  public final EditText etLogoutTwoPhoneNumber;

  @NonNull
  public final TextView tvLogoutTwoCancel;

  @NonNull
  public final PressedTextView tvLogoutTwoGetCode;

  @NonNull
  public final TextView tvLogoutTwoNext;

  /**
   * Private and reached only from bind, after all five lookups have returned non-null views.
   */
  private LogoutTwoActivityBinding(@NonNull AutoLinearLayout rootView,
      @NonNull EditText etLogoutTwoCode, @NonNull EditText etLogoutTwoPhoneNumber,
      @NonNull TextView tvLogoutTwoCancel, @NonNull PressedTextView tvLogoutTwoGetCode,
      @NonNull TextView tvLogoutTwoNext) {
    this.rootView = rootView;
    this.etLogoutTwoCode = etLogoutTwoCode;
    this.etLogoutTwoPhoneNumber = etLogoutTwoPhoneNumber;
    this.tvLogoutTwoCancel = tvLogoutTwoCancel;
    this.tvLogoutTwoGetCode = tvLogoutTwoGetCode;
    this.tvLogoutTwoNext = tvLogoutTwoNext;
  }

  @NonNull
  @Override
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoutTwoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoutTwoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. The explicit addView attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.logout_two_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoutTwoActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_logout_two_code;
      EditText etLogoutTwoCode = ViewBindings.findChildViewById(rootView, id);
      if (etLogoutTwoCode == null) {
        break missingId;
      }

      // If et_logout_two_code exists but et_logout_two_phone_number does not, id holds
      // R.id.et_logout_two_phone_number when this break fires.
      id = R.id.et_logout_two_phone_number;
      EditText etLogoutTwoPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etLogoutTwoPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_logout_two_cancel;
      TextView tvLogoutTwoCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoutTwoCancel == null) {
        break missingId;
      }

      id = R.id.tv_logout_two_get_code;
      // Assigning to a PressedTextView local casts the found view, so a plain TextView under this
      // id would throw ClassCastException here rather than yield null.
      PressedTextView tvLogoutTwoGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoutTwoGetCode == null) {
        break missingId;
      }

      id = R.id.tv_logout_two_next;
      TextView tvLogoutTwoNext = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoutTwoNext == null) {
        break missingId;
      }

      // The root must be an AutoLinearLayout; any other class fails this cast after every lookup
      // has succeeded.
      return new LogoutTwoActivityBinding((AutoLinearLayout) rootView, etLogoutTwoCode,
          etLogoutTwoPhoneNumber, tvLogoutTwoCancel, tvLogoutTwoGetCode, tvLogoutTwoNext);
    }
    // getResourceName maps the failing id to its package:id/name form, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
