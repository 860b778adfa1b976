/*
 * Binds the item_video_select layout's AutoRelativeLayout root to an image view, a RoundImageView
 * and a text view. Either inflate method inflates the layout, attaches it only when asked, and
 * delegates to bind. bind looks up the three ids in order and returns a binding only when all are
 * present. Otherwise it throws, naming the first missing id.
 */
package com.ralviza.watermarkmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bear.customerview.autolayout.AutoRelativeLayout;
import com.ralviza.watermarkmaster.R;
import com.ralviza.watermarkmaster.widget.RoundImageView;

public final class ItemVideoSelectBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Uses the app's own RoundImageView class, so the view under iv_pic must be that class or a
   * subclass for bind's typed lookup to succeed.
   */
  @NonNull
  public final RoundImageView ivPic;

  @NonNull
  public final TextView tvDuration;

  private ItemVideoSelectBinding(@NonNull AutoRelativeLayout rootView, @NonNull ImageView ivClose,
                                 @NonNull RoundImageView ivPic, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPic = ivPic;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied afterwards, not by the inflater, so the result is always the
    // layout root. A true value with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_video_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoSelectBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that a missing view can be reported by name.
    int id;
    // Lookups go iv_close, iv_pic, tv_duration, and the first null breaks to the throw after this
    // block.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      RoundImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // All three children were found, so the root cast is the last thing that can fail before an
      // instance is returned.
      return new ItemVideoSelectBinding((AutoRelativeLayout) rootView, ivClose, ivPic, tvDuration);
    }
    // id is the value of the lookup that returned null; for example, R.id.tv_duration when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
