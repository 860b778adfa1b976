/*
 * Binds FeedbackAddActivity's views and its submit click in the form Butter Knife generates for
 * @BindView and @OnClick fields. The constructor looks up each view by id under the source view,
 * casts it and writes it into the activity. By default the source view is the window's decor view.
 * unbind clears those fields and the click listener, and it can run only once.
 */
package com.ralviza.watermarkmaster.feedback;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bear.customerview.autolayout.AutoLinearLayout;
import com.bear.customerview.autolayout.AutoRelativeLayout;
import com.ralviza.watermarkmaster.R;

public class FeedbackAddActivity_ViewBinding implements Unbinder {
  private FeedbackAddActivity target;

  private View tvAddFeedSubmitView;

  /**
   * Uses the whole window as the lookup root, so the content view must already be set or the
   * required lookups throw.
   */
  public FeedbackAddActivity_ViewBinding(FeedbackAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackAddActivity_ViewBinding(final FeedbackAddActivity target, View source) {
    this.target = target;

    View view;
    target.etAddFeedTitle = Utils.findRequiredViewAsType(source, R.id.et_add_feed_title, "field 'etAddFeedTitle'", EditText.class);
    target.etAddFeedContent = Utils.findRequiredViewAsType(source, R.id.et_add_feed_content, "field 'etAddFeedContent'", EditText.class);
    target.rcAddFeedImages = Utils.findRequiredViewAsType(source, R.id.rc_add_feed_images, "field 'rcAddFeedImages'", RecyclerView.class);
    target.rcAddFeedType = Utils.findRequiredViewAsType(source, R.id.rc_add_feed_type, "field 'rcAddFeedType'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_progressbar, "field 'mProgressBar'", ProgressBar.class);
    target.rlAddFeedView = Utils.findRequiredViewAsType(source, R.id.rl_add_feed_view, "field 'rlAddFeedView'", AutoRelativeLayout.class);
    target.mSuccessLayout = Utils.findRequiredViewAsType(source, R.id.ll_success, "field 'mSuccessLayout'", AutoLinearLayout.class);
    // findRequiredView throws IllegalStateException naming the field and method if the id is
    // absent; the view is kept so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_add_feed_submit, "field 'tvAddFeedSubmit' and method 'onClick'");
    target.tvAddFeedSubmit = Utils.castView(view, R.id.tv_add_feed_submit, "field 'tvAddFeedSubmit'", TextView.class);
    tvAddFeedSubmitView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has moved past the
    // current one, which limits double submits from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackAddActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of succeeding
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAddFeedTitle = null;
    target.etAddFeedContent = null;
    target.rcAddFeedImages = null;
    target.rcAddFeedType = null;
    target.mProgressBar = null;
    target.rlAddFeedView = null;
    target.mSuccessLayout = null;
    target.tvAddFeedSubmit = null;

    tvAddFeedSubmitView.setOnClickListener(null);
    tvAddFeedSubmitView = null;
  }
}
