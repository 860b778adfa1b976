/*
 * Gives typed access to the reply form in feed_reply_activity: an EditText, a RecyclerView and two
 * TextViews under an AutoRelativeLayout root. Callers either use inflate, which inflates the
 * layout and passes its root to bind, or call bind on a view tree that is already inflated. bind
 * looks up each child by id in a fixed order and either returns a binding with every field set or
 * throws, so a returned binding never holds a null view.
 */
package com.ralviza.watermarkmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bear.customerview.autolayout.AutoRelativeLayout;
import com.ralviza.watermarkmaster.R;

public final class FeedReplyActivityBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final EditText etFeedReplyContent;

  @NonNull
  public final RecyclerView rcFeedReplyImages;

  @NonNull
  public final TextView tvFeedReplySubmit;

  @NonNull
  public final TextView tvFeedReplyTips;

  private FeedReplyActivityBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull EditText etFeedReplyContent, @NonNull RecyclerView rcFeedReplyImages,
      @NonNull TextView tvFeedReplySubmit, @NonNull TextView tvFeedReplyTips) {
    this.rootView = rootView;
    this.etFeedReplyContent = etFeedReplyContent;
    this.rcFeedReplyImages = rcFeedReplyImages;
    this.tvFeedReplySubmit = tvFeedReplySubmit;
    this.tvFeedReplyTips = tvFeedReplyTips;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedReplyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root of the layout are not applied, so the
    // caller must set layout params when it adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedReplyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the inflater from attaching the root, while parent still gives
    // the root its layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.feed_reply_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedReplyActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.et_feed_reply_content;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // this id; a view with this id but of another type fails the assignment with
      // ClassCastException.
      EditText etFeedReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (etFeedReplyContent == null) {
        break missingId;
      }

      id = R.id.rc_feed_reply_images;
      RecyclerView rcFeedReplyImages = ViewBindings.findChildViewById(rootView, id);
      if (rcFeedReplyImages == null) {
        break missingId;
      }

      id = R.id.tv_feed_reply_submit;
      TextView tvFeedReplySubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedReplySubmit == null) {
        break missingId;
      }

      id = R.id.tv_feed_reply_tips;
      TextView tvFeedReplyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedReplyTips == null) {
        break missingId;
      }

      // This line runs only after all four lookups succeed, and the root cast throws
      // ClassCastException if the layout root is not an AutoRelativeLayout.
      return new FeedReplyActivityBinding((AutoRelativeLayout) rootView, etFeedReplyContent,
          rcFeedReplyImages, tvFeedReplySubmit, tvFeedReplyTips);
    }
    // id still holds the lookup that failed, so if only the last lookup returned null, the message
    // ends with id/tv_feed_reply_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
