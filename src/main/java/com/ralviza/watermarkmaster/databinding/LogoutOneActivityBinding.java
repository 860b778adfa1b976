/*
 * Binds the logout_one_activity layout: an AutoLinearLayout root with two TextViews found by the
 * ids tv_logout_one_confirm and tv_logout_one_disagree. inflate creates the tree and hands its
 * root to bind. bind returns the holder only after both lookups succeed, and otherwise throws
 * naming the missing id.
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

import com.bear.customerview.autolayout.AutoLinearLayout;
import com.ralviza.watermarkmaster.R;

public final class LogoutOneActivityBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView tvLogoutOneConfirm;

  @NonNull
  public final TextView tvLogoutOneDisagree;

  private LogoutOneActivityBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView tvLogoutOneConfirm, @NonNull TextView tvLogoutOneDisagree) {
    this.rootView = rootView;
    this.tvLogoutOneConfirm = tvLogoutOneConfirm;
    this.tvLogoutOneDisagree = tvLogoutOneDisagree;
  }

  @NonNull
  @Override
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoutOneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoutOneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches here, so the parent only supplies LayoutParams. The addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.logout_one_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoutOneActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The confirm view is checked first. If both views are missing, only tv_logout_one_confirm
      // appears in the message.
      id = R.id.tv_logout_one_confirm;
      TextView tvLogoutOneConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoutOneConfirm == null) {
        break missingId;
      }

      id = R.id.tv_logout_one_disagree;
      TextView tvLogoutOneDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoutOneDisagree == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not an AutoLinearLayout.
      return new LogoutOneActivityBinding((AutoLinearLayout) rootView, tvLogoutOneConfirm,
          tvLogoutOneDisagree);
    }
    // id holds whichever lookup failed last before the break, and getResourceName turns it into a
    // readable package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
