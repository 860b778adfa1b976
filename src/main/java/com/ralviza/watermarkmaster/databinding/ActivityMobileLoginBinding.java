/*
 * Wraps the activity_mobile_login layout so callers reach its nineteen child views through typed
 * final fields instead of repeated lookups. Every instance comes from bind: both inflate overloads
 * build the view tree and pass its root to bind. bind looks up each child id in a fixed order and
 * calls the private constructor only when all of them are found. Any missing child ends in a
 * NullPointerException that names its id, so a finished binding never holds a null field.
 */
package com.ralviza.watermarkmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bear.customerview.autolayout.AutoLinearLayout;
import com.bear.customerview.autolayout.AutoRelativeLayout;
import com.gtdev5.geetolsdk.mylibrary.widget.PressedTextView;
import com.ralviza.watermarkmaster.R;

public final class ActivityMobileLoginBinding implements ViewBinding {
  /**
   * This is the same View object that was passed to bind, narrowed to AutoRelativeLayout. It is
   * kept private and reached only through getRoot.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor from a lookup made in bind. It
   * keeps pointing at the view found at that moment, even if the tree is rebuilt later.
   */
  @NonNull
  public final EditText etMobileLoginCode;

  @NonNull
  public final EditText etMobileLoginPhoneNumber;

  @NonNull
  public final ImageView ivLoginSkip;

  @NonNull
  public final ImageView ivMobileLoginReadAndAgree;

  @NonNull
  public final ImageView ivWechatLoginReadAndAgree;

  @NonNull
  public final AutoLinearLayout llPhoneLoginView;

  @NonNull
  public final AutoLinearLayout llSwitchPhoneLogin;

  @NonNull
  public final AutoLinearLayout llSwitchWechatLogin;

  @NonNull
  public final AutoLinearLayout llWechatLoginView;

  @NonNull
  public final AutoRelativeLayout rlLoginBack;

  @NonNull
  public final AutoRelativeLayout rlLoginInputBgView;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final TextView tvMobileLogin;

  @NonNull
  public final PressedTextView tvMobileLoginGetCode;

  @NonNull
  public final TextView tvMobileLoginPrivacyClauset;

  @NonNull
  public final TextView tvMobileLoginUserAgreement;

  @NonNull
  public final TextView tvWechatLogin;

  @NonNull
  public final TextView tvWechatLoginPrivacyClauset;

  @NonNull
  public final TextView tvWechatLoginUserAgreement;

