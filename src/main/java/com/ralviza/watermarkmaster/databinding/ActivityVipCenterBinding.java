/*
 * Binds the VIP center screen's layout to typed references. inflate builds the view tree from the
 * activity_vip_center layout and hands its root to bind, which looks up 22 child views by id and
 * passes them, with the root, to the private constructor. Callers may also skip inflate and call
 * bind on a tree inflated elsewhere. Every public field is assigned once and never changes, and
 * bind either returns a fully populated instance or throws, so no field is ever seen as null.
 */
package com.ralviza.watermarkmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bear.customerview.autolayout.AutoLinearLayout;
import com.bear.customerview.autolayout.AutoRelativeLayout;
import com.gtdev5.geetolsdk.mylibrary.widget.roundeimage.RoundedImageView;
import com.ralviza.watermarkmaster.R;

/**
 * Instances exist only through bind, called directly or via inflate, because the constructor is
 * private.
 */
public final class ActivityVipCenterBinding implements ViewBinding {
  /**
   * The layout's root view, narrowed to AutoRelativeLayout by the cast in bind and returned by
   * getRoot.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView ivVipAipayIcon;

  @NonNull
  public final ImageView ivVipDiamonds;

  @NonNull
  public final RoundedImageView ivVipHeadPortrait;

  @NonNull
  public final ImageView ivVipWechatPayIcon;

  @NonNull
  public final LinearLayout llVipAgreement;

  @NonNull
  public final AutoLinearLayout llVipAlipayPayView;

  @NonNull
  public final AutoLinearLayout llVipOneView;

  @NonNull
  public final AutoLinearLayout llVipPayView;

  /**
   * Typed as TextView to match the layout view with this id; changing that view's class in the
   * layout means changing this type and the matching local in bind together.
   */
  @NonNull
  public final TextView llVipPrivilege;

  @NonNull
  public final AutoLinearLayout llVipTwoView;

  @NonNull
  public final AutoLinearLayout llVipWechatPayView;

  @NonNull
  public final TextView loginUserAgreement;

  @NonNull
  public final RadioButton rbWhetherAgree;

  @NonNull
  public final AutoRelativeLayout rlVipBack;

  @NonNull
  public final AutoRelativeLayout rlVipHeadView;

  @NonNull
  public final RecyclerView rvVipPay;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tvVipAipayText;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final TextView tvVipOpenVipText;

  @NonNull
  public final TextView tvVipStatus;

  @NonNull
  public final TextView tvVipWechatPayText;

