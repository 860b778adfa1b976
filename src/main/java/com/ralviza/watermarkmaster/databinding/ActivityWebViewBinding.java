/*
 * Binds the web view screen's layout. inflate builds activity_web_view, and bind pulls out its
 * single ProgressWebView child and pairs it with the root in a new instance.
 */
package com.ralviza.watermarkmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bear.customerview.autolayout.AutoRelativeLayout;
import com.ralviza.watermarkmaster.R;
import com.ralviza.watermarkmaster.widget.ProgressWebView;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ProgressWebView pwvWebview;

  private ActivityWebViewBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ProgressWebView pwvWebview) {
    this.rootView = rootView;
    this.pwvWebview = pwvWebview;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only one id is checked. If pwv_webview is absent, the block is left and the message names that
   * id; otherwise the binding is returned at once.
   */
  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported below.
    int id;
    missingId: {
      id = R.id.pwv_webview;
      ProgressWebView pwvWebview = ViewBindings.findChildViewById(rootView, id);
      if (pwvWebview == null) {
        break missingId;
      }

      // Casting the root to AutoRelativeLayout throws ClassCastException if the layout's root has
      // another class.
      return new ActivityWebViewBinding((AutoRelativeLayout) rootView, pwvWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
