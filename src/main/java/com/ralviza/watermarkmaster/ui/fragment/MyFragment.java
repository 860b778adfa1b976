/*
 * Drives the account screen: avatar and display name, membership status, rows for sharing,
 * contact, documents, feedback, updates, logout and account cancellation. initListener hooks the
 * rows up, and initData registers with the EventBus and fills every view through setUserData. The
 * same refresh runs again after a login or data-update event and after a confirmed logout. Most of
 * what is shown is read from shared stores (the SpUtils keys "open_id", "phone_number" and
 * "user_name", DataSaveUtils and Utils) rather than kept in the fragment. EventBus registration in
 * initData is paired with unregistration in onDestroyView.
 */
package com.ralviza.watermarkmaster.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bear.customerview.autolayout.AutoRelativeLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.gtdev5.geetolsdk.mylibrary.util.GTShareUtils;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.gtdev5.geetolsdk.mylibrary.widget.roundeimage.RoundedImageView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.dialog.PictureCustomDialog;
import com.luck.picture.lib.listener.OnPermissionDialogOptionCallback;
import com.ralviza.watermarkmaster.R;
import com.ralviza.watermarkmaster.eventbus.MessageWrap;
import com.ralviza.watermarkmaster.ui.activity.MainActivity;
import com.ralviza.watermarkmaster.ui.dialog.OutLoginDialog;
import com.ralviza.watermarkmaster.ui.dialog.PermissionDialog;
import com.ralviza.watermarkmaster.util.ActivityUtil;
import com.ralviza.watermarkmaster.util.AppConstans;
import com.ralviza.watermarkmaster.util.AppSwtUtils;
import com.ralviza.watermarkmaster.util.AppVipUtils;
import com.ralviza.watermarkmaster.util.MyTimeUtils;
import com.ralviza.watermarkmaster.util.StringUtil;
import com.ralviza.watermarkmaster.widget.VirusCentQuashPrivacyPolicyPermissionsDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFragment extends BaseFragment {

    /**
     * Tapping this image opens the VIP center.
     */
    @BindView(R.id.iv_my_receive)
    ImageView ivMyReceive;
    @BindView(R.id.iv_my_head_portrait)
    RoundedImageView ivMyHeadPortrait;
    @BindView(R.id.tv_my_name)
    TextView tvName;
    @BindView(R.id.iv_my_vip_icon)
    ImageView ivMyVipIcon;
    @BindView(R.id.tv_my_vip_status)
    TextView tvMyVipStatus;
    @BindView(R.id.rl_my_share_app_view)
    AutoRelativeLayout rlMyShareAppView;
    /**
     * Divider shown or hidden together with the share row, so no stray line is left when sharing
     * is off.
     */
    @BindView(R.id.view_my_share_app_line)
    View viewMyShareAppLine;
    @BindView(R.id.rl_my_customer_service_view)
    AutoRelativeLayout rlMyContactCustomerServiceView;

    /**
     * Shows the stored contact number; the copy text next to it copies that same stored value.
     */
    @BindView(R.id.tv_my_contact_customer_service_qq)
    TextView tvMyContactCustomerServiceQq;
    @BindView(R.id.tv_my_contact_customer_service_copy)
    TextView tvMyContactCustomerServiceCopy;
    //用户协议
    @BindView(R.id.tv_my_user_agreement)
    TextView rlMyUserAgreementView;
    //隐私政策
    @BindView(R.id.tv_my_privacy_policy)
    TextView rlMyPrivacyPolicyView;
    //意见反馈
    @BindView(R.id.rl_my_feedback_view)
    AutoRelativeLayout rlMyFeedbackView;
    //关于
    @BindView(R.id.rl_my_about_view)
    AutoRelativeLayout rlMyAboutView;
    //检查更新
    @BindView(R.id.rl_check_updat_view)
    AutoRelativeLayout rlCheckUpdatView;
    //退出登录
    @BindView(R.id.rl_my_log_out_view)
    AutoRelativeLayout rlMyLogOutView;
    //注销账号
    @BindView(R.id.rl_my_cancel_account_view)
    AutoRelativeLayout rlMyCancelAccountView;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public void initListener() {
        // Each view registered here has a matching case, keyed by its id, in processClick.
        setOnCilck(ivMyReceive);
        setOnCilck(rlMyShareAppView);
        setOnCilck(tvMyContactCustomerServiceCopy);
        setOnCilck(rlMyUserAgreementView);
        setOnCilck(rlMyPrivacyPolicyView);
        setOnCilck(rlMyFeedbackView);
        setOnCilck(rlMyAboutView);
        setOnCilck(rlCheckUpdatView);
        setOnCilck(rlMyLogOutView);
        setOnCilck(rlMyCancelAccountView);
        // The avatar bypasses processClick. A tap opens the login screen only when no user id is
        // stored; a logged-in user's tap does nothing.
        ivMyHeadPortrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(Utils.getUserId())) return;//已经登陆就不用跳了
                ActivityUtil.startMobileLoginActivity(context);
            }
        });

    }

    @Override
    public void initData() {
        // Registering here means login and data-update events reach onGetMessage for as long as
        // the view exists.
        EventBus.getDefault().register(this);
        setUserData();
    }

    /**
     * Fills three independent parts: identity (avatar and name), membership, and share/contact
     * visibility. A non-empty user id counts as logged in. If "open_id" is set the stored user
     * name is shown; otherwise the masked phone number is. When the phone number is also empty,
     * the name text keeps whatever it showed before.
     */
    private void setUserData() {
        if (!TextUtils.isEmpty(Utils.getUserId())) {
            String userHead = Utils.getUserHead();
            if (!TextUtils.isEmpty(userHead)) {
                // Error and placeholder both use the default portrait, so a slow or failed load
                // still shows an avatar.
                RequestOptions options = new RequestOptions()
                        .error(R.mipmap.default_head_portrait_icon)
                        .placeholder(R.mipmap.default_head_portrait_icon);
                Glide.with(context).load(userHead).apply(options).into(ivMyHeadPortrait);
            } else {
                Glide.with(context).load(R.mipmap.default_head_portrait_icon).into(ivMyHeadPortrait);
            }
            if (!TextUtils.isEmpty(SpUtils.getInstance().getString("open_id"))) {
                String oName = SpUtils.getInstance().getString("user_name");
                tvName.setText(oName);
            } else {
                String phoneNum = SpUtils.getInstance().getString("phone_number");
                if (!TextUtils.isEmpty(phoneNum)) {
                    tvName.setText(StringUtil.mobilePhoneReplace(phoneNum));
                }
            }
        } else {
            Glide.with(context).load(R.mipmap.default_head_portrait_icon).into(ivMyHeadPortrait);
            tvName.setText("未登录");
        }
        // Any exception while reading or formatting membership data is swallowed, leaving the
        // status text and icon as they were.
        try {
            //设置VIP相关信息
            boolean isVipOutTime = AppVipUtils.IsVipOutOffTime();
            // An expired membership wins over any stored time. Otherwise the stored time picks the
            // case: empty means not a member, "永久" means permanent, and anything else is treated
            // as a yyyy-MM-dd HH:mm:ss end time and reduced to its yyyy-MM-dd part for display.
            if (isVipOutTime) {
                tvMyVipStatus.setText("未开通会员");
                ivMyVipIcon.setImageResource(R.mipmap.ic_vip_unselect);
            } else {
                String showTime = DataSaveUtils.getInstance().getVip().getTime();
                if (TextUtils.isEmpty(showTime)) {
                    tvMyVipStatus.setText("未开通会员");
                    ivMyVipIcon.setImageResource(R.mipmap.ic_vip_unselect);
                } else if ("永久".equals(showTime)) {
                    tvMyVipStatus.setText("永久会员");
                    ivMyVipIcon.setImageResource(R.mipmap.ic_vip_select);
                } else {
                    String endVipTiem = MyTimeUtils.formatTimeString(showTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
                    tvMyVipStatus.setText("已开通:" + endVipTiem + "到期");
                    ivMyVipIcon.setImageResource(R.mipmap.ic_vip_select);
                }
            }
        } catch (Exception ignored) {
        }
        //设置是否可以分享App的相关信息
        // 开关是否打开
        boolean is_s4223952 = AppSwtUtils.isSwtOpen("S4223952");
        // The share row appears only when the S4223952 switch is open and a non-empty share URL is
        // stored; in both other cases the row and its divider are hidden.
        if (is_s4223952) {
            String shareUrl = DataSaveUtils.getInstance().getUpdate().getShare_url();
            if (!TextUtils.isEmpty(shareUrl)) {
                rlMyShareAppView.setVisibility(View.VISIBLE);
                viewMyShareAppLine.setVisibility(View.VISIBLE);
            } else {
                rlMyShareAppView.setVisibility(View.GONE);
                viewMyShareAppLine.setVisibility(View.GONE);
            }
        } else {
            rlMyShareAppView.setVisibility(View.GONE);
            viewMyShareAppLine.setVisibility(View.GONE);
        }

        //设置联系客服相关信息
        String contractNum = DataSaveUtils.getInstance().getContractNum();
        // The contact row is hidden entirely when no number is stored.
        if (!TextUtils.isEmpty(contractNum)) {
            rlMyContactCustomerServiceView.setVisibility(View.VISIBLE);
            tvMyContactCustomerServiceQq.setText(contractNum);
        } else {
            rlMyContactCustomerServiceView.setVisibility(View.GONE);
        }
    }

    @Override
    public void processClick(View v) {
        switch (v.getId()) {
            case R.id.iv_my_receive:
                ActivityUtil.startVipCenterActivity(context);
                break;
            case R.id.rl_my_share_app_view:
                share();
                break;
            case R.id.tv_my_contact_customer_service_copy:
                // The number is read again from the store at tap time rather than from the
                // TextView. When it is empty, nothing is copied and no toast appears.
                String contractNum = DataSaveUtils.getInstance().getContractNum();
                if (!TextUtils.isEmpty(contractNum)) {
                    StringUtil.setPrimaryClip(context, contractNum,
                            "QQ已复制到剪切板");
                }
                break;
            case R.id.tv_my_user_agreement://用户协议
                ActivityUtil.startWebViewActivity(this.context, AppConstans.getUserAgreement(context),
                        getResources().getString(R.string.user_agreement));
                break;
            case R.id.tv_my_privacy_policy://隐私政策
                ActivityUtil.startWebViewActivity(this.context, AppConstans.getPrivacy(context),
                        getResources().getString(R.string.privacy_clauset));
                break;
            case R.id.rl_my_feedback_view://意见反馈
                ActivityUtil.startFeedbackListActivity(context);
             break;
            case R.id.rl_my_about_view://关于app
                ActivityUtil.startAboutActivity(context);
                break;
            case R.id.rl_check_updat_view://检查更新
                // If storage permission is missing, this explains it in a dialog, requests it and
                // returns. The update itself runs only on a tap made while permission is already
                // granted.
                boolean granted = XXPermissions.isGranted(getActivity(), VirusCentQuashPrivacyPolicyPermissionsDialog.Permissions);
                if (!granted) {
                   PermissionDialog.showDialog(getActivity(),"存储权限说明","用于下载新版apk场景");
                    XXPermissions.with(this).permission(VirusCentQuashPrivacyPolicyPermissionsDialog.Permissions).
                                    request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // The explanation dialog is closed on either outcome of the request;
                            // on denial a toast points the user to system settings.
                            PermissionDialog.getDialog(context).dismiss();
                        }
                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            PermissionDialog.getDialog(context).dismiss();
                            ToastUtils.showShortToast("您已拒绝储存权限，请手动前往设置页授权");
                        }
                    });
                    return;
                }
                    //APP升级的方法
                    MainActivity inStance = (MainActivity) this.context;
                    if (inStance != null) inStance.doUpdate(true);


                break;
            case R.id.rl_my_log_out_view://退出登录
                // Logout needs a logged-in user; otherwise only a toast is shown.
                if (TextUtils.isEmpty(Utils.getUserId())) {
                    ToastUtils.showShortToast("您还未登录!");
                } else {
                    OutLoginDialog dialog = new OutLoginDialog();
                    dialog.dialog(context);
                    dialog.setOnOutLoginClick(new OutLoginDialog.OnOutLoginClick() {
                        @Override
                        public void onConfirm(Dialog outLoginDialog) {
                            // The order matters. The stored login is cleared first, so setUserData
                            // sees an empty user id and draws the logged-out state, and only then
                            // is MainActivity told to refresh its VIP state.
                            logoutLoginClearUser();
                            setUserData();
                            MainActivity inStance = (MainActivity) context;
                            if (inStance != null) {
                                inStance.updateVip();
                            }
                            ToastUtils.showShortToast("退出登录成功");
                        }

                        @Override
                        public void onCancel(Dialog dialog) {

                        }
                    });

                }
                break;
            case R.id.rl_my_cancel_account_view://注销账号

                // Account cancellation is handled on a separate screen and is offered only to a
                // logged-in user.
                if (TextUtils.isEmpty(Utils.getUserId())) {
                    ToastUtils.showShortToast("您还未登录!");
                } else {
                    ActivityUtil.startLogoutOneActivity(context);
                }
                break;

        }
    }


    /**
     * Delivered on the main thread because setUserData touches views. Both recognised status keys
     * trigger the same full refresh, and any other status is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageWrap wrap) {
        if (wrap == null) return;
        if (wrap.status.equals("eventbus_login_success_key")) {//登录成功
            setUserData();
        } else if (wrap.status.equals("eventbus_update_data_success_key")) {
            setUserData();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registration from initData so that no events arrive for a destroyed view.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 退出登录时，清除一些需要清除的数据.
     */
    private void logoutLoginClearUser() {
        // Writes empty strings rather than removing keys, which matches the TextUtils.isEmpty
        // checks this class uses to treat the user as logged out.
        SpUtils.getInstance().putString("open_id", "");
        SpUtils.getInstance().putString("phone_number", "");
        SpUtils.getInstance().putString("user_name", "");
        Utils.setLoginInfo("", "", "");
    }

    /**
     * 分享app给好友
     */
    private void share() {
        // With no stored share URL the tap does nothing; otherwise the URL is shared as text with
        // an empty title.
        String shareUrl = DataSaveUtils.getInstance().getUpdate().getShare_url();
        if (!TextUtils.isEmpty(shareUrl)) {
            GTShareUtils.shareText(context, "", shareUrl);
        }
    }


    /**
     * 权限弹框
     */
    private void showPermissionsDialog(boolean isCamera, String[] hasPermissions, String errorMsg) {
        // Gives up without showing anything when the context is null or the activity is already
        // finishing.
        Activity activity = (Activity) context;
        if (activity == null) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }
        // A permission hook installed on the picture library's static config takes priority over
        // this fragment's own dialog.
        if (PictureSelectionConfig.onPermissionsObtainCallback != null) {
            PictureSelectionConfig.onPermissionsObtainCallback.onPermissionsIntercept(context, isCamera, hasPermissions, errorMsg
                    , new OnPermissionDialogOptionCallback() {
                        @Override
                        public void onCancel() {
                            // Cancelling forwards to the library's listener only when one is
                            // installed.
                            if (PictureSelectionConfig.listener == null) {
                                return;
                            }
                            PictureSelectionConfig.listener.onCancel();
                        }

                        @Override
                        public void onSetting() {

                        }
                    });
        } else {
            // The fallback dialog cannot be dismissed by back or outside taps, so the user has to
            // choose one of its two buttons.
            PictureCustomDialog dialog = new PictureCustomDialog(context, R.layout.picture_wind_base_dialog);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            Button btn_cancel = (Button) dialog.findViewById(R.id.btn_cancel);
            Button btn_commit = (Button) dialog.findViewById(R.id.btn_commit);
            btn_commit.setText(getString(R.string.picture_go_setting));
            TextView tvTitle = (TextView) dialog.findViewById(R.id.tvTitle);
            TextView tv_content = (TextView) dialog.findViewById(R.id.tv_content);
            tvTitle.setText(getString(R.string.picture_prompt));
            tv_content.setText(errorMsg);
            // Dismisses only while the activity is alive. The library's cancel listener is
            // notified only for non-camera requests.
            btn_cancel.setOnClickListener(v -> {
                if (!activity.isFinishing()) {
                    dialog.dismiss();
                }

                if (!isCamera) {
                    if (PictureSelectionConfig.listener != null) {
                        PictureSelectionConfig.listener.onCancel();
                    }
                }
            });
            // Although labelled as going to settings, this button runs the same storage-permission
            // check and update start as the check-update row.
            btn_commit.setOnClickListener(v -> {
                if (!activity.isFinishing()) {
                    dialog.dismiss();
                }
                boolean granted = XXPermissions.isGranted(getActivity(), VirusCentQuashPrivacyPolicyPermissionsDialog.Permissions);
                 if (!granted) {
                    PermissionDialog.showDialog(getActivity(),"存储权限说明","用于下载新版apk场景");
                    XXPermissions.with(this).permission(VirusCentQuashPrivacyPolicyPermissionsDialog.Permissions).
                            request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    PermissionDialog.getDialog(context).dismiss();
                                }
                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    PermissionDialog.getDialog(context).dismiss();
                                    ToastUtils.showShortToast("您已拒绝储存权限，请手动前往设置页授权");
                                }
                            });
                    return;
                }
                //APP升级的方法
                MainActivity inStance = (MainActivity) this.context;
                if (inStance != null) inStance.doUpdate(true);

            });
            dialog.show();
        }
    }

}
