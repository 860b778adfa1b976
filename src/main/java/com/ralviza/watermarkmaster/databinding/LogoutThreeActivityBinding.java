/*
 * Binds the logout_three_activity layout: an AutoLinearLayout root with two TextViews found by
 * tv_logout_three_cancel and tv_logout_three_confirm. inflate creates the tree and passes it to
 * bind. bind checks the two ids in order and returns the holder, or throws a NullPointerException
 * naming the first id it cannot find.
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

public final class LogoutThreeActivityBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView tvLogoutThreeCancel;

  @NonNull
  public final TextView tvLogoutThreeConfirm;

  private LogoutThreeActivityBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView tvLogoutThreeCancel, @NonNull TextView tvLogoutThreeConfirm) {
    this.rootView = rootView;
    this.tvLogoutThreeCancel = tvLogoutThreeCancel;
    this.tvLogoutThreeConfirm = tvLogoutThreeConfirm;
  }

  @NonNull
  @Override
  public AutoLinearLayout getRoot() {
    // Returns the root typed as the AutoLinearLayout it was cast to in bind.
    return rootView;
  }

  @NonNull
  public static LogoutThreeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoutThreeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.logout_three_activity, parent, false);
    if (attachToParent) {
      // Runs only after inflation, so the root is added with LayoutParams built from the given
      // parent. parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoutThreeActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Unlike the logout_one layout, cancel is checked before confirm. If both are missing,
      // tv_logout_three_cancel is the id reported.
      id = R.id.tv_logout_three_cancel;
      TextView tvLogoutThreeCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoutThreeCancel == null) {
        break missingId;
      }

      id = R.id.tv_logout_three_confirm;
      TextView tvLogoutThreeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoutThreeConfirm == null) {
        break missingId;
      }

      // The cast requires the root element to be an AutoLinearLayout; otherwise it throws
      // ClassCastException after both lookups have passed.
      return new LogoutThreeActivityBinding((AutoLinearLayout) rootView, tvLogoutThreeCancel,
          tvLogoutThreeConfirm);
    }
    // The message carries the full resource name, for example ending in id/tv_logout_three_confirm
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
