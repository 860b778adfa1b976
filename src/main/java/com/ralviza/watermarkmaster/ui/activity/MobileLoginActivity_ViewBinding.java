/*
 * Butter Knife binding for MobileLoginActivity: the constructor looks up each bound id in a root
 * view and assigns the typed view to the matching activity field, and unbind() clears the same
 * fields. The activity's listener setup and init logic depend on these fields being set first. A
 * binding can be cleared only once.
 */
package com.ralviza.watermarkmaster.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bear.customerview.autolayout.AutoLinearLayout;
import com.bear.customerview.autolayout.AutoRelativeLayout;
import com.gtdev5.geetolsdk.mylibrary.widget.PressedTextView;
import com.ralviza.watermarkmaster.R;

public class MobileLoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind() to mark the binding as cleared.
   */
  private MobileLoginActivity target;

  /**
   * Convenience form that searches the activity window's decor view, so the content view must
   * already be set.
   */
  public MobileLoginActivity_ViewBinding(MobileLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup names its field in the error message, so a missing or wrongly typed view fails
   * with an error pointing at that field; all 18 fields are assigned here.
   */
  public MobileLoginActivity_ViewBinding(MobileLoginActivity target, View source) {
    this.target = target;

    target.rlLoginBack = Utils.findRequiredViewAsType(source, R.id.rl_login_back, "field 'rlLoginBack'", AutoRelativeLayout.class);
    target.tvLoginTitle = Utils.findRequiredViewAsType(source, R.id.tv_login_title, "field 'tvLoginTitle'", TextView.class);
    target.llWechatLoginView = Utils.findRequiredViewAsType(source, R.id.ll_wechat_login_view, "field 'llWechatLoginView'", AutoLinearLayout.class);
    target.tvWechatLogin = Utils.findRequiredViewAsType(source, R.id.tv_wechat_login, "field 'tvWechatLogin'", TextView.class);
    target.ivWechatLoginReadAndAgree = Utils.findRequiredViewAsType(source, R.id.iv_wechat_login_read_and_agree, "field 'ivWechatLoginReadAndAgree'", ImageView.class);
    target.tvWechatLoginUserAgreement = Utils.findRequiredViewAsType(source, R.id.tv_wechat_login_user_agreement, "field 'tvWechatLoginUserAgreement'", TextView.class);
    target.tvWechatLoginPrivacyClauset = Utils.findRequiredViewAsType(source, R.id.tv_wechat_login_privacy_clauset, "field 'tvWechatLoginPrivacyClauset'", TextView.class);
    target.llSwitchPhoneLogin = Utils.findRequiredViewAsType(source, R.id.ll_switch_phone_login, "field 'llSwitchPhoneLogin'", AutoLinearLayout.class);
    target.llPhoneLoginView = Utils.findRequiredViewAsType(source, R.id.ll_phone_login_view, "field 'llPhoneLoginView'", AutoLinearLayout.class);
    target.etMobileLoginPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_mobile_login_phone_number, "field 'etMobileLoginPhoneNumber'", EditText.class);
    target.etMobileLoginCode = Utils.findRequiredViewAsType(source, R.id.et_mobile_login_code, "field 'etMobileLoginCode'", EditText.class);
    target.tvMobileLoginGetCode = Utils.findRequiredViewAsType(source, R.id.tv_mobile_login_get_code, "field 'tvMobileLoginGetCode'", PressedTextView.class);
    target.ivMobileLoginReadAndAgree = Utils.findRequiredViewAsType(source, R.id.iv_mobile_login_read_and_agree, "field 'ivMobileLoginReadAndAgree'", ImageView.class);
    target.tvMobileLoginUserAgreement = Utils.findRequiredViewAsType(source, R.id.tv_mobile_login_user_agreement, "field 'tvMobileLoginUserAgreement'", TextView.class);
    target.tvMobileLoginPrivacyClauset = Utils.findRequiredViewAsType(source, R.id.tv_mobile_login_privacy_clauset, "field 'tvMobileLoginPrivacyClauset'", TextView.class);
    target.tvMobileLogin = Utils.findRequiredViewAsType(source, R.id.tv_mobile_login, "field 'tvMobileLogin'", TextView.class);
    // Bound after the other layouts though declared fourth; the order has no effect because each
    // lookup stands alone.
    target.llSwitchWechatLogin = Utils.findRequiredViewAsType(source, R.id.ll_switch_wechat_login, "field 'llSwitchWechatLogin'", AutoLinearLayout.class);
    target.ivLoginSkip = Utils.findRequiredViewAsType(source, R.id.iv_login_skip, "field 'ivLoginSkip'", ImageView.class);
  }

  /**
   * A second call throws IllegalStateException because target is cleared before the fields are
   * nulled; afterward every bound field is null, so the activity must not use them.
   */
  @Override
  public void unbind() {
    MobileLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLoginBack = null;
    target.tvLoginTitle = null;
    target.llWechatLoginView = null;
    target.tvWechatLogin = null;
    target.ivWechatLoginReadAndAgree = null;
    target.tvWechatLoginUserAgreement = null;
    target.tvWechatLoginPrivacyClauset = null;
    target.llSwitchPhoneLogin = null;
    target.llPhoneLoginView = null;
    target.etMobileLoginPhoneNumber = null;
    target.etMobileLoginCode = null;
    target.tvMobileLoginGetCode = null;
    target.ivMobileLoginReadAndAgree = null;
    target.tvMobileLoginUserAgreement = null;
    target.tvMobileLoginPrivacyClauset = null;
    target.tvMobileLogin = null;
    target.llSwitchWechatLogin = null;
    target.ivLoginSkip = null;
  }
}
