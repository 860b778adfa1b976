/*
 * Binds the feedback-list screen's five views into FeedbackListActivity's fields by id and clears
 * them on unbind. The views are only looked up here; no listeners are attached, because the
 * activity wires its own clicks in initListener and init.
 */
package com.ralviza.watermarkmaster.feedback;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bear.customerview.autolayout.AutoLinearLayout;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.ralviza.watermarkmaster.R;

public class FeedbackListActivity_ViewBinding implements Unbinder {
    private FeedbackListActivity target;

    public FeedbackListActivity_ViewBinding(FeedbackListActivity feedbackListActivity) {
        // The decor view is the root, so lookups cover the whole window's layout.
        this(feedbackListActivity, feedbackListActivity.getWindow().getDecorView());
    }

    public FeedbackListActivity_ViewBinding(FeedbackListActivity feedbackListActivity, View view) {
        this.target = feedbackListActivity;
        // Each lookup throws if the id is absent or the view type differs; the quoted text names
        // the field only in that message.
        feedbackListActivity.tvAddFeedback = Utils.findRequiredViewAsType(view, R.id.tv_add_feedback, "field 'tvAddFeedback'", TextView.class);
        feedbackListActivity.rvFeedbackList = Utils.findRequiredViewAsType(view, R.id.rv_feedback_list, "field 'rvFeedbackList'", RecyclerView.class);
        feedbackListActivity.pullFeedbackList = Utils.findRequiredViewAsType(view, R.id.pull_feedback_list, "field 'pullFeedbackList'", PullToRefreshLayout.class);
        feedbackListActivity.llEmpty = Utils.findRequiredViewAsType(view, R.id.ll_empty, "field 'llEmpty'", AutoLinearLayout.class);
        feedbackListActivity.pbProgressbar = Utils.findRequiredViewAsType(view, R.id.pb_progressbar, "field 'pbProgressbar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        FeedbackListActivity feedbackListActivity = this.target;
        // Calling unbind twice fails here, as target is nulled on the first call.
        if (feedbackListActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        feedbackListActivity.tvAddFeedback = null;
        feedbackListActivity.rvFeedbackList = null;
        feedbackListActivity.pullFeedbackList = null;
        feedbackListActivity.llEmpty = null;
        feedbackListActivity.pbProgressbar = null;
    }
}
