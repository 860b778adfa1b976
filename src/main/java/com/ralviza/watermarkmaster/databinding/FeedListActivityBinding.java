/*
 * Binds the feed_list_activity layout, an AutoRelativeLayout root with a PullToRefreshLayout, a
 * RecyclerView and a TextView, to typed fields. inflate builds the tree and passes it to bind,
 * which looks up the three ids in order. bind returns a fully populated binding, or throws naming
 * the first id it could not find.
 */
package com.ralviza.watermarkmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bear.customerview.autolayout.AutoRelativeLayout;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.ralviza.watermarkmaster.R;

public final class FeedListActivityBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final PullToRefreshLayout pullFeedbackList;

  @NonNull
  public final RecyclerView rvFeedbackList;

  @NonNull
  public final TextView tvAddFeedback;

  private FeedListActivityBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull PullToRefreshLayout pullFeedbackList, @NonNull RecyclerView rvFeedbackList,
      @NonNull TextView tvAddFeedback) {
    this.rootView = rootView;
    this.pullFeedbackList = pullFeedbackList;
    this.rvFeedbackList = rvFeedbackList;
    this.tvAddFeedback = tvAddFeedback;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true. The inflater gets attachToRoot false,
   * so the root is added at most once, by the explicit addView.
   */
  @NonNull
  public static FeedListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedListActivityBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be named in the error.
    int id;
    // Because id is set before each lookup, a missing rv_feedback_list after a found
    // pull_feedback_list leaves id at R.id.rv_feedback_list, and tv_add_feedback is never checked.
    missingId: {
      id = R.id.pull_feedback_list;
      PullToRefreshLayout pullFeedbackList = ViewBindings.findChildViewById(rootView, id);
      if (pullFeedbackList == null) {
        break missingId;
      }

      id = R.id.rv_feedback_list;
      RecyclerView rvFeedbackList = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedbackList == null) {
        break missingId;
      }

      id = R.id.tv_add_feedback;
      TextView tvAddFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFeedback == null) {
        break missingId;
      }

      // The cast needs the layout's root to be an AutoRelativeLayout, or a ClassCastException is
      // thrown here.
      return new FeedListActivityBinding((AutoRelativeLayout) rootView, pullFeedbackList,
          rvFeedbackList, tvAddFeedback);
    }
    // Reached only through a break, so id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
