/*
 * Binds a fragment's layout views to that fragment's fields and later releases them, following
 * ButterKnife's Unbinder contract. The constructor looks up each id in the given source view and
 * writes the result straight into the target's fields. Because of this, the layout passed in must
 * contain all of these ids. unbind then clears the same fields and drops the target reference. It
 * can succeed only once per instance.
 */
package com.ralviza.watermarkmaster.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bear.customerview.autolayout.AutoRelativeLayout;
import com.gtdev5.geetolsdk.mylibrary.widget.roundeimage.RoundedImageView;
import com.ralviza.watermarkmaster.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind, and null afterwards. A repeated unbind is detected
   * through this null.
   */
  private MyFragment target;

  /**
   * Each lookup is required. ButterKnife throws an IllegalStateException naming the field when an
   * id is missing from source or its view is not the requested class. Layout ids and view types
   * must therefore stay in step with these calls.
   */
  public MyFragment_ViewBinding(MyFragment target, View source) {
    this.target = target;

    target.ivMyHeadPortrait = Utils.findRequiredViewAsType(source, R.id.iv_my_head_portrait, "field 'ivMyHeadPortrait'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_my_name, "field 'tvName'", TextView.class);
    target.ivMyVipIcon = Utils.findRequiredViewAsType(source, R.id.iv_my_vip_icon, "field 'ivMyVipIcon'", ImageView.class);
    target.tvMyVipStatus = Utils.findRequiredViewAsType(source, R.id.tv_my_vip_status, "field 'tvMyVipStatus'", TextView.class);
    target.ivMyReceive = Utils.findRequiredViewAsType(source, R.id.iv_my_receive, "field 'ivMyReceive'", ImageView.class);
    target.rlMyShareAppView = Utils.findRequiredViewAsType(source, R.id.rl_my_share_app_view, "field 'rlMyShareAppView'", AutoRelativeLayout.class);
    // Bound as a plain View, so any view type under this id is accepted.
    target.viewMyShareAppLine = Utils.findRequiredView(source, R.id.view_my_share_app_line, "field 'viewMyShareAppLine'");
    target.rlMyContactCustomerServiceView = Utils.findRequiredViewAsType(source, R.id.rl_my_customer_service_view, "field 'rlMyContactCustomerServiceView'", AutoRelativeLayout.class);
    target.tvMyContactCustomerServiceCopy = Utils.findRequiredViewAsType(source, R.id.tv_my_contact_customer_service_copy, "field 'tvMyContactCustomerServiceCopy'", TextView.class);
    target.tvMyContactCustomerServiceQq = Utils.findRequiredViewAsType(source, R.id.tv_my_contact_customer_service_qq, "field 'tvMyContactCustomerServiceQq'", TextView.class);
    // These two fields are bound as TextView from tv_ ids, so their declared types must accept a
    // TextView.
    target.rlMyUserAgreementView = Utils.findRequiredViewAsType(source, R.id.tv_my_user_agreement, "field 'rlMyUserAgreementView'", TextView.class);
    target.rlMyPrivacyPolicyView = Utils.findRequiredViewAsType(source, R.id.tv_my_privacy_policy, "field 'rlMyPrivacyPolicyView'", TextView.class);
    target.rlMyFeedbackView = Utils.findRequiredViewAsType(source, R.id.rl_my_feedback_view, "field 'rlMyFeedbackView'", AutoRelativeLayout.class);
    target.rlMyAboutView = Utils.findRequiredViewAsType(source, R.id.rl_my_about_view, "field 'rlMyAboutView'", AutoRelativeLayout.class);
    target.rlCheckUpdatView = Utils.findRequiredViewAsType(source, R.id.rl_check_updat_view, "field 'rlCheckUpdatView'", AutoRelativeLayout.class);
    target.rlMyLogOutView = Utils.findRequiredViewAsType(source, R.id.rl_my_log_out_view, "field 'rlMyLogOutView'", AutoRelativeLayout.class);
    target.rlMyCancelAccountView = Utils.findRequiredViewAsType(source, R.id.rl_my_cancel_account_view, "field 'rlMyCancelAccountView'", AutoRelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // Reading and nulling this.target before touching any field makes a second unbind fail at once
    // instead of quietly repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the fragment must not use any of these fields until a new binding fills
    // them again.
    target.ivMyHeadPortrait = null;
    target.tvName = null;
    target.ivMyVipIcon = null;
    target.tvMyVipStatus = null;
    target.ivMyReceive = null;
    target.rlMyShareAppView = null;
    target.viewMyShareAppLine = null;
    target.rlMyContactCustomerServiceView = null;
    target.tvMyContactCustomerServiceCopy = null;
    target.tvMyContactCustomerServiceQq = null;
    target.rlMyUserAgreementView = null;
    target.rlMyPrivacyPolicyView = null;
    target.rlMyFeedbackView = null;
    target.rlMyAboutView = null;
    target.rlCheckUpdatView = null;
    target.rlMyLogOutView = null;
    target.rlMyCancelAccountView = null;
  }
}
