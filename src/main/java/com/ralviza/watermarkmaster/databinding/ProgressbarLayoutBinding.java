/*
 * Holds an inflated progressbar_layout tree together with a direct reference to its one required
 * ProgressBar. Both inflate overloads build the tree and pass it to bind, which looks the bar up
 * and throws if it is absent; bind also accepts a tree that was inflated some other way.
 */
package com.ralviza.watermarkmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bear.customerview.autolayout.AutoRelativeLayout;
import com.ralviza.watermarkmaster.R;

public final class ProgressbarLayoutBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ProgressBar pbProgressbar;

  private ProgressbarLayoutBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ProgressBar pbProgressbar) {
    this.rootView = rootView;
    this.pbProgressbar = pbProgressbar;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root; with true, LayoutInflater would
    // return parent instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.progressbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressbarLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      ProgressBar pbProgressbar = ViewBindings.findChildViewById(rootView, R.id.pb_progressbar);
      if (pbProgressbar == null) {
        id = R.id.pb_progressbar;
        break missingId;
      }

      return new ProgressbarLayoutBinding((AutoRelativeLayout) rootView, pbProgressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:type/entry form, for example
    // com.ralviza.watermarkmaster:id/pb_progressbar, so a layout without the bar fails here with a
    // readable name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
