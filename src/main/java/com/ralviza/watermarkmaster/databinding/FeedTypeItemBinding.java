/*
 * Gives typed access to the single TextView in feed_type_item, under an AutoRelativeLayout root.
 * inflate inflates that layout and passes the root to bind, which finds the TextView by id and
 * returns a binding or throws.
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

public final class FeedTypeItemBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final TextView tvFeedType;

  private FeedTypeItemBinding(@NonNull AutoRelativeLayout rootView, @NonNull TextView tvFeedType) {
    this.rootView = rootView;
    this.tvFeedType = tvFeedType;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means parent only sets the root's layout params; attaching is done by
    // the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.feed_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedTypeItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.tv_feed_type;
      // findChildViewById returns null when no descendant of rootView has this id, and the break
      // then carries id to the error path.
      TextView tvFeedType = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not an AutoRelativeLayout.
      return new FeedTypeItemBinding((AutoRelativeLayout) rootView, tvFeedType);
    }
    // With one lookup, the reported name is always that of R.id.tv_feed_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
