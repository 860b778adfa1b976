/*
 * Binds the feedback-detail screen's views into the activity and routes clicks on its close and
 * reply views to the activity's onClick. The constructor looks up each view by id under a root
 * view and stores it in the activity's fields. It also wires the two click listeners. unbind
 * reverses this: it nulls the activity's fields and detaches both listeners. It may run only once
 * per binding instance, and the activity's fields stay usable only between construction and
 * unbind.
 */
package com.ralviza.watermarkmaster.feedback;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviza.watermarkmaster.R;

public class FeedbackDetailsActivity_ViewBinding implements Unbinder {
    private FeedbackDetailsActivity target;
    private View tvFeedDetailClose;
    private View tvFeedDetailReply;

    public FeedbackDetailsActivity_ViewBinding(FeedbackDetailsActivity feedbackDetailsActivity) {
        // Uses the window's decor view as the root, so every id lookup searches the whole activity
        // layout, not one sub-tree.
        this(feedbackDetailsActivity, feedbackDetailsActivity.getWindow().getDecorView());
    }

    public FeedbackDetailsActivity_ViewBinding(final FeedbackDetailsActivity feedbackDetailsActivity, View view) {
        this.target = feedbackDetailsActivity;
        // Each required lookup throws if the id is missing or the view has the wrong type; the
        // quoted text only names the field in that error message.
        feedbackDetailsActivity.mScrollView = Utils.findRequiredViewAsType(view, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
        feedbackDetailsActivity.tvFeedDetailTitle = Utils.findRequiredViewAsType(view, R.id.tv_feed_detail_title, "field 'tvFeedDetailTitle'", TextView.class);
        feedbackDetailsActivity.tvFeedDetailType = Utils.findRequiredViewAsType(view, R.id.tv_feed_detail_type, "field 'tvFeedDetailType'", TextView.class);
        feedbackDetailsActivity.tvFeedDetailTime = Utils.findRequiredViewAsType(view, R.id.tv_feed_detail_time, "field 'tvFeedDetailTime'", TextView.class);
        feedbackDetailsActivity.tvFeedDetailContent = Utils.findRequiredViewAsType(view, R.id.tv_feed_detail_content, "field 'tvFeedDetailContent'", TextView.class);
        feedbackDetailsActivity.rcFeedDetailImages = Utils.findRequiredViewAsType(view, R.id.rc_feed_detail_images, "field 'rcFeedDetailImages'", RecyclerView.class);
        feedbackDetailsActivity.ivFeedDetailState = Utils.findRequiredViewAsType(view, R.id.iv_feed_detail_state, "field 'ivFeedDetailState'", ImageView.class);
        feedbackDetailsActivity.rcFeedDetailReply = Utils.findRequiredViewAsType(view, R.id.rc_feed_detail_reply, "field 'rcFeedDetailReply'", RecyclerView.class);
        feedbackDetailsActivity.mProgressBar = Utils.findRequiredViewAsType(view, R.id.pb_progressbar, "field 'mProgressBar'", ProgressBar.class);
        // The close view is kept in a field, not only wired up, because unbind must later remove
        // its listener.
        View closeView = Utils.findRequiredView(view, R.id.tv_feed_detail_close, "method 'onClick'");
        this.tvFeedDetailClose = closeView;
        // The close and reply listeners both call the same onClick, so the activity must tell them
        // apart by the clicked view's id; ButterKnife's debouncing listener drops rapid repeat
        // clicks.
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                feedbackDetailsActivity.onClick(clicked);
            }
        });
        View replyView = Utils.findRequiredView(view, R.id.tv_feed_detail_reply, "method 'onClick'");
        this.tvFeedDetailReply = replyView;
        replyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                feedbackDetailsActivity.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        FeedbackDetailsActivity feedbackDetailsActivity = this.target;
        // A second unbind on the same instance fails here, because target was nulled by the first
        // call.
        if (feedbackDetailsActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared before the fields, so any later call hits the check above even though
        // the fields below are already null.
        this.target = null;
        feedbackDetailsActivity.mScrollView = null;
        feedbackDetailsActivity.tvFeedDetailTitle = null;
        feedbackDetailsActivity.tvFeedDetailType = null;
        feedbackDetailsActivity.tvFeedDetailTime = null;
        feedbackDetailsActivity.tvFeedDetailContent = null;
        feedbackDetailsActivity.rcFeedDetailImages = null;
        feedbackDetailsActivity.ivFeedDetailState = null;
        feedbackDetailsActivity.rcFeedDetailReply = null;
        feedbackDetailsActivity.mProgressBar = null;
        // Removing the listeners stops the views from holding a reference back to the activity
        // through the anonymous classes.
        this.tvFeedDetailClose.setOnClickListener(null);
        this.tvFeedDetailClose = null;
        this.tvFeedDetailReply.setOnClickListener(null);
        this.tvFeedDetailReply = null;
    }
}
