/*
 * Binds a small layout holding one text view under an AutoRelativeLayout root. Either inflate
 * overload creates the tree and delegates to bind, which requires the text view to be present and
 * otherwise throws with its resource name.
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

public final class CustomToastBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final TextView tvToast;

  private CustomToastBinding(@NonNull AutoRelativeLayout rootView, @NonNull TextView tvToast) {
    this.rootView = rootView;
    this.tvToast = tvToast;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params, and the attach flag is false so
    // the null parent is never touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root itself, so bind receives the view it
    // casts.
    View root = inflater.inflate(R.layout.custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view is missing; id names it.
    int id;
    missingId: {
      id = R.id.tv_toast;
      TextView tvToast = ViewBindings.findChildViewById(rootView, id);
      if (tvToast == null) {
        break missingId;
      }

      // The cast needs the passed root to be an AutoRelativeLayout.
      return new CustomToastBinding((AutoRelativeLayout) rootView, tvToast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
