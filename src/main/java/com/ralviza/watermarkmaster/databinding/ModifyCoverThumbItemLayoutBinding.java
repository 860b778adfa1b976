/*
 * Binds the modify_cover_thumb_item_layout layout: an AutoLinearLayout root with two ImageViews
 * found by iv_thumb_select and thumb. inflate creates the tree, and bind returns the holder once
 * both ids resolve, or throws naming the missing one.
 */
package com.ralviza.watermarkmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bear.customerview.autolayout.AutoLinearLayout;
import com.ralviza.watermarkmaster.R;

public final class ModifyCoverThumbItemLayoutBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView ivThumbSelect;

  @NonNull
  public final ImageView thumb;

  private ModifyCoverThumbItemLayoutBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView ivThumbSelect, @NonNull ImageView thumb) {
    this.rootView = rootView;
    this.ivThumbSelect = ivThumbSelect;
    this.thumb = thumb;
  }

  @NonNull
  @Override
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifyCoverThumbItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are dropped. The three-argument overload with
    // a parent and attachToParent false keeps them while leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifyCoverThumbItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams here. A true attachToParent with a null parent would
    // fail at addView.
    View root = inflater.inflate(R.layout.modify_cover_thumb_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifyCoverThumbItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_thumb_select;
      ImageView ivThumbSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbSelect == null) {
        break missingId;
      }

      // thumb is checked second, so when both views are absent only iv_thumb_select is reported.
      id = R.id.thumb;
      ImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      // The cast needs the layout's root to be an AutoLinearLayout, or it throws
      // ClassCastException.
      return new ModifyCoverThumbItemLayoutBinding((AutoLinearLayout) rootView, ivThumbSelect,
          thumb);
    }
    // Reached only via a break, with id naming the failed lookup, such as id/thumb when only that
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
