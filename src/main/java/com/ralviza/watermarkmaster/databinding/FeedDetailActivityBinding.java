/*
 * Gives typed access to the twelve views of the feed_detail_activity layout, whose root is an
 * AutoRelativeLayout: an ImageView, a button row, two RecyclerViews, a head layout, a
 * NestedScrollView and six TextViews. The only ways to get an instance are inflate and bind.
 * inflate builds the tree and hands its root to bind, which checks each id in a fixed order.
 * Either all twelve are found and a binding with every final field set is returned, or a
 * NullPointerException names the first id missing.
 */
package com.ralviza.watermarkmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bear.customerview.autolayout.AutoLinearLayout;
import com.bear.customerview.autolayout.AutoRelativeLayout;
import com.ralviza.watermarkmaster.R;

public final class FeedDetailActivityBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView ivFeedDetailState;

  @NonNull
  public final AutoLinearLayout llFeedDetailButtonView;

  @NonNull
  public final RecyclerView rcFeedDetailImages;

  @NonNull
  public final RecyclerView rcFeedDetailReply;

  @NonNull
  public final AutoRelativeLayout rlFeedDetailHeadView;

  /**
   * This is the androidx NestedScrollView, not the framework ScrollView, so the view with id
   * scrollView must be of that class.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvFeedDetailClose;

  @NonNull
  public final TextView tvFeedDetailContent;

  @NonNull
  public final TextView tvFeedDetailReply;

  @NonNull
  public final TextView tvFeedDetailTime;

  @NonNull
  public final TextView tvFeedDetailTitle;

  @NonNull
  public final TextView tvFeedDetailType;

  /**
   * Private so every instance comes from bind, which has already verified that none of these views
   * is null.
   */
  private FeedDetailActivityBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView ivFeedDetailState, @NonNull AutoLinearLayout llFeedDetailButtonView,
      @NonNull RecyclerView rcFeedDetailImages, @NonNull RecyclerView rcFeedDetailReply,
      @NonNull AutoRelativeLayout rlFeedDetailHeadView, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvFeedDetailClose, @NonNull TextView tvFeedDetailContent,
      @NonNull TextView tvFeedDetailReply, @NonNull TextView tvFeedDetailTime,
      @NonNull TextView tvFeedDetailTitle, @NonNull TextView tvFeedDetailType) {
    this.rootView = rootView;
    this.ivFeedDetailState = ivFeedDetailState;
    this.llFeedDetailButtonView = llFeedDetailButtonView;
    this.rcFeedDetailImages = rcFeedDetailImages;
    this.rcFeedDetailReply = rcFeedDetailReply;
    this.rlFeedDetailHeadView = rlFeedDetailHeadView;
    this.scrollView = scrollView;
    this.tvFeedDetailClose = tvFeedDetailClose;
    this.tvFeedDetailContent = tvFeedDetailContent;
    this.tvFeedDetailReply = tvFeedDetailReply;
    this.tvFeedDetailTime = tvFeedDetailTime;
    this.tvFeedDetailTitle = tvFeedDetailTitle;
    this.tvFeedDetailType = tvFeedDetailType;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is fine when attachToParent is false; when it is true, parent.addView runs and
   * parent must exist. Passing parent to the inflater with attachToRoot false gives the root
   * layout params from that parent without adding it.
   */
  @NonNull
  public static FeedDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedDetailActivityBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups run in this order and stop at the first miss. If a layout has every view up to
    // tv_feed_detail_close but lacks tv_feed_detail_content, id holds R.id.tv_feed_detail_content
    // at the break and the last four ids are never looked up.
    missingId: {
      id = R.id.iv_feed_detail_state;
      // Each typed assignment casts the found view, so a view of another class under an id gives
      // ClassCastException, not the missing-view error.
      ImageView ivFeedDetailState = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedDetailState == null) {
        break missingId;
      }

      id = R.id.ll_feed_detail_button_view;
      AutoLinearLayout llFeedDetailButtonView = ViewBindings.findChildViewById(rootView, id);
      if (llFeedDetailButtonView == null) {
        break missingId;
      }

      id = R.id.rc_feed_detail_images;
      RecyclerView rcFeedDetailImages = ViewBindings.findChildViewById(rootView, id);
      if (rcFeedDetailImages == null) {
        break missingId;
      }

      id = R.id.rc_feed_detail_reply;
      RecyclerView rcFeedDetailReply = ViewBindings.findChildViewById(rootView, id);
      if (rcFeedDetailReply == null) {
        break missingId;
      }

      id = R.id.rl_feed_detail_head_view;
      AutoRelativeLayout rlFeedDetailHeadView = ViewBindings.findChildViewById(rootView, id);
      if (rlFeedDetailHeadView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_feed_detail_close;
      TextView tvFeedDetailClose = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedDetailClose == null) {
        break missingId;
      }

      id = R.id.tv_feed_detail_content;
      TextView tvFeedDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedDetailContent == null) {
        break missingId;
      }

      id = R.id.tv_feed_detail_reply;
      TextView tvFeedDetailReply = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedDetailReply == null) {
        break missingId;
      }

      id = R.id.tv_feed_detail_time;
      TextView tvFeedDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedDetailTime == null) {
        break missingId;
      }

      id = R.id.tv_feed_detail_title;
      TextView tvFeedDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_feed_detail_type;
      TextView tvFeedDetailType = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedDetailType == null) {
        break missingId;
      }

      // Reached only after all twelve checks pass; the root cast needs the layout's root to be an
      // AutoRelativeLayout.
      return new FeedDetailActivityBinding((AutoRelativeLayout) rootView, ivFeedDetailState,
          llFeedDetailButtonView, rcFeedDetailImages, rcFeedDetailReply, rlFeedDetailHeadView,
          scrollView, tvFeedDetailClose, tvFeedDetailContent, tvFeedDetailReply, tvFeedDetailTime,
          tvFeedDetailTitle, tvFeedDetailType);
    }
    // getResourceName turns the stored id into its full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
