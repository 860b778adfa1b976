/*
 * Gives typed access to the views of the feed_add_activity layout: two EditTexts, two
 * RecyclerViews, a ScrollView, two layouts and three other views under an AutoRelativeLayout root.
 * Callers get an instance only through inflate or bind. inflate builds the tree from the layout
 * and passes it to bind, which looks up ten ids in a fixed order. bind either returns a binding
 * with every field set or throws, naming the first id it could not find. The fields are final and
 * set once in the private constructor.
 */
package com.ralviza.watermarkmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bear.customerview.autolayout.AutoRelativeLayout;
import com.ralviza.watermarkmaster.R;

public final class FeedAddActivityBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final EditText etAddFeedContent;

  @NonNull
  public final EditText etAddFeedTitle;

  @NonNull
  public final RecyclerView rcAddFeedImages;

  @NonNull
  public final RecyclerView rcAddFeedType;

  @NonNull
  public final AutoRelativeLayout rlAddFeedSubmitView;

  @NonNull
  public final AutoRelativeLayout rlAddFeedView;

  @NonNull
  public final ScrollView svAddFeedView;

  /**
   * Held as a plain View, so a view of any class may carry this id, while the other fields need
   * their matching widget class.
   */
  @NonNull
  public final View tvAddFeedBottomLineView;

  @NonNull
  public final TextView tvAddFeedContentTips;

  @NonNull
  public final TextView tvAddFeedSubmit;

  /**
   * Private so that only bind, after it has checked every view, can create an instance.
   */
  private FeedAddActivityBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull EditText etAddFeedContent, @NonNull EditText etAddFeedTitle,
      @NonNull RecyclerView rcAddFeedImages, @NonNull RecyclerView rcAddFeedType,
      @NonNull AutoRelativeLayout rlAddFeedSubmitView, @NonNull AutoRelativeLayout rlAddFeedView,
      @NonNull ScrollView svAddFeedView, @NonNull View tvAddFeedBottomLineView,
      @NonNull TextView tvAddFeedContentTips, @NonNull TextView tvAddFeedSubmit) {
    this.rootView = rootView;
    this.etAddFeedContent = etAddFeedContent;
    this.etAddFeedTitle = etAddFeedTitle;
    this.rcAddFeedImages = rcAddFeedImages;
    this.rcAddFeedType = rcAddFeedType;
    this.rlAddFeedSubmitView = rlAddFeedSubmitView;
    this.rlAddFeedView = rlAddFeedView;
    this.svAddFeedView = svAddFeedView;
    this.tvAddFeedBottomLineView = tvAddFeedBottomLineView;
    this.tvAddFeedContentTips = tvAddFeedContentTips;
    this.tvAddFeedSubmit = tvAddFeedSubmit;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent because addView is called on it. The inflater gets
   * parent with attachToRoot false, so the root's layout params come from the parent and the root
   * is attached only when asked, never twice.
   */
  @NonNull
  public static FeedAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_add_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedAddActivityBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be named in the error.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming exactly the missing
    // view. For example, if et_add_feed_content is found but et_add_feed_title is not, the error
    // names et_add_feed_title and the remaining eight lookups are skipped.
    missingId: {
      id = R.id.et_add_feed_content;
      // The result is cast to the declared type on assignment, so a view of another class under
      // this id raises ClassCastException rather than the missing-view error.
      EditText etAddFeedContent = ViewBindings.findChildViewById(rootView, id);
      if (etAddFeedContent == null) {
        break missingId;
      }

      id = R.id.et_add_feed_title;
      EditText etAddFeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (etAddFeedTitle == null) {
        break missingId;
      }

      id = R.id.rc_add_feed_images;
      RecyclerView rcAddFeedImages = ViewBindings.findChildViewById(rootView, id);
      if (rcAddFeedImages == null) {
        break missingId;
      }

      id = R.id.rc_add_feed_type;
      RecyclerView rcAddFeedType = ViewBindings.findChildViewById(rootView, id);
      if (rcAddFeedType == null) {
        break missingId;
      }

      id = R.id.rl_add_feed_submit_view;
      AutoRelativeLayout rlAddFeedSubmitView = ViewBindings.findChildViewById(rootView, id);
      if (rlAddFeedSubmitView == null) {
        break missingId;
      }

      id = R.id.rl_add_feed_view;
      AutoRelativeLayout rlAddFeedView = ViewBindings.findChildViewById(rootView, id);
      if (rlAddFeedView == null) {
        break missingId;
      }

      id = R.id.sv_add_feed_view;
      ScrollView svAddFeedView = ViewBindings.findChildViewById(rootView, id);
      if (svAddFeedView == null) {
        break missingId;
      }

      id = R.id.tv_add_feed_bottom_line_view;
      View tvAddFeedBottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFeedBottomLineView == null) {
        break missingId;
      }

      id = R.id.tv_add_feed_content_tips;
      TextView tvAddFeedContentTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFeedContentTips == null) {
        break missingId;
      }

      id = R.id.tv_add_feed_submit;
      TextView tvAddFeedSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFeedSubmit == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root cast needs the layout's root to be
      // an AutoRelativeLayout.
      return new FeedAddActivityBinding((AutoRelativeLayout) rootView, etAddFeedContent,
          etAddFeedTitle, rcAddFeedImages, rcAddFeedType, rlAddFeedSubmitView, rlAddFeedView,
          svAddFeedView, tvAddFeedBottomLineView, tvAddFeedContentTips, tvAddFeedSubmit);
    }
    // Reached only by a break, so id always holds the id that was set just before the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
