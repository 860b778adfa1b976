/*
 * Wraps the bottom tab bar layout so callers reach its home and "my" tab icons, labels, their row
 * and the fragment container through typed fields instead of repeated id lookups. Callers either
 * inflate the layout through one of the inflate overloads, which hand the new tree to bind, or
 * pass an already inflated tree straight to bind. bind resolves every required child in a fixed
 * order and builds the object only when all are found, so each public field is set once and is
 * never null afterwards. A missing child stops construction with an exception naming that id.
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

import com.bear.customerview.autolayout.AutoLinearLayout;
import com.bear.customerview.autolayout.AutoRelativeLayout;
import com.ralviza.watermarkmaster.R;

public final class BottomTabbarBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the passed root to this type, so a tree
   * whose top view is another type fails with ClassCastException.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView ivBottomTabbarHomeIcon;

  @NonNull
  public final ImageView ivBottomTabbarMyIcon;

  @NonNull
  public final AutoRelativeLayout rlBottomTabbarHomeLayout;

  @NonNull
  public final AutoLinearLayout rlBottomTabbarLayout;

  @NonNull
  public final AutoRelativeLayout rlBottomTabbarMyLayout;

  @NonNull
  public final AutoRelativeLayout rlTabFragmentContainer;

  @NonNull
  public final TextView tvBottomTabbarHomeText;

  @NonNull
  public final TextView tvBottomTabbarMyText;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private BottomTabbarBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView ivBottomTabbarHomeIcon, @NonNull ImageView ivBottomTabbarMyIcon,
      @NonNull AutoRelativeLayout rlBottomTabbarHomeLayout,
      @NonNull AutoLinearLayout rlBottomTabbarLayout,
      @NonNull AutoRelativeLayout rlBottomTabbarMyLayout,
      @NonNull AutoRelativeLayout rlTabFragmentContainer, @NonNull TextView tvBottomTabbarHomeText,
      @NonNull TextView tvBottomTabbarMyText) {
    this.rootView = rootView;
    this.ivBottomTabbarHomeIcon = ivBottomTabbarHomeIcon;
    this.ivBottomTabbarMyIcon = ivBottomTabbarMyIcon;
    this.rlBottomTabbarHomeLayout = rlBottomTabbarHomeLayout;
    this.rlBottomTabbarLayout = rlBottomTabbarLayout;
    this.rlBottomTabbarMyLayout = rlBottomTabbarMyLayout;
    this.rlTabFragmentContainer = rlTabFragmentContainer;
    this.tvBottomTabbarHomeText = tvBottomTabbarHomeText;
    this.tvBottomTabbarMyText = tvBottomTabbarMyText;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomTabbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomTabbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching: with true, inflate would return the parent
    // instead of the layout root, and bind would then search and cast the wrong view. The parent
    // still supplies layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.bottom_tabbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomTabbarBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view is missing; id names it.
    int id;
    missingId: {
      // Children are looked up in this order, so when several are missing the exception names the
      // first one in this sequence.
      id = R.id.iv_bottom_tabbar_home_icon;
      ImageView ivBottomTabbarHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomTabbarHomeIcon == null) {
        break missingId;
      }

      id = R.id.iv_bottom_tabbar_my_icon;
      ImageView ivBottomTabbarMyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomTabbarMyIcon == null) {
        break missingId;
      }

      id = R.id.rl_bottom_tabbar_home_layout;
      AutoRelativeLayout rlBottomTabbarHomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomTabbarHomeLayout == null) {
        break missingId;
      }

      id = R.id.rl_bottom_tabbar_layout;
      AutoLinearLayout rlBottomTabbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomTabbarLayout == null) {
        break missingId;
      }

      id = R.id.rl_bottom_tabbar_my_layout;
      AutoRelativeLayout rlBottomTabbarMyLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomTabbarMyLayout == null) {
        break missingId;
      }

      id = R.id.rl_tab_fragment_container;
      AutoRelativeLayout rlTabFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlTabFragmentContainer == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tabbar_home_text;
      TextView tvBottomTabbarHomeText = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTabbarHomeText == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tabbar_my_text;
      TextView tvBottomTabbarMyText = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTabbarMyText == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast of rootView happens here, after the
      // child checks.
      return new BottomTabbarBinding((AutoRelativeLayout) rootView, ivBottomTabbarHomeIcon,
          ivBottomTabbarMyIcon, rlBottomTabbarHomeLayout, rlBottomTabbarLayout,
          rlBottomTabbarMyLayout, rlTabFragmentContainer, tvBottomTabbarHomeText,
          tvBottomTabbarMyText);
    }
    // id still holds the value from the failed lookup, and getResourceName turns it into the
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
