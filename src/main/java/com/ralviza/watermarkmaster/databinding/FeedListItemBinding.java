/*
 * Binds the feed_list_item layout, an AutoRelativeLayout root with six TextViews, to typed fields.
 * inflate creates the tree and passes it to bind, which looks up the six ids in a fixed order. A
 * binding is returned only when all are present; otherwise a NullPointerException names the first
 * missing id. The fields are final and set once by the private constructor, so a binding keeps
 * pointing at the same views.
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

public final class FeedListItemBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final TextView tvFeedbackListContent;

  @NonNull
  public final TextView tvFeedbackListTime;

  @NonNull
  public final TextView tvFeedbackListTitle;

  @NonNull
  public final TextView tvFeedbackListToBeSolvedState;

  @NonNull
  public final TextView tvFeedbackListTresolvedState;

  @NonNull
  public final TextView tvFeedbackListType;

  private FeedListItemBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull TextView tvFeedbackListContent, @NonNull TextView tvFeedbackListTime,
      @NonNull TextView tvFeedbackListTitle, @NonNull TextView tvFeedbackListToBeSolvedState,
      @NonNull TextView tvFeedbackListTresolvedState, @NonNull TextView tvFeedbackListType) {
    this.rootView = rootView;
    this.tvFeedbackListContent = tvFeedbackListContent;
    this.tvFeedbackListTime = tvFeedbackListTime;
    this.tvFeedbackListTitle = tvFeedbackListTitle;
    this.tvFeedbackListToBeSolvedState = tvFeedbackListToBeSolvedState;
    this.tvFeedbackListTresolvedState = tvFeedbackListTresolvedState;
    this.tvFeedbackListType = tvFeedbackListType;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null. The inflater never attaches the root
   * itself, so the root is added at most once.
   */
  @NonNull
  public static FeedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedListItemBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups stop at the first null. For example, if the first three ids are found but
    // tv_feedback_list_to_be_solved_state is not, id holds that id at the break and the last two
    // ids are never searched.
    missingId: {
      id = R.id.tv_feedback_list_content;
      // The found view is cast to TextView on assignment, so a view of another class under this id
      // throws ClassCastException instead of the missing-view error.
      TextView tvFeedbackListContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackListContent == null) {
        break missingId;
      }

      id = R.id.tv_feedback_list_time;
      TextView tvFeedbackListTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackListTime == null) {
        break missingId;
      }

      id = R.id.tv_feedback_list_title;
      TextView tvFeedbackListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackListTitle == null) {
        break missingId;
      }

      id = R.id.tv_feedback_list_to_be_solved_state;
      TextView tvFeedbackListToBeSolvedState = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackListToBeSolvedState == null) {
        break missingId;
      }

      id = R.id.tv_feedback_list_tresolved_state;
      TextView tvFeedbackListTresolvedState = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackListTresolvedState == null) {
        break missingId;
      }

      id = R.id.tv_feedback_list_type;
      TextView tvFeedbackListType = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackListType == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. Every argument after the root is a TextView,
      // so only their order ties each field to its id; swapping two would still compile but bind
      // the wrong views. The root cast needs an AutoRelativeLayout.
      return new FeedListItemBinding((AutoRelativeLayout) rootView, tvFeedbackListContent,
          tvFeedbackListTime, tvFeedbackListTitle, tvFeedbackListToBeSolvedState,
          tvFeedbackListTresolvedState, tvFeedbackListType);
    }
    // Reached only through a break, so id was set by the step whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
