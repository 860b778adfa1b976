/*
 * Binds the activity_splash layout, whose only required child is the AutoFrameLayout flContainer
 * under an AutoRelativeLayout root. inflate builds the tree and calls bind, which returns the
 * binding or throws NullPointerException if flContainer is absent.
 */
package com.ralviza.watermarkmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bear.customerview.autolayout.AutoFrameLayout;
import com.bear.customerview.autolayout.AutoRelativeLayout;
import com.ralviza.watermarkmaster.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * Held as AutoFrameLayout, so the view with this id must be of that class or bind throws
   * ClassCastException.
   */
  @NonNull
  public final AutoFrameLayout flContainer;

  private ActivitySplashBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoFrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and returns the layout root; the optional attach follows and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flContainer;
      // The search covers only descendants of rootView, so a root that itself carries this id does
      // not count.
      AutoFrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // Reached only when flContainer exists; the root must be an AutoRelativeLayout for this cast
      // to pass.
      return new ActivitySplashBinding((AutoRelativeLayout) rootView, flContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With a single lookup, a break here always reports flContainer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
