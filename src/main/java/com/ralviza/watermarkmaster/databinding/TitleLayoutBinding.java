/*
 * Binds title_layout and exposes its six required child views (one ImageView, three
 * AutoRelativeLayouts and two TextViews) as final fields next to the root. Both inflate overloads
 * create the tree and delegate to bind. bind resolves the six ids in field order and either builds
 * the binding over the given root or throws, naming the first id it could not find. The binding
 * only holds references and sets nothing on the views.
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

public final class TitleLayoutBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final AutoRelativeLayout rlBack;

  @NonNull
  public final AutoRelativeLayout rlRightText;

  @NonNull
  public final AutoRelativeLayout rlTitleView;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind, where each argument has already been checked for
   * null.
   */
  private TitleLayoutBinding(@NonNull AutoRelativeLayout rootView, @NonNull ImageView ivBackIcon,
      @NonNull AutoRelativeLayout rlBack, @NonNull AutoRelativeLayout rlRightText,
      @NonNull AutoRelativeLayout rlTitleView, @NonNull TextView tvRightText,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBackIcon = ivBackIcon;
    this.rlBack = rlBack;
    this.rlRightText = rlRightText;
    this.rlTitleView = rlTitleView;
    this.tvRightText = tvRightText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching is left to addView below so that root
    // stays the layout's own root for bind.
    View root = inflater.inflate(R.layout.title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup stores its id and breaks to the code after this block, so id is
    // definitely assigned there. A full set of lookups returns from inside the block instead.
    missingId: {
      ImageView ivBackIcon = ViewBindings.findChildViewById(rootView, R.id.iv_back_icon);
      if (ivBackIcon == null) {
        id = R.id.iv_back_icon;
        break missingId;
      }

      // Lookups run in a fixed order. If both rl_back and tv_title were missing, only rl_back
      // would be reported, because the first break ends the search.
      AutoRelativeLayout rlBack = ViewBindings.findChildViewById(rootView, R.id.rl_back);
      if (rlBack == null) {
        id = R.id.rl_back;
        break missingId;
      }

      AutoRelativeLayout rlRightText = ViewBindings.findChildViewById(rootView, R.id.rl_right_text);
      if (rlRightText == null) {
        id = R.id.rl_right_text;
        break missingId;
      }

      AutoRelativeLayout rlTitleView = ViewBindings.findChildViewById(rootView, R.id.rl_title_view);
      if (rlTitleView == null) {
        id = R.id.rl_title_view;
        break missingId;
      }

      TextView tvRightText = ViewBindings.findChildViewById(rootView, R.id.tv_right_text);
      if (tvRightText == null) {
        id = R.id.tv_right_text;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      // Only after all six lookups succeed is the root cast; a root that is not an
      // AutoRelativeLayout fails here with ClassCastException.
      return new TitleLayoutBinding((AutoRelativeLayout) rootView, ivBackIcon, rlBack, rlRightText,
          rlTitleView, tvRightText, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