  /**
   * Private, so bind is the only way to build an instance. The arguments follow the same order as
   * bind's lookups and are stored without any further checks.
   */
  private ActivityMobileLoginBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull EditText etMobileLoginCode, @NonNull EditText etMobileLoginPhoneNumber,
      @NonNull ImageView ivLoginSkip, @NonNull ImageView ivMobileLoginReadAndAgree,
      @NonNull ImageView ivWechatLoginReadAndAgree, @NonNull AutoLinearLayout llPhoneLoginView,
      @NonNull AutoLinearLayout llSwitchPhoneLogin, @NonNull AutoLinearLayout llSwitchWechatLogin,
      @NonNull AutoLinearLayout llWechatLoginView, @NonNull AutoRelativeLayout rlLoginBack,
      @NonNull AutoRelativeLayout rlLoginInputBgView, @NonNull TextView tvLoginTitle,
      @NonNull TextView tvMobileLogin, @NonNull PressedTextView tvMobileLoginGetCode,
      @NonNull TextView tvMobileLoginPrivacyClauset,
      @NonNull TextView tvMobileLoginUserAgreement, @NonNull TextView tvWechatLogin,
      @NonNull TextView tvWechatLoginPrivacyClauset,
      @NonNull TextView tvWechatLoginUserAgreement) {
    this.rootView = rootView;
    this.etMobileLoginCode = etMobileLoginCode;
    this.etMobileLoginPhoneNumber = etMobileLoginPhoneNumber;
    this.ivLoginSkip = ivLoginSkip;
    this.ivMobileLoginReadAndAgree = ivMobileLoginReadAndAgree;
    this.ivWechatLoginReadAndAgree = ivWechatLoginReadAndAgree;
    this.llPhoneLoginView = llPhoneLoginView;
    this.llSwitchPhoneLogin = llSwitchPhoneLogin;
    this.llSwitchWechatLogin = llSwitchWechatLogin;
    this.llWechatLoginView = llWechatLoginView;
    this.rlLoginBack = rlLoginBack;
    this.rlLoginInputBgView = rlLoginInputBgView;
    this.tvLoginTitle = tvLoginTitle;
    this.tvMobileLogin = tvMobileLogin;
    this.tvMobileLoginGetCode = tvMobileLoginGetCode;
    this.tvMobileLoginPrivacyClauset = tvMobileLoginPrivacyClauset;
    this.tvMobileLoginUserAgreement = tvMobileLoginUserAgreement;
    this.tvWechatLogin = tvWechatLogin;
    this.tvWechatLoginPrivacyClauset = tvWechatLoginPrivacyClauset;
    this.tvWechatLoginUserAgreement = tvWechatLoginUserAgreement;
  }

  /**
   * Returns the narrowed AutoRelativeLayout type rather than View, so callers can use its members
   * without casting.
   */
  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachToParent is false, so the null parent is never touched. The
    // root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root rather
    // than the parent. When parent is non-null, the root still gets layout params made by that
    // parent.
    View root = inflater.inflate(R.layout.activity_mobile_login, parent, false);
    if (attachToParent) {
      // Attaching separately keeps root as the value passed to bind. If attachToParent is true
      // while parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after the attach, so a failed lookup throws while root is already a child of
    // parent.
    return bind(root);
  }

  /**
   * Works on any inflated tree whose root is an AutoRelativeLayout and that contains all nineteen
   * ids beneath it.
   */
  @NonNull
  public static ActivityMobileLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so after a break, id holds the first absent view
    // in this order. For example, if both et_ ids are missing, only et_mobile_login_code is
    // reported.
    missingId: {
      id = R.id.et_mobile_login_code;
      // findChildViewById searches below rootView, not rootView itself. Its result is cast to the
      // declared type, so a view of another class under this id throws ClassCastException.
      EditText etMobileLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (etMobileLoginCode == null) {
        break missingId;
      }

      id = R.id.et_mobile_login_phone_number;
      EditText etMobileLoginPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileLoginPhoneNumber == null) {
        break missingId;
      }

      id = R.id.iv_login_skip;
      ImageView ivLoginSkip = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginSkip == null) {
        break missingId;
      }

      id = R.id.iv_mobile_login_read_and_agree;
      ImageView ivMobileLoginReadAndAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivMobileLoginReadAndAgree == null) {
        break missingId;
      }

      id = R.id.iv_wechat_login_read_and_agree;
      ImageView ivWechatLoginReadAndAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatLoginReadAndAgree == null) {
        break missingId;
      }

      id = R.id.ll_phone_login_view;
      AutoLinearLayout llPhoneLoginView = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneLoginView == null) {
        break missingId;
      }

      id = R.id.ll_switch_phone_login;
      AutoLinearLayout llSwitchPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchPhoneLogin == null) {
        break missingId;
      }

      id = R.id.ll_switch_wechat_login;
      AutoLinearLayout llSwitchWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchWechatLogin == null) {
        break missingId;
      }

      id = R.id.ll_wechat_login_view;
      AutoLinearLayout llWechatLoginView = ViewBindings.findChildViewById(rootView, id);
      if (llWechatLoginView == null) {
        break missingId;
      }

      id = R.id.rl_login_back;
      AutoRelativeLayout rlLoginBack = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginBack == null) {
        break missingId;
      }

      id = R.id.rl_login_input_bg_view;
      AutoRelativeLayout rlLoginInputBgView = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginInputBgView == null) {
        break missingId;
      }

      id = R.id.tv_login_title;
      TextView tvLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      id = R.id.tv_mobile_login;
      TextView tvMobileLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileLogin == null) {
        break missingId;
      }

      id = R.id.tv_mobile_login_get_code;
      // This one is a PressedTextView, not a plain TextView. A layout that puts an ordinary
      // TextView under this id fails the cast here.
      PressedTextView tvMobileLoginGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileLoginGetCode == null) {
        break missingId;
      }

      id = R.id.tv_mobile_login_privacy_clauset;
      TextView tvMobileLoginPrivacyClauset = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileLoginPrivacyClauset == null) {
        break missingId;
      }

      id = R.id.tv_mobile_login_user_agreement;
      TextView tvMobileLoginUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileLoginUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_wechat_login;
      TextView tvWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatLogin == null) {
        break missingId;
      }

      id = R.id.tv_wechat_login_privacy_clauset;
      TextView tvWechatLoginPrivacyClauset = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatLoginPrivacyClauset == null) {
        break missingId;
      }

      id = R.id.tv_wechat_login_user_agreement;
      TextView tvWechatLoginUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatLoginUserAgreement == null) {
        break missingId;
      }

      // This line is reached only after all nineteen lookups succeed. None of them checks the
      // root's own type, so this cast throws ClassCastException if rootView is not an
      // AutoRelativeLayout.
      return new ActivityMobileLoginBinding((AutoRelativeLayout) rootView, etMobileLoginCode,
          etMobileLoginPhoneNumber, ivLoginSkip, ivMobileLoginReadAndAgree,
          ivWechatLoginReadAndAgree, llPhoneLoginView, llSwitchPhoneLogin, llSwitchWechatLogin,
          llWechatLoginView, rlLoginBack, rlLoginInputBgView, tvLoginTitle, tvMobileLogin,
          tvMobileLoginGetCode, tvMobileLoginPrivacyClauset, tvMobileLoginUserAgreement,
          tvWechatLogin, tvWechatLoginPrivacyClauset, tvWechatLoginUserAgreement);
    }
    // Turns the numeric id into package:type/entry form, so the message reads e.g. "Missing
    // required view with ID: com.ralviza.watermarkmaster:id/tv_login_title".
    String missingId = rootView.getResources().getResourceName(id);
    // The throw runs only after a break out of the labeled block. It is unchecked, so callers of
    // bind and inflate need no try block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
