/*
 * Login screen offering WeChat authorization and phone-number-plus-SMS-code login, showing only
 * the modes that remote switches and the stored WeChat config allow. init() picks the visible
 * panel and wires the two panel-switch links. processClick() routes the registered taps, and the
 * code request and both login paths wait on the shared agreement flag isAngree. getMsgCode() asks
 * the server for an SMS code, stores the returned mCode in SpUtils and starts the 59-second
 * TimeCount. login() reads that stored value back and sends it with the typed number and code; on
 * success it saves the profile, posts a login-success event and leaves through onBack().
 */
package com.ralviza.watermarkmaster.ui.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bear.customerview.autolayout.AutoLinearLayout;
import com.bear.customerview.autolayout.AutoRelativeLayout;
import com.bear.customerview.util.AppManager;
import com.gtdev5.geetolsdk.mylibrary.beans.Config;
import com.gtdev5.geetolsdk.mylibrary.beans.LoginInfoBean;
import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.gtdev5.geetolsdk.mylibrary.widget.PressedTextView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ralviza.watermarkmaster.R;
import com.ralviza.watermarkmaster.eventbus.MessageWrap;
import com.ralviza.watermarkmaster.util.ActivityUtil;
import com.ralviza.watermarkmaster.util.AppConstans;
import com.ralviza.watermarkmaster.util.AppSwtUtils;
import com.ralviza.watermarkmaster.util.AppUtils;
import com.ralviza.watermarkmaster.util.StringUtil;
import com.ralviza.watermarkmaster.util.ViewUtil;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MobileLoginActivity extends BaseActivity {
    @BindView(R.id.rl_login_back)
    AutoRelativeLayout rlLoginBack;
    @BindView(R.id.tv_login_title)
    TextView tvLoginTitle;
    @BindView(R.id.ll_wechat_login_view)
    AutoLinearLayout llWechatLoginView;
    @BindView(R.id.ll_switch_wechat_login)
    AutoLinearLayout llSwitchWechatLogin;
    @BindView(R.id.tv_wechat_login)
    TextView tvWechatLogin;
    @BindView(R.id.iv_wechat_login_read_and_agree)
    ImageView ivWechatLoginReadAndAgree;
    @BindView(R.id.tv_wechat_login_user_agreement)
    TextView tvWechatLoginUserAgreement;
    @BindView(R.id.tv_wechat_login_privacy_clauset)
    TextView tvWechatLoginPrivacyClauset;
    @BindView(R.id.ll_switch_phone_login)
    AutoLinearLayout llSwitchPhoneLogin;
    @BindView(R.id.ll_phone_login_view)
    AutoLinearLayout llPhoneLoginView;
    @BindView(R.id.et_mobile_login_phone_number)
    EditText etMobileLoginPhoneNumber;
    @BindView(R.id.et_mobile_login_code)
    EditText etMobileLoginCode;
    @BindView(R.id.tv_mobile_login_get_code)
    PressedTextView tvMobileLoginGetCode;
    @BindView(R.id.iv_mobile_login_read_and_agree)
    ImageView ivMobileLoginReadAndAgree;
    @BindView(R.id.tv_mobile_login_user_agreement)
    TextView tvMobileLoginUserAgreement;
    @BindView(R.id.tv_mobile_login_privacy_clauset)
    TextView tvMobileLoginPrivacyClauset;
    @BindView(R.id.tv_mobile_login)
    TextView tvMobileLogin;
    @BindView(R.id.iv_login_skip)
    ImageView ivLoginSkip;
    /**
     * One agreement flag serves both panels: ticking either checkbox toggles it, and switching
     * panels resets it to false with both icons unticked, so the visible icon keeps matching the
     * flag.
     */
    private boolean isAngree = false;
    /**
     * Countdown started after a code is sent; kept so onDestroy can cancel it.
     */
    private TimeCount mTimeCount;
    /**
     * Value returned by the last code request; login() overwrites it with the copy stored under
     * SpUtils key "mCode" before sending, so the persisted value is what goes to the server.
     */
    private String mCode;


    /**
     * Registers these eleven views with setOnCilck; processClick below has a case for each of
     * their ids, while the two panel-switch links get their own listeners in init().
     */
    @Override
    public void initListener() {
        setOnCilck(rlLoginBack);
        setOnCilck(tvMobileLogin);
        setOnCilck(tvMobileLoginGetCode);
        setOnCilck(ivMobileLoginReadAndAgree);
        setOnCilck(tvMobileLoginUserAgreement);
        setOnCilck(tvMobileLoginPrivacyClauset);
        setOnCilck(tvWechatLogin);
        setOnCilck(ivWechatLoginReadAndAgree);
        setOnCilck(tvWechatLoginUserAgreement);
        setOnCilck(tvWechatLoginPrivacyClauset);
        setOnCilck(ivLoginSkip);
        // The agreement ticks are small icons, so their touch area is widened by 200 through
        // ViewUtil.
        ViewUtil.expandTouchArea(ivMobileLoginReadAndAgree, 200);
        ViewUtil.expandTouchArea(ivWechatLoginReadAndAgree, 200);
    }

    @Override
    public void init() {
        // Subscribes onGetMessage, so a login-success event posted anywhere on the default bus
        // closes this screen.
        EventBus.getDefault().register(this);
        // Remote switches for the WeChat and phone modes, looked up by fixed keys.
        Boolean wechatSwt = AppSwtUtils.isSwtOpen("M4223948");
        Boolean cellPhoneSwt = AppSwtUtils.isSwtOpen("M4223949");

        // WeChat login needs both the app id and the secret; a missing update or config leaves the
        // secret empty.
        String wx_app_id = DataSaveUtils.getInstance().getWxId();
        String wx_app_secret = "";
        if (DataSaveUtils.getInstance().getUpdate() != null){
            Config config = DataSaveUtils.getInstance().getUpdate().getConfig();
            if(config != null){
                wx_app_secret = config.getWxsecret();
            }
        }
        // If either WeChat value is empty, WeChat mode is forced off and phone mode forced on,
        // whatever the switches said.
        if(TextUtils.isEmpty(wx_app_id) || TextUtils.isEmpty(wx_app_secret)){
            wechatSwt =false;
            cellPhoneSwt=true;
        }
        // Start with all four views hidden, then reveal by the switches: both on shows WeChat plus
        // the switch-to-phone link; only WeChat shows WeChat alone; only phone shows phone alone;
        // both off leaves everything hidden and the title unchanged.
        llWechatLoginView.setVisibility(View.GONE);
        llPhoneLoginView.setVisibility(View.GONE);
        llSwitchWechatLogin.setVisibility(View.GONE);
        llSwitchPhoneLogin.setVisibility(View.GONE);
        if (wechatSwt && cellPhoneSwt) {//都开着，默认显示微信登录
            llWechatLoginView.setVisibility(View.VISIBLE);
            llPhoneLoginView.setVisibility(View.GONE);
            llSwitchPhoneLogin.setVisibility(View.VISIBLE);
            tvLoginTitle.setText("微信登录");
        } else {
            if (wechatSwt) {
                llWechatLoginView.setVisibility(View.VISIBLE);
                llPhoneLoginView.setVisibility(View.GONE);
                tvLoginTitle.setText("微信登录");
            } else {
                if (cellPhoneSwt) {
                    llPhoneLoginView.setVisibility(View.VISIBLE);
                    llWechatLoginView.setVisibility(View.GONE);
                    tvLoginTitle.setText("手机登录");
                }
            }
        }
        // Final copies are needed because the lambdas capture them, and wechatSwt and cellPhoneSwt
        // were reassigned above, so they are not effectively final.
        final boolean phoneSwtOpen = cellPhoneSwt;
        // Switching clears the agreement, so the user must tick it again on the new panel; the
        // link back to phone appears only if phone mode survived the checks above.
        llSwitchWechatLogin.setOnClickListener(v -> {
            //切换到微信登录
            isAngree = false;
            ivWechatLoginReadAndAgree.setImageResource(R.mipmap.login_unselect_icon);
            ivMobileLoginReadAndAgree.setImageResource(R.mipmap.login_unselect_icon);
            llWechatLoginView.setVisibility(View.VISIBLE);
            llPhoneLoginView.setVisibility(View.GONE);
            llSwitchWechatLogin.setVisibility(View.GONE);
            if (phoneSwtOpen) {
                llSwitchPhoneLogin.setVisibility(View.VISIBLE);
            }
            tvLoginTitle.setText("微信登录");
        });

        final boolean wechatSwtOpen = wechatSwt;
        // Mirror of the link above; the link back to WeChat shows only when WeChat mode was still
        // enabled after the config check.
        llSwitchPhoneLogin.setOnClickListener(v -> {
            //切换到手机登录
            isAngree = false;
            ivWechatLoginReadAndAgree.setImageResource(R.mipmap.login_unselect_icon);
            ivMobileLoginReadAndAgree.setImageResource(R.mipmap.login_unselect_icon);
            llPhoneLoginView.setVisibility(View.VISIBLE);
            llWechatLoginView.setVisibility(View.GONE);
            llSwitchPhoneLogin.setVisibility(View.GONE);
            if (wechatSwtOpen)
                llSwitchWechatLogin.setVisibility(View.VISIBLE);
            tvLoginTitle.setText("手机登录");
        });

        // The skip icon shows only when switch S4224114 is on and the stored "is_first_start" flag
        // is false or absent; otherwise it stays hidden.
        if (AppSwtUtils.isSwtOpen("S4224114")) {
            //是否第一次启动
            boolean isFirstOpen = SpUtils.getInstance().getBoolean("is_first_start", false);
            if (isFirstOpen) {
                ivLoginSkip.setVisibility(View.GONE);
            } else {
                ivLoginSkip.setVisibility(View.VISIBLE);
            }
        } else {
            ivLoginSkip.setVisibility(View.GONE);

        }
    }

    @Override
    public void initTitle() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mobile_login;
    }

    /**
     * Dispatches on view id; a branch that fails a check shows a toast and returns before any
     * request is made.
     */
    @Override
    public void processClick(View v) {
        switch (v.getId()) {
            // Phone login checks, in order: number present, code present, agreement ticked. The
            // number's format is checked only when a code is requested.
            case R.id.tv_mobile_login:
                //登录
                if (TextUtils.isEmpty(StringUtil.getTextByEditText(etMobileLoginPhoneNumber))) {
                    ToastUtils.showShortToast("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(StringUtil.getTextByEditText(etMobileLoginCode))) {
                    ToastUtils.showShortToast("请输入验证码");
                    return;
                }

                if (!isAngree) {
                    ToastUtils.showShortToast("请同意用户协议以及隐私政策");
                    return;
                }
                login();
                break;
            case R.id.rl_login_back:
                //返回
                onBack();
                break;
            // The code request checks the agreement first, then a non-empty number, then
            // StringUtil.isMobileNO, so an empty field gets the "enter number" toast rather than
            // the "invalid" one.
            case R.id.tv_mobile_login_get_code:
                //获取验证码
                if (!isAngree) {
                    ToastUtils.showShortToast("请同意用户协议以及隐私政策");
                    return;
                }
                if (TextUtils.isEmpty(StringUtil.getTextByEditText(etMobileLoginPhoneNumber))) {
                    ToastUtils.showShortToast("请输入手机号");
                    return;
                }

                if (!StringUtil.isMobileNO(StringUtil.getTextByEditText(etMobileLoginPhoneNumber))) {
                    ToastUtils.showShortToast("手机号不合法");
                    return;
                }

                getMsgCode();
                break;

            // Flips the shared flag and redraws only this panel's icon; the other panel's icon is
            // reset when the panels are switched.
            case R.id.iv_mobile_login_read_and_agree:
                isAngree = !isAngree;
                if (isAngree) {
                    ivMobileLoginReadAndAgree.setImageResource(R.mipmap.login_select_icon);
                } else {
                    ivMobileLoginReadAndAgree.setImageResource(R.mipmap.login_unselect_icon);
                }
                break;
            case R.id.tv_mobile_login_user_agreement:
                //用户协议
                ActivityUtil.startWebViewActivity(context, AppConstans.getUserAgreement(context), getResources().getString(R.string.user_agreement));
                break;
            case R.id.tv_mobile_login_privacy_clauset:
                //隐私政策
                ActivityUtil.startWebViewActivity(context, AppConstans.getPrivacy(context), getResources().getString(R.string.privacy_clauset));
                break;
            // WeChat login requires the agreement and an installed WeChat app, then sends a
            // SendAuth request for scope snsapi_userinfo; this branch only sends it and handles no
            // reply.
            case R.id.tv_wechat_login:
                if (!isAngree) {
                    ToastUtils.showShortToast("请同意用户协议以及隐私政策");
                    return;
                }
                if (!AppUtils.isWeChatInstalled(context)) {
                    ToastUtils.showShortToast("您还未安装微信");
                    return;
                }
                final SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "skit_wx_login";
                String wx_app_id = DataSaveUtils.getInstance().getWxId();
                // The API object is created and registered with the stored app id on every tap,
                // right before the request is sent.
                IWXAPI api = WXAPIFactory.createWXAPI(this, wx_app_id);
                api.registerApp(wx_app_id);
                api.sendReq(req);
                break;
            case R.id.iv_wechat_login_read_and_agree:
                isAngree = !isAngree;
                if (isAngree) {
                    ivWechatLoginReadAndAgree.setImageResource(R.mipmap.login_select_icon);
                } else {
                    ivWechatLoginReadAndAgree.setImageResource(R.mipmap.login_unselect_icon);
                }
                break;
            case R.id.tv_wechat_login_user_agreement:
                //用户协议
                ActivityUtil.startWebViewActivity(context, AppConstans.getUserAgreement(context), getResources().getString(R.string.user_agreement));
                break;
            case R.id.tv_wechat_login_privacy_clauset:
                //隐私政策
                ActivityUtil.startWebViewActivity(context, AppConstans.getPrivacy(context), getResources().getString(R.string.privacy_clauset));
                break;
            // Skip leaves the same way as back, so it ends on MainActivity.
            case R.id.iv_login_skip:
                onBack();
                break;
        }
    }

    /**
     * Sends the phone number, the typed code and the saved "mCode" value. A failure or an error
     * shows a toast. A false issucc shows the server message only when it is non-empty.
     */
    private void login() {
        // The dialog opened here is closed at the start of each callback except onRequestBefore.
        showDialog("登录中");
        String phoneNumber = StringUtil.getTextByEditText(etMobileLoginPhoneNumber);
        String code = StringUtil.getTextByEditText(etMobileLoginCode);
        // Read back from storage with "" as the default, so the value sent matches whatever
        // getMsgCode last saved.
        mCode = SpUtils.getInstance().getString("mCode", "");
        HttpUtils.getInstance().userCodeLogin(phoneNumber, code, mCode, new BaseCallback<LoginInfoBean>() {
            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onFailure(Request request, Exception e) {
                dismissDialog();
                ToastUtils.showShortToast("登录失败，请稍后重试");
            }

            @Override
            public void onSuccess(Response response, LoginInfoBean loginInfoBean) {
                dismissDialog();
                // A null bean, or issucc true with null data, ends quietly with the dialog already
                // closed and no toast.
                if (loginInfoBean != null) {
                    if (loginInfoBean.isIssucc()) {
                        if (loginInfoBean.getData() == null)
                            return;
                        // Persists the agreement state and the profile fields, then passes user
                        // id, key and head image to Utils.setLoginInfo before announcing success.
                        SpUtils.getInstance().putBoolean("is_confirm_user_agreement", isAngree);
                        updateVip();
                        SpUtils.getInstance().putString("phone_number", phoneNumber);
                        SpUtils.getInstance().putString("user_name", loginInfoBean.getData().getNickname());
                        // Stored as true only when the server sends exactly "1"; null or any other
                        // value stores false.
                        SpUtils.getInstance().putBoolean("wechat", "1".equals(loginInfoBean.getData().getWechat()));
                        Utils.setLoginInfo(loginInfoBean.getData().getUser_id(), loginInfoBean.getData().getUkey(), loginInfoBean.getData().getHeadimg());
                        EventBus.getDefault().post(MessageWrap.getInstance("eventbus_login_success_key", ""));
                        ToastUtils.showShortToast("登录成功");
                        onBack();
                    } else {
                        if (!TextUtils.isEmpty(loginInfoBean.getMsg())) {
                            ToastUtils.showShortToast(loginInfoBean.getMsg());
                        }
                    }
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                dismissDialog();
                ToastUtils.showShortToast("登录失败，请稍后重试");
            }
        });
    }

    /**
     * 获取短信验证码
     */
    private void getMsgCode() {
        showDialog("获取验证码");
        // Sends the typed number with the fixed key "STP_143624" and an empty third argument.
        HttpUtils.getInstance().getVarCode(StringUtil.getTextByEditText(etMobileLoginPhoneNumber), "STP_143624", "", new BaseCallback<ResultBean>() {
            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onFailure(Request request, Exception e) {
                // Failures and errors only close the dialog; no toast is shown and the button
                // stays enabled.
                dismissDialog();
            }

            @Override
            public void onSuccess(Response response, ResultBean result) {
                dismissDialog();
                // On success: starts a 59 s countdown ticking each second, disables the button
                // until TimeCount.onFinish enables it again, and saves the returned code under
                // "mCode" for login().
                if (result.isIssucc()) {
                    mTimeCount = new TimeCount(59000, 1000);
                    mTimeCount.start();
                    tvMobileLoginGetCode.setEnabled(false);
                    mCode = result.getCode();
                    SpUtils.getInstance().putString("mCode", mCode);
                    ToastUtils.showShortToast("验证码发送成功");

                } else {
                    ToastUtils.showShortToast("验证码发送失败," + result.getMsg());
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                dismissDialog();
            }
        });
    }

    /**
     * Runs on the main thread; a MessageWrap whose status is the login-success key closes this
     * screen through onBack().
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageWrap messageWrap) {
        if (messageWrap != null && messageWrap.status.equals("eventbus_login_success_key")) {
            onBack();
        }
    }

    /**
     * Cancelling first stops pending onTick and onFinish calls from touching the button once the
     * activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        if (mTimeCount != null) {
            mTimeCount.cancel();
        }
        super.onDestroy();
    }

    /**
     * Countdown tied to the get-code button; as an inner class it reaches the activity's views
     * directly.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {// 计时完毕后调用
            // Restores the label and the enabled state that getMsgCode changed.
            tvMobileLoginGetCode.setText("点击获取");
            tvMobileLoginGetCode.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程中
            // Shows whole seconds left by integer division, e.g. 58400 ms remaining displays
            // "58s".
            tvMobileLoginGetCode.setText(millisUntilFinished / 1000 + "s");
        }
    }

    /**
     * If AppManager reports a MainActivity already tracked, the inherited onBack is used;
     * otherwise MainActivity is started and this screen finished.
     */
    @Override
    protected void onBack() {
        if (AppManager.getInstance().checkActivity(MainActivity.class)) {
            super.onBack();
        } else {
            ActivityUtil.startMainActivity(context);
            finish();
        }
    }
}