  /**
   * Parameters arrive in field order. Several share a type, such as the seven TextView arguments,
   * so swapping two of them still compiles but binds fields to the wrong views.
   */
  private ActivityVipCenterBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView ivVipAipayIcon, @NonNull ImageView ivVipDiamonds,
      @NonNull RoundedImageView ivVipHeadPortrait, @NonNull ImageView ivVipWechatPayIcon,
      @NonNull LinearLayout llVipAgreement, @NonNull AutoLinearLayout llVipAlipayPayView,
      @NonNull AutoLinearLayout llVipOneView, @NonNull AutoLinearLayout llVipPayView,
      @NonNull TextView llVipPrivilege, @NonNull AutoLinearLayout llVipTwoView,
      @NonNull AutoLinearLayout llVipWechatPayView, @NonNull TextView loginUserAgreement,
      @NonNull RadioButton rbWhetherAgree, @NonNull AutoRelativeLayout rlVipBack,
      @NonNull AutoRelativeLayout rlVipHeadView, @NonNull RecyclerView rvVipPay,
      @NonNull ScrollView sv, @NonNull TextView tvVipAipayText, @NonNull TextView tvVipName,
      @NonNull TextView tvVipOpenVipText, @NonNull TextView tvVipStatus,
      @NonNull TextView tvVipWechatPayText) {
    this.rootView = rootView;
    this.ivVipAipayIcon = ivVipAipayIcon;
    this.ivVipDiamonds = ivVipDiamonds;
    this.ivVipHeadPortrait = ivVipHeadPortrait;
    this.ivVipWechatPayIcon = ivVipWechatPayIcon;
    this.llVipAgreement = llVipAgreement;
    this.llVipAlipayPayView = llVipAlipayPayView;
    this.llVipOneView = llVipOneView;
    this.llVipPayView = llVipPayView;
    this.llVipPrivilege = llVipPrivilege;
    this.llVipTwoView = llVipTwoView;
    this.llVipWechatPayView = llVipWechatPayView;
    this.loginUserAgreement = loginUserAgreement;
    this.rbWhetherAgree = rbWhetherAgree;
    this.rlVipBack = rlVipBack;
    this.rlVipHeadView = rlVipHeadView;
    this.rvVipPay = rvVipPay;
    this.sv = sv;
    this.tvVipAipayText = tvVipAipayText;
    this.tvVipName = tvVipName;
    this.tvVipOpenVipText = tvVipOpenVipText;
    this.tvVipStatus = tvVipStatus;
    this.tvVipWechatPayText = tvVipWechatPayText;
  }

  /**
   * Returns the root stored at construction, typed as AutoRelativeLayout rather than View so
   * callers need no cast.
   */
  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to be resolved
   * against and the root is not attached anywhere.
   */
  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can build layout params for the root;
   * attaching is done here with addView instead. When attachToParent is true, parent must not be
   * null, since addView is called on it.
   */
  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every lookup runs against the freshly inflated tree, so a layout lacking one of the ids
    // fails here with the exception thrown by bind.
    return bind(root);
  }

  /**
   * Looks the ids up one by one in a fixed order and stops at the first one not found, so only
   * that id is reported even if later ones are also missing. For example, if both tv_vip_name and
   * tv_vip_status are absent, only tv_vip_name appears in the message, because its lookup comes
   * first.
   */
  @NonNull
  public static ActivityVipCenterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported below.
    int id;
    missingId: {
      id = R.id.iv_vip_aipay_icon;
      // findChildViewById casts its result to the local's declared type, so a view with this id
      // but a different class throws ClassCastException here instead of yielding null.
      ImageView ivVipAipayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipAipayIcon == null) {
        break missingId;
      }

      id = R.id.iv_vip_diamonds;
      ImageView ivVipDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (ivVipDiamonds == null) {
        break missingId;
      }

      id = R.id.iv_vip_head_portrait;
      RoundedImageView ivVipHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivVipHeadPortrait == null) {
        break missingId;
      }

      id = R.id.iv_vip_wechat_pay_icon;
      ImageView ivVipWechatPayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipWechatPayIcon == null) {
        break missingId;
      }

      id = R.id.ll_vip_agreement;
      LinearLayout llVipAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llVipAgreement == null) {
        break missingId;
      }

      id = R.id.ll_vip_alipay_pay_view;
      AutoLinearLayout llVipAlipayPayView = ViewBindings.findChildViewById(rootView, id);
      if (llVipAlipayPayView == null) {
        break missingId;
      }

      id = R.id.ll_vip_one_view;
      AutoLinearLayout llVipOneView = ViewBindings.findChildViewById(rootView, id);
      if (llVipOneView == null) {
        break missingId;
      }

      id = R.id.ll_vip_pay_view;
      AutoLinearLayout llVipPayView = ViewBindings.findChildViewById(rootView, id);
      if (llVipPayView == null) {
        break missingId;
      }

      id = R.id.ll_vip_privilege;
      TextView llVipPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (llVipPrivilege == null) {
        break missingId;
      }

      id = R.id.ll_vip_two_view;
      AutoLinearLayout llVipTwoView = ViewBindings.findChildViewById(rootView, id);
      if (llVipTwoView == null) {
        break missingId;
      }

      id = R.id.ll_vip_wechat_pay_view;
      AutoLinearLayout llVipWechatPayView = ViewBindings.findChildViewById(rootView, id);
      if (llVipWechatPayView == null) {
        break missingId;
      }

      id = R.id.login_user_agreement;
      TextView loginUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (loginUserAgreement == null) {
        break missingId;
      }

      id = R.id.rb_whether_agree;
      RadioButton rbWhetherAgree = ViewBindings.findChildViewById(rootView, id);
      if (rbWhetherAgree == null) {
        break missingId;
      }

      id = R.id.rl_vip_back;
      AutoRelativeLayout rlVipBack = ViewBindings.findChildViewById(rootView, id);
      if (rlVipBack == null) {
        break missingId;
      }

      id = R.id.rl_vip_head_view;
      AutoRelativeLayout rlVipHeadView = ViewBindings.findChildViewById(rootView, id);
      if (rlVipHeadView == null) {
        break missingId;
      }

      id = R.id.rv_vip_pay;
      RecyclerView rvVipPay = ViewBindings.findChildViewById(rootView, id);
      if (rvVipPay == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv_vip_aipay_text;
      TextView tvVipAipayText = ViewBindings.findChildViewById(rootView, id);
      if (tvVipAipayText == null) {
        break missingId;
      }

      id = R.id.tv_vip_name;
      TextView tvVipName = ViewBindings.findChildViewById(rootView, id);
      if (tvVipName == null) {
        break missingId;
      }

      id = R.id.tv_vip_open_vip_text;
      TextView tvVipOpenVipText = ViewBindings.findChildViewById(rootView, id);
      if (tvVipOpenVipText == null) {
        break missingId;
      }

      id = R.id.tv_vip_status;
      TextView tvVipStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVipStatus == null) {
        break missingId;
      }

      id = R.id.tv_vip_wechat_pay_text;
      TextView tvVipWechatPayText = ViewBindings.findChildViewById(rootView, id);
      if (tvVipWechatPayText == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not an AutoRelativeLayout.
      return new ActivityVipCenterBinding((AutoRelativeLayout) rootView, ivVipAipayIcon,
          ivVipDiamonds, ivVipHeadPortrait, ivVipWechatPayIcon, llVipAgreement, llVipAlipayPayView,
          llVipOneView, llVipPayView, llVipPrivilege, llVipTwoView, llVipWechatPayView,
          loginUserAgreement, rbWhetherAgree, rlVipBack, rlVipHeadView, rvVipPay, sv,
          tvVipAipayText, tvVipName, tvVipOpenVipText, tvVipStatus, tvVipWechatPayText);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into
    // the package:type/entry form, ending in id/tv_vip_name in the example above, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
