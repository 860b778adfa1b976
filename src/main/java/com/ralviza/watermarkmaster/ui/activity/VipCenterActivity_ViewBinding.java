/*
 * Binds VipCenterActivity's view fields to the views in its layout, and clears them again. The
 * one-argument constructor uses the window's decor view as the root and passes it to the
 * two-argument constructor. That constructor looks up each view by id and stores it, cast to the
 * field's type. unbind clears the stored target first, so a second call throws, and then sets
 * every bound field to null.
 */
package com.ralviza.watermarkmaster.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bear.customerview.autolayout.AutoLinearLayout;
import com.bear.customerview.autolayout.AutoRelativeLayout;
import com.ralviza.watermarkmaster.R;

/**
 * The ButterKnife binding for VipCenterActivity's @BindView fields (activity_vip_center).
 */
public class VipCenterActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private VipCenterActivity target;

  @UiThread
  public VipCenterActivity_ViewBinding(VipCenterActivity target) {
    // The decor view is the window's root, so ids anywhere in the activity's content can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipCenterActivity_ViewBinding(VipCenterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent under source or the view is not of the
    // given class, and the quoted field name goes into that error.
    target.rlVipBack = Utils.findRequiredViewAsType(source, R.id.rl_vip_back, "field 'rlVipBack'", AutoRelativeLayout.class);
    target.ivVipHeadPortrait = Utils.findRequiredViewAsType(source, R.id.iv_vip_head_portrait, "field 'ivVipHeadPortrait'", ImageView.class);
    target.tvVipName = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'tvVipName'", TextView.class);
    target.ivVipDiamonds = Utils.findRequiredViewAsType(source, R.id.iv_vip_diamonds, "field 'ivVipDiamonds'", ImageView.class);
    target.tvVipStatus = Utils.findRequiredViewAsType(source, R.id.tv_vip_status, "field 'tvVipStatus'", TextView.class);
    target.rvVipPay = Utils.findRequiredViewAsType(source, R.id.rv_vip_pay, "field 'rvVipPay'", RecyclerView.class);
    target.ivVipAipayIcon = Utils.findRequiredViewAsType(source, R.id.iv_vip_aipay_icon, "field 'ivVipAipayIcon'", ImageView.class);
    target.tvVipAipayText = Utils.findRequiredViewAsType(source, R.id.tv_vip_aipay_text, "field 'tvVipAipayText'", TextView.class);
    target.llVipAlipayPayView = Utils.findRequiredViewAsType(source, R.id.ll_vip_alipay_pay_view, "field 'llVipAlipayPayView'", AutoLinearLayout.class);
    target.ivVipWechatPayIcon = Utils.findRequiredViewAsType(source, R.id.iv_vip_wechat_pay_icon, "field 'ivVipWechatPayIcon'", ImageView.class);
    target.tvVipWechatPayText = Utils.findRequiredViewAsType(source, R.id.tv_vip_wechat_pay_text, "field 'tvVipWechatPayText'", TextView.class);
    target.llVipWechatPayView = Utils.findRequiredViewAsType(source, R.id.ll_vip_wechat_pay_view, "field 'llVipWechatPayView'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind hit the check above instead of
    // running twice.
    this.target = null;

    // Each field is nulled, so code that touches these views after unbind gets null and must not
    // use them until a new binding sets them again.
    target.rlVipBack = null;
    target.ivVipHeadPortrait = null;
    target.tvVipName = null;
    target.ivVipDiamonds = null;
    target.tvVipStatus = null;
    target.rvVipPay = null;
    target.ivVipAipayIcon = null;
    target.tvVipAipayText = null;
    target.llVipAlipayPayView = null;
    target.ivVipWechatPayIcon = null;
    target.tvVipWechatPayText = null;
    target.llVipWechatPayView = null;
  }
}
