/*
 * Gives typed access to one reply entry from feed_reply_item: a RecyclerView and three TextViews
 * under an AutoLinearLayout root. inflate creates the tree from the layout resource and delegates
 * to bind, and bind can also be called on an existing tree, such as an item view that is reused.
 * bind resolves the four children by id in order and throws at the first one it cannot find, so a
 * returned binding has every field set.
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

import com.bear.customerview.autolayout.AutoLinearLayout;
import com.ralviza.watermarkmaster.R;

public final class FeedReplyItemBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RecyclerView rcFeedbackReplyImages;

  @NonNull
  public final TextView tvFeedbackReplyContent;

  @NonNull
  public final TextView tvFeedbackReplyName;

  @NonNull
  public final TextView tvFeedbackReplyTime;

  private FeedReplyItemBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RecyclerView rcFeedbackReplyImages, @NonNull TextView tvFeedbackReplyContent,
      @NonNull TextView tvFeedbackReplyName, @NonNull TextView tvFeedbackReplyTime) {
    this.rootView = rootView;
    this.rcFeedbackReplyImages = rcFeedbackReplyImages;
    this.tvFeedbackReplyContent = tvFeedbackReplyContent;
    this.tvFeedbackReplyName = tvFeedbackReplyName;
    this.tvFeedbackReplyTime = tvFeedbackReplyTime;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are dropped during inflation, so this form
    // suits callers that set layout params themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; when attachToParent is true it is added below
    // through parent.addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.feed_reply_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedReplyItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.rc_feedback_reply_images;
      // A missing view yields null rather than an exception, and the break then leaves id set to
      // this lookup so the error message names it.
      RecyclerView rcFeedbackReplyImages = ViewBindings.findChildViewById(rootView, id);
      if (rcFeedbackReplyImages == null) {
        break missingId;
      }

      id = R.id.tv_feedback_reply_content;
      // Each later lookup runs only if the earlier ones found their views, so with two views
      // missing only the first in this order is reported.
      TextView tvFeedbackReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_feedback_reply_name;
      TextView tvFeedbackReplyName = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackReplyName == null) {
        break missingId;
      }

      id = R.id.tv_feedback_reply_time;
      TextView tvFeedbackReplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackReplyTime == null) {
        break missingId;
      }

      // The root is cast to AutoLinearLayout here, after the children are found, so a root of
      // another type throws ClassCastException even when every id resolves.
      return new FeedReplyItemBinding((AutoLinearLayout) rootView, rcFeedbackReplyImages,
          tvFeedbackReplyContent, tvFeedbackReplyName, tvFeedbackReplyTime);
    }
    // getResourceName turns the numeric id into a package:id/entry name, so the
    // NullPointerException message names the layout id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
