/*
 * Binds the reply screen's text field, image list and progress bar into FeedbackReplyActivity. It
 * also sends clicks on the submit view to the activity's onClick. unbind clears those fields and
 * detaches the submit listener, and it can succeed only once per instance.
 */
package com.ralviza.watermarkmaster.feedback;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralviza.watermarkmaster.R;

public class FeedbackReplyActivity_ViewBinding implements Unbinder {
    private FeedbackReplyActivity target;
    private View tvFeedReplySubmit;

    public FeedbackReplyActivity_ViewBinding(FeedbackReplyActivity feedbackReplyActivity) {
        // Passing the decor view makes every lookup search the full window layout.
        this(feedbackReplyActivity, feedbackReplyActivity.getWindow().getDecorView());
    }

    public FeedbackReplyActivity_ViewBinding(final FeedbackReplyActivity feedbackReplyActivity, View view) {
        this.target = feedbackReplyActivity;
        // A missing id or wrong view type throws here; the quoted text only labels the field in
        // the error.
        feedbackReplyActivity.etFeedReplyContent = Utils.findRequiredViewAsType(view, R.id.et_feed_reply_content, "field 'etFeedReplyContent'", EditText.class);
        feedbackReplyActivity.rcFeedReplyImages = Utils.findRequiredViewAsType(view, R.id.rc_feed_reply_images, "field 'rcFeedReplyImages'", RecyclerView.class);
        feedbackReplyActivity.mProgressBar = Utils.findRequiredViewAsType(view, R.id.pb_progressbar, "field 'mProgressBar'", ProgressBar.class);
        View submitView = Utils.findRequiredView(view, R.id.tv_feed_reply_submit, "method 'onClick'");
        this.tvFeedReplySubmit = submitView;
        // The debouncing listener drops rapid repeat taps, which keeps one tap from starting two
        // uploads and replies.
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                feedbackReplyActivity.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        FeedbackReplyActivity feedbackReplyActivity = this.target;
        // A repeated unbind fails here because the first call nulled target.
        if (feedbackReplyActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        feedbackReplyActivity.etFeedReplyContent = null;
        feedbackReplyActivity.rcFeedReplyImages = null;
        feedbackReplyActivity.mProgressBar = null;
        // The submit view is kept in a field so its listener can be removed here, which drops the
        // reference back to the activity.
        this.tvFeedReplySubmit.setOnClickListener(null);
        this.tvFeedReplySubmit = null;
    }
}
