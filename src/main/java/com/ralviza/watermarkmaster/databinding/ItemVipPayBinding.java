/*
 * Binds the views of the item_vip_pay layout. The inflate methods build the view tree from that
 * layout and hand its root to bind. bind looks up eight required views by id and packs them with
 * the root into one holder whose fields are all final. Callers then reach each view through a
 * field instead of searching the tree again. bind also accepts a tree inflated elsewhere, but only
 * if its root is an AutoRelativeLayout and all eight ids are found under it; otherwise it throws
 * before any holder exists.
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

/**
 * Holds only references and no logic. Every field is set once in the private constructor, so an
 * instance exists only after bind has found every view.
 */
public final class ItemVipPayBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it with its concrete AutoRelativeLayout
   * type so callers need no cast.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView ivItemVipPayActivity;

  @NonNull
  public final AutoLinearLayout llItemVipPayAmountView;

  @NonNull
  public final AutoRelativeLayout rlItemVipPayView;

  @NonNull
  public final TextView tvItemVipPayAmount;

  @NonNull
  public final TextView tvItemVipPayData;

  @NonNull
  public final TextView tvItemVipPayDiscount;

  @NonNull
  public final TextView tvItemVipPayOriginalPrice;

  @NonNull
  public final TextView tvItemVipPayRmb;

  private ItemVipPayBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView ivItemVipPayActivity, @NonNull AutoLinearLayout llItemVipPayAmountView,
      @NonNull AutoRelativeLayout rlItemVipPayView, @NonNull TextView tvItemVipPayAmount,
      @NonNull TextView tvItemVipPayData, @NonNull TextView tvItemVipPayDiscount,
      @NonNull TextView tvItemVipPayOriginalPrice, @NonNull TextView tvItemVipPayRmb) {
    this.rootView = rootView;
    this.ivItemVipPayActivity = ivItemVipPayActivity;
    this.llItemVipPayAmountView = llItemVipPayAmountView;
    this.rlItemVipPayView = rlItemVipPayView;
    this.tvItemVipPayAmount = tvItemVipPayAmount;
    this.tvItemVipPayData = tvItemVipPayData;
    this.tvItemVipPayDiscount = tvItemVipPayDiscount;
    this.tvItemVipPayOriginalPrice = tvItemVipPayOriginalPrice;
    this.tvItemVipPayRmb = tvItemVipPayRmb;
  }

  @NonNull
  @Override
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout's root gets no LayoutParams from its layout attributes, so
    // the caller must supply them when it adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies LayoutParams. The explicit
    // addView below does the attaching, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_vip_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order, and id is overwritten before each one, so at any break it
      // names the view whose lookup just failed.
      id = R.id.iv_item_vip_pay_activity;
      ImageView ivItemVipPayActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivItemVipPayActivity == null) {
        break missingId;
      }

      id = R.id.ll_item_vip_pay_amount_view;
      AutoLinearLayout llItemVipPayAmountView = ViewBindings.findChildViewById(rootView, id);
      if (llItemVipPayAmountView == null) {
        break missingId;
      }

      id = R.id.rl_item_vip_pay_view;
      AutoRelativeLayout rlItemVipPayView = ViewBindings.findChildViewById(rootView, id);
      if (rlItemVipPayView == null) {
        break missingId;
      }

      id = R.id.tv_item_vip_pay_amount;
      TextView tvItemVipPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVipPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_item_vip_pay_data;
      TextView tvItemVipPayData = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVipPayData == null) {
        break missingId;
      }

      id = R.id.tv_item_vip_pay_discount;
      TextView tvItemVipPayDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVipPayDiscount == null) {
        break missingId;
      }

      id = R.id.tv_item_vip_pay_original_price;
      TextView tvItemVipPayOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVipPayOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_vip_pay_rmb;
      TextView tvItemVipPayRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVipPayRmb == null) {
        break missingId;
      }

      // The cast requires the root view to be an AutoRelativeLayout. A root of any other class
      // passes every lookup and then fails here with ClassCastException.
      return new ItemVipPayBinding((AutoRelativeLayout) rootView, ivItemVipPayActivity,
          llItemVipPayAmountView, rlItemVipPayView, tvItemVipPayAmount, tvItemVipPayData,
          tvItemVipPayDiscount, tvItemVipPayOriginalPrice, tvItemVipPayRmb);
    }
    // getResourceName gives the id in package:type/name form. For example, if only
    // tv_item_vip_pay_data is missing, the first four lookups succeed, id holds
    // R.id.tv_item_vip_pay_data, and the message ends in id/tv_item_vip_pay_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
