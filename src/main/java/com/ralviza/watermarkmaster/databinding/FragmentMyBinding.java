/*
 * Binds the children of the fragment_my layout to typed fields, so callers can reach each view
 * without looking it up themselves. Callers either use one of the two inflate methods, which both
 * end in bind, or call bind on a view they have already inflated. bind looks up all twenty-six
 * required child ids in a fixed order and passes them to the private constructor, so an instance
 * exists only when every one was found. If a lookup fails, bind throws instead of returning, and
 * the message names the first id that is missing.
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
import com.gtdev5.geetolsdk.mylibrary.widget.roundeimage.RoundedImageView;
import com.ralviza.watermarkmaster.R;

/**
 * Holds one final reference per required child plus the root. All of them are set once in the
 * constructor and never reassigned, so the binding stays tied to the view tree it was built from.
 */
public final class FragmentMyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the given view to
   * AutoRelativeLayout, so the top element of fragment_my must be of that class.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView ivMyAbout;

  @NonNull
  public final ImageView ivMyFeedbackApp;

  /**
   * Typed as the library's RoundedImageView, so the view under iv_my_head_portrait must be that
   * class or a subclass for the typed lookup in bind to succeed.
   */
  @NonNull
  public final RoundedImageView ivMyHeadPortrait;

  @NonNull
  public final ImageView ivMyLogOut;

  @NonNull
  public final ImageView ivMyLogoutLogin;

  @NonNull
  public final ImageView ivMyReceive;

  @NonNull
  public final ImageView ivMyShareApp;

  @NonNull
  public final ImageView ivMyUpdate;

  @NonNull
  public final ImageView ivMyVipIcon;

  /**
   * The eight AutoRelativeLayout fields from here down to rlMyUserView are looked up in bind in
   * this declaration order, after the nine image views.
   */
  @NonNull
  public final AutoRelativeLayout rlCheckUpdatView;

  @NonNull
  public final AutoRelativeLayout rlMyAboutView;

  @NonNull
  public final AutoRelativeLayout rlMyCancelAccountView;

  @NonNull
  public final AutoRelativeLayout rlMyCustomerServiceView;

  @NonNull
  public final AutoRelativeLayout rlMyFeedbackView;

  @NonNull
  public final AutoRelativeLayout rlMyLogOutView;

  @NonNull
  public final AutoRelativeLayout rlMyShareAppView;

  @NonNull
  public final AutoRelativeLayout rlMyUserView;

  @NonNull
  public final TextView tvMyContactCustomerServiceCopy;

  /**
   * Typed as ImageView, so the element under tv_my_contact_customer_service_icon must be an image
   * view, or bind throws a ClassCastException.
   */
  @NonNull
  public final ImageView tvMyContactCustomerServiceIcon;

  @NonNull
  public final TextView tvMyContactCustomerServiceQq;

  @NonNull
  public final TextView tvMyContactCustomerServiceText;

  @NonNull
  public final TextView tvMyName;

  @NonNull
  public final TextView tvMyPrivacyPolicy;

  @NonNull
  public final TextView tvMyUserAgreement;

  @NonNull
  public final TextView tvMyVipStatus;

  /**
   * Typed as plain View, so any view class under view_my_share_app_line satisfies bind, and
   * callers get only View methods unless they cast.
   */
  @NonNull
  public final View viewMyShareAppLine;

  private FragmentMyBinding(@NonNull AutoRelativeLayout rootView, @NonNull ImageView ivMyAbout,
                            @NonNull ImageView ivMyFeedbackApp, @NonNull RoundedImageView ivMyHeadPortrait,
                            @NonNull ImageView ivMyLogOut, @NonNull ImageView ivMyLogoutLogin,
                            @NonNull ImageView ivMyReceive, @NonNull ImageView ivMyShareApp,
                            @NonNull ImageView ivMyUpdate, @NonNull ImageView ivMyVipIcon,
                            @NonNull AutoRelativeLayout rlCheckUpdatView,
                            @NonNull AutoRelativeLayout rlMyAboutView,
                            @NonNull AutoRelativeLayout rlMyCancelAccountView,
                            @NonNull AutoRelativeLayout rlMyCustomerServiceView,
                            @NonNull AutoRelativeLayout rlMyFeedbackView,
                            @NonNull AutoRelativeLayout rlMyLogOutView,
                            @NonNull AutoRelativeLayout rlMyShareAppView,
                            @NonNull AutoRelativeLayout rlMyUserView,
                            @NonNull TextView tvMyContactCustomerServiceCopy,
                            @NonNull ImageView tvMyContactCustomerServiceIcon,
                            @NonNull TextView tvMyContactCustomerServiceQq,
                            @NonNull TextView tvMyContactCustomerServiceText,
                            @NonNull TextView tvMyName, @NonNull TextView tvMyPrivacyPolicy,
                            @NonNull TextView tvMyUserAgreement, @NonNull TextView tvMyVipStatus,
                            @NonNull View viewMyShareAppLine) {
    this.rootView = rootView;
    this.ivMyAbout = ivMyAbout;
    this.ivMyFeedbackApp = ivMyFeedbackApp;
    this.ivMyHeadPortrait = ivMyHeadPortrait;
    this.ivMyLogOut = ivMyLogOut;
    this.ivMyLogoutLogin = ivMyLogoutLogin;
    this.ivMyReceive = ivMyReceive;
    this.ivMyShareApp = ivMyShareApp;
    this.ivMyUpdate = ivMyUpdate;
    this.ivMyVipIcon = ivMyVipIcon;
    this.rlCheckUpdatView = rlCheckUpdatView;
    this.rlMyAboutView = rlMyAboutView;
    this.rlMyCancelAccountView = rlMyCancelAccountView;
    this.rlMyCustomerServiceView = rlMyCustomerServiceView;
    this.rlMyFeedbackView = rlMyFeedbackView;
    this.rlMyLogOutView = rlMyLogOutView;
    this.rlMyShareAppView = rlMyShareAppView;
    this.rlMyUserView = rlMyUserView;
    this.tvMyContactCustomerServiceCopy = tvMyContactCustomerServiceCopy;
    this.tvMyContactCustomerServiceIcon = tvMyContactCustomerServiceIcon;
    this.tvMyContactCustomerServiceQq = tvMyContactCustomerServiceQq;
    this.tvMyContactCustomerServiceText = tvMyContactCustomerServiceText;
    this.tvMyName = tvMyName;
    this.tvMyPrivacyPolicy = tvMyPrivacyPolicy;
    this.tvMyUserAgreement = tvMyUserAgreement;
    this.tvMyVipStatus = tvMyVipStatus;
    this.viewMyShareAppLine = viewMyShareAppLine;
  }

  /**
   * Narrows the ViewBinding return type to AutoRelativeLayout and returns the same object that was
   * passed to bind, so callers need no cast.
   */
  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * layout_ attributes are not applied until some container adds it.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When it is true, parent.addView is
   * called on it.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater uses parent only to build the root's
    // layout params. Attaching is done explicitly below, and the result is the layout root itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both paths go through bind, so a layout missing any required id fails here, possibly after
    // the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, past the constructor call, to the throw
    // below. Only a run where every lookup succeeds reaches the return.
    missingId: {
      // Lookups stop at the first null. For example, if both iv_my_about and tv_my_name were
      // missing, the exception would name only iv_my_about.
      id = R.id.iv_my_about;
      // findChildViewById is generic and takes its type from the assignment, so a view of another
      // class under this id causes a ClassCastException rather than a null.
      ImageView ivMyAbout = ViewBindings.findChildViewById(rootView, id);
      if (ivMyAbout == null) {
        break missingId;
      }

      id = R.id.iv_my_feedback_app;
      ImageView ivMyFeedbackApp = ViewBindings.findChildViewById(rootView, id);
      if (ivMyFeedbackApp == null) {
        break missingId;
      }

      id = R.id.iv_my_head_portrait;
      RoundedImageView ivMyHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivMyHeadPortrait == null) {
        break missingId;
      }

      id = R.id.iv_my_log_out;
      ImageView ivMyLogOut = ViewBindings.findChildViewById(rootView, id);
      if (ivMyLogOut == null) {
        break missingId;
      }

      id = R.id.iv_my_logout_login;
      ImageView ivMyLogoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivMyLogoutLogin == null) {
        break missingId;
      }

      id = R.id.iv_my_receive;
      ImageView ivMyReceive = ViewBindings.findChildViewById(rootView, id);
      if (ivMyReceive == null) {
        break missingId;
      }

      id = R.id.iv_my_share_app;
      ImageView ivMyShareApp = ViewBindings.findChildViewById(rootView, id);
      if (ivMyShareApp == null) {
        break missingId;
      }

      id = R.id.iv_my_update;
      ImageView ivMyUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivMyUpdate == null) {
        break missingId;
      }

      id = R.id.iv_my_vip_icon;
      ImageView ivMyVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMyVipIcon == null) {
        break missingId;
      }

      id = R.id.rl_check_updat_view;
      AutoRelativeLayout rlCheckUpdatView = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckUpdatView == null) {
        break missingId;
      }

      id = R.id.rl_my_about_view;
      AutoRelativeLayout rlMyAboutView = ViewBindings.findChildViewById(rootView, id);
      if (rlMyAboutView == null) {
        break missingId;
      }

      id = R.id.rl_my_cancel_account_view;
      AutoRelativeLayout rlMyCancelAccountView = ViewBindings.findChildViewById(rootView, id);
      if (rlMyCancelAccountView == null) {
        break missingId;
      }

      id = R.id.rl_my_customer_service_view;
      AutoRelativeLayout rlMyCustomerServiceView = ViewBindings.findChildViewById(rootView, id);
      if (rlMyCustomerServiceView == null) {
        break missingId;
      }

      id = R.id.rl_my_feedback_view;
      AutoRelativeLayout rlMyFeedbackView = ViewBindings.findChildViewById(rootView, id);
      if (rlMyFeedbackView == null) {
        break missingId;
      }

      id = R.id.rl_my_log_out_view;
      AutoRelativeLayout rlMyLogOutView = ViewBindings.findChildViewById(rootView, id);
      if (rlMyLogOutView == null) {
        break missingId;
      }

      id = R.id.rl_my_share_app_view;
      AutoRelativeLayout rlMyShareAppView = ViewBindings.findChildViewById(rootView, id);
      if (rlMyShareAppView == null) {
        break missingId;
      }

      id = R.id.rl_my_user_view;
      AutoRelativeLayout rlMyUserView = ViewBindings.findChildViewById(rootView, id);
      if (rlMyUserView == null) {
        break missingId;
      }

      id = R.id.tv_my_contact_customer_service_copy;
      TextView tvMyContactCustomerServiceCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvMyContactCustomerServiceCopy == null) {
        break missingId;
      }

      id = R.id.tv_my_contact_customer_service_icon;
      ImageView tvMyContactCustomerServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvMyContactCustomerServiceIcon == null) {
        break missingId;
      }

      id = R.id.tv_my_contact_customer_service_qq;
      TextView tvMyContactCustomerServiceQq = ViewBindings.findChildViewById(rootView, id);
      if (tvMyContactCustomerServiceQq == null) {
        break missingId;
      }

      id = R.id.tv_my_contact_customer_service_text;
      TextView tvMyContactCustomerServiceText = ViewBindings.findChildViewById(rootView, id);
      if (tvMyContactCustomerServiceText == null) {
        break missingId;
      }

      id = R.id.tv_my_name;
      TextView tvMyName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyName == null) {
        break missingId;
      }

      id = R.id.tv_my_privacy_policy;
      TextView tvMyPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_my_user_agreement;
      TextView tvMyUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvMyUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_my_vip_status;
      TextView tvMyVipStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMyVipStatus == null) {
        break missingId;
      }

      id = R.id.view_my_share_app_line;
      View viewMyShareAppLine = ViewBindings.findChildViewById(rootView, id);
      if (viewMyShareAppLine == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. A root of the wrong class therefore
      // passes every lookup and then throws ClassCastException here, not the missing-view
      // exception.
      return new FragmentMyBinding((AutoRelativeLayout) rootView, ivMyAbout, ivMyFeedbackApp,
          ivMyHeadPortrait, ivMyLogOut, ivMyLogoutLogin, ivMyReceive, ivMyShareApp, ivMyUpdate,
          ivMyVipIcon, rlCheckUpdatView, rlMyAboutView, rlMyCancelAccountView,
          rlMyCustomerServiceView, rlMyFeedbackView, rlMyLogOutView, rlMyShareAppView, rlMyUserView,
          tvMyContactCustomerServiceCopy, tvMyContactCustomerServiceIcon, tvMyContactCustomerServiceQq,
          tvMyContactCustomerServiceText, tvMyName, tvMyPrivacyPolicy, tvMyUserAgreement, tvMyVipStatus,
          viewMyShareAppLine);
    }
    // id still holds the value set just before the failed lookup, for example
    // R.id.iv_my_feedback_app when that was the first one missing. getResourceName turns it into
    // the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return of bind, and of both inflate
    // methods, true on every path that returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
