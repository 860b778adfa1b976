/*
 * Shows the membership purchase screen: the user's avatar, name and VIP expiry, a horizontal list
 * of goods from DataSaveUtils, and WeChat and Alipay pay buttons. Picking a good or tapping a pay
 * button runs one gate. On markets where MarketUtils.isVIVOPayNeedLogin is true, a missing user id
 * opens mobile login. Otherwise, with a nonzero mPid, a pay method asks the server for an order
 * through postOrder and hands it to the matching SDK. Both pay paths first need whetherAgree,
 * offering a dialog that sets it and retries, and a successful Alipay result runs updateVip to
 * refresh stored data and redraw the header.
 */
package com.ralviza.watermarkmaster.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.bear.customerview.autolayout.AutoLinearLayout;
import com.bear.customerview.autolayout.AutoRelativeLayout;
import com.bear.customerview.util.AppManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gtdev5.geetolsdk.mylibrary.base.BaseGTActivity;
import com.gtdev5.geetolsdk.mylibrary.beans.ApliyBean;
import com.gtdev5.geetolsdk.mylibrary.beans.Gds;
import com.gtdev5.geetolsdk.mylibrary.beans.OdResultBean;
import com.gtdev5.geetolsdk.mylibrary.beans.PayResult;
import com.gtdev5.geetolsdk.mylibrary.beans.UpdateBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.gtdev5.geetolsdk.mylibrary.widget.CenterDialog;
import com.gtdev5.geetolsdk.mylibrary.widget.OnDialogClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ralviza.watermarkmaster.R;
import com.ralviza.watermarkmaster.eventbus.MessageWrap;
import com.ralviza.watermarkmaster.ui.adapter.VipPayAdapter;
import com.ralviza.watermarkmaster.util.ActivityUtil;
import com.ralviza.watermarkmaster.util.AppUtils;
import com.ralviza.watermarkmaster.util.AppVipUtils;
import com.ralviza.watermarkmaster.util.MarketUtils;
import com.ralviza.watermarkmaster.util.MyTimeUtils;
import com.ralviza.watermarkmaster.util.NewPayUtils;
import com.ralviza.watermarkmaster.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Handles clicks on the avatar, back button and both pay rows itself; the goods list, agreement
 * checkbox and agreement link get their own lambdas in initListener and init.
 */
public class VipCenterActivity extends BaseGTActivity implements View.OnClickListener {
    @BindView(R.id.rl_vip_back)
    AutoRelativeLayout rlVipBack;
    @BindView(R.id.iv_vip_head_portrait)
    ImageView ivVipHeadPortrait;
    @BindView(R.id.tv_vip_name)
    TextView tvVipName;
    @BindView(R.id.iv_vip_diamonds)
    ImageView ivVipDiamonds;
    @BindView(R.id.tv_vip_status)
    TextView tvVipStatus;
    @BindView(R.id.rv_vip_pay)
    RecyclerView rvVipPay;
    @BindView(R.id.iv_vip_aipay_icon)
    ImageView ivVipAipayIcon;
    @BindView(R.id.tv_vip_aipay_text)
    TextView tvVipAipayText;
    @BindView(R.id.ll_vip_alipay_pay_view)
    AutoLinearLayout llVipAlipayPayView;
    @BindView(R.id.iv_vip_wechat_pay_icon)
    ImageView ivVipWechatPayIcon;
    @BindView(R.id.tv_vip_wechat_pay_text)
    TextView tvVipWechatPayText;
    @BindView(R.id.ll_vip_wechat_pay_view)
    AutoLinearLayout llVipWechatPayView;

    /**
     * Goods in display order, which is the reverse of the order DataSaveUtils returns; the adapter
     * is built over this same list instance, so positions here and in the adapter match.
     */
    private List<Gds> mList = new ArrayList<>();
    private VipPayAdapter mAdapter;
    /**
     * Set to 1 before a WeChat attempt and 2 before an Alipay attempt; the pay methods pass their
     * own fixed channel number to postOrder rather than reading this field.
     */
    private int payType = 2;//1微信、2支付宝
    /**
     * Starts false on every launch, so the first purchase attempt in a session always shows the
     * agreement dialog unless the user ticked the radio button first.
     */
    private boolean whetherAgree = false;
    /**
     * Kept as a field so the agreement dialog's OK handler can tick it to match whetherAgree.
     */
    private RadioButton rbWhetherAgree;
    /**
     * Tags the message carrying the Alipay result map from the payment thread to mHandler;
     * handleMessage ignores any other what value.
     */
    private static final int SDK_PAY_FLAG = 88;
    /**
     * Good id sent to postOrder; stays 0 when there are no goods, and every pay entry point skips
     * payment while it is 0.
     */
    private int mPid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(VipCenterActivity.this).navigationBarColor(R.color.white).init();
        ImmersionBar.with(VipCenterActivity.this).statusBarDarkFont(true).navigationBarDarkIcon(true).init();
        setContentView(R.layout.activity_vip_center);
        ButterKnife.bind(this);
        // Registered with AppManager here and removed in onDestroy, so the manager only tracks
        // this screen while it exists.
        AppManager.getInstance().addActivity(this);
        // Must run after ButterKnife.bind, because it sets listeners on bound views that are null
        // before binding.
        initListener();
        init();
    }

    private void initListener() {
        ivVipHeadPortrait.setOnClickListener(this);
        rlVipBack.setOnClickListener(this);
        llVipWechatPayView.setOnClickListener(this);
        llVipAlipayPayView.setOnClickListener(this);
        rbWhetherAgree = findViewById(R.id.rb_whether_agree);
        TextView tvUserAgreement = findViewById(R.id.login_user_agreement);
        // Flips whetherAgree by hand and forces the checked state to match, so a second tap can
        // untick the button.
        rbWhetherAgree.setOnClickListener(v -> {
            whetherAgree = !whetherAgree;
            rbWhetherAgree.setChecked(whetherAgree);
        });
        //用户协议
        tvUserAgreement.setOnClickListener(v -> {
            // Opens the membership agreement in the in-app web view, the same page the dialog's
            // link opens.
            ActivityUtil.startWebViewActivity(this, "http://vip.example/h5/help/detail-422-3168.html", "会员服务协议");
        });
    }

    /**
     * Registers for EventBus, fills the header, loads and reverses the goods, and preselects the
     * first one so mPid and the visible pay rows match position 0 before any tap.
     */
    private void init() {
        // Registration here pairs with the guarded unregister in onDestroy; without it
        // onGetMessage would never receive login or update events.
        EventBus.getDefault().register(this);
        setUserData();
        payType = 2;
        List<Gds> list = new ArrayList<>();
        // getAllGds is read up to three times; a null or empty result leaves mList empty, mPid at
        // 0 and both pay rows at their layout defaults.
        if (DataSaveUtils.getInstance().getAllGds() != null && !DataSaveUtils.getInstance().getAllGds().isEmpty()) {
            list.addAll(DataSaveUtils.getInstance().getAllGds());
            // Reverses the copy, not the stored list: stored goods A, B, C show as C, B, A, and C
            // becomes the preselected good.
            Collections.reverse(list);
            mList.addAll(list);
            // The first shown good becomes the default purchase target, so tapping a pay row right
            // away buys it.
            mPid = mList.get(0).getGid();
            checkType(mList.get(0));
        }
        // Created even when mList is empty so the RecyclerView always has an adapter; only the
        // highlight is skipped for an empty list.
        mAdapter = new VipPayAdapter(mList);
        rvVipPay.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvVipPay.setAdapter(mAdapter);
        if (mList != null && !mList.isEmpty()) {
            mAdapter.setmCurrentPosition(0);
        }
        // A tap both selects the good and starts payment at once, through pay, the Alipay path,
        // after updating the visible pay rows and the highlight.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            checkType(mList.get(position));
            mPid = mList.get(position).getGid();
            mAdapter.setmCurrentPosition(position);
            // When login is required and there is no user id, the selection still changes but no
            // order is made; the user is sent to log in instead.
            if (MarketUtils.isVIVOPayNeedLogin()) {
                if (!TextUtils.isEmpty(Utils.getUserId())) {
                    if (mPid != 0) {
                        pay(mPid);
                    }
                } else {
                    ActivityUtil.startMobileLoginActivity(this);
                }
            } else {
                if (mPid != 0) {
                    pay(mPid);
                }
            }
        });
    }

    /**
     * Both pay rows set payType and repeat the login gate used by the goods list, differing only
     * in which pay method they call.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_vip_head_portrait:
                // Only opens login when signed out; tapping the avatar while signed in does
                // nothing.
                if (TextUtils.isEmpty(Utils.getUserId())) {
                    ActivityUtil.startMobileLoginActivity(this);
                }
                break;
            case R.id.rl_vip_back:
                finish();
                break;
            case R.id.ll_vip_wechat_pay_view:
                // Records WeChat before the gate, so payType changes even when login is needed or
                // mPid is 0.
                payType = 1;
                if (MarketUtils.isVIVOPayNeedLogin()) {
                    if (!TextUtils.isEmpty(Utils.getUserId())) {
                        if (mPid != 0) {
                            weChatpay(mPid);
                        }
                    } else {
                        ActivityUtil.startMobileLoginActivity(this);
                    }
                } else {
                    if (mPid != 0) {
                        weChatpay(mPid);
                    }
                }
                break;
            case R.id.ll_vip_alipay_pay_view:
                // Same gate as the WeChat row, but calls pay, which orders through the Alipay
                // channel.
                payType = 2;
                if (MarketUtils.isVIVOPayNeedLogin()) {
                    if (!TextUtils.isEmpty(Utils.getUserId())) {
                        if (mPid != 0) {
                            pay(mPid);
                        }
                    } else {
                        ActivityUtil.startMobileLoginActivity(this);
                    }
                } else {
                    if (mPid != 0) {
                        pay(mPid);
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getInstance().killActivity(this);
        // Checked first so a second unregister cannot throw if registration never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    //微信支付
    protected void weChatpay(int pid) {
        // Checks the network, that WeChat is installed, and the agreement, in that order; only
        // when all pass does it request an order with channel 1 and, on success, build a PayReq
        // from the server's fields and send it to WeChat.
        if (Utils.isNetworkAvailable(VipCenterActivity.this)) {
            if (!AppUtils.isWeChatInstalled(VipCenterActivity.this)) {
                ToastUtils.showShortToast("您还未安装微信");
                return;
            }

            // Without agreement, the dialog's OK sets the flag, ticks the button and calls this
            // method again with the same pid; the second call passes this check and goes on to the
            // order.
            if (!whetherAgree) {
                showVipAgreementDialog("尊敬的用户您好", "确定", new OnDialogClickListener() {
                    @Override
                    public void OnDialogOK() {
                        whetherAgree = true;
                        rbWhetherAgree.setChecked(true);
                        weChatpay(pid);
                    }

                    @Override
                    public void OnDialogExit() {

                    }
                });
                return;
            }

            // The 0.0f amount and trailing 1 select the WeChat order; the response is parsed as
            // OdResultBean, which carries every PayReq field.
            HttpUtils.getInstance().postOrder(1, pid, 0.0f, 1, new BaseCallback<OdResultBean>() {
                @Override
                public void onSuccess(Response response, OdResultBean odResultBean) {
                    if (response.isSuccessful()) {
                        // A server refusal shows the server's message; a null body with a
                        // successful HTTP status falls through both checks and does nothing.
                        if (odResultBean != null && !odResultBean.isIssucc()) {
                            ToastUtils.showShortToast(odResultBean.getMsg());
                            return;
                        }

                        if (odResultBean != null && odResultBean.isIssucc()) {
                            // Registers the app id the server returned with the WeChat SDK before
                            // sending, so the request matches the order's app id.
                            IWXAPI api = WXAPIFactory.createWXAPI(VipCenterActivity.this, odResultBean.getAppid(), false);
                            api.registerApp(odResultBean.getAppid());
                            PayReq request = new PayReq();
                            request.appId = odResultBean.getAppid();
                            request.partnerId = odResultBean.getPartnerId();
                            request.prepayId = odResultBean.getPrepayid();
                            request.nonceStr = odResultBean.getNonce_str();
                            request.timeStamp = odResultBean.getTimestramp();
                            request.packageValue = odResultBean.getPackage_str();
                            request.sign = odResultBean.getSign();
                            api.sendReq(request);
                        }
                    }
                }

                @Override
                public void onFailure(Request request, Exception e) {
                    // Only transport failures show a message; onError and onRequestBefore are left
                    // empty, so HTTP errors show nothing to the user.
                    ToastUtils.showShortToast("链接超时");
                }

                @Override
                public void onError(Response response, int responseCode, Exception e) {
                }

                @Override
                public void onRequestBefore() {
                }
            });

        } else {
            ToastUtils.showShortToast("网络连接失败，请先开启网络");
        }
    }

    //支付宝支付
    protected void pay(int pid) {
        // Same gate as weChatpay except there is no app-installed check; it orders with channel 2
        // and hands the returned order string to the Alipay SDK.
        if (Utils.isNetworkAvailable(VipCenterActivity.this)) {
            if (!whetherAgree) {
                showVipAgreementDialog("尊敬的用户您好", "确定", new OnDialogClickListener() {
                    @Override
                    public void OnDialogOK() {
                        whetherAgree = true;
                        rbWhetherAgree.setChecked(true);
                        pay(pid);
                    }

                    @Override
                    public void OnDialogExit() {
                    }
                });
                return;
            }

            // The response is parsed as ApliyBean, whose package string is the full order passed
            // to payV2.
            HttpUtils.getInstance().postOrder(1, pid, 0.0f, 2, new BaseCallback<ApliyBean>() {
                @Override
                public void onSuccess(Response response, ApliyBean apliyBean) {
                    if (response.isSuccessful()) {
                        if (apliyBean != null) {
                            if (!apliyBean.isIssucc()) {
                                ToastUtils.showShortToast(apliyBean.getMsg());
                                return;
                            }
                            // payV2 waits until the user leaves the Alipay flow, so it runs on a
                            // new thread and only posts its result map back instead of touching
                            // views.
                            Runnable payRunnable = () -> {
                                PayTask aliPay = new PayTask(VipCenterActivity.this);
                                // The true argument asks the SDK to show its loading indicator
                                // while the payment starts.
                                Map<String,String> result = aliPay.payV2(apliyBean.getPackage_str(),true);

                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            };
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        }

                    }
                }

                @Override
                public void onFailure(Request request, Exception e) {
                    ToastUtils.showShortToast("链接超时");
                }

                @Override
                public void onError(Response response, int responseCode, Exception e) {

                }

                @Override
                public void onRequestBefore() {

                }
            });
        } else {
            ToastUtils.showShortToast("网络连接失败，请先开启网络");
        }
    }

    /**
     * Built with the no-argument constructor while the activity is created on the main thread, so
     * it uses the main looper and its toasts and updateVip run on the UI thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                switch (resultStatus) {
                    case "9000": {
                        ToastUtils.showShortToast("支付成功");
                        // Only the success code refreshes membership; every other code just shows
                        // a toast, and 6004 and 8000 share the same text.
                        updateVip();
                        break;
                    }
                    case "5000": {
                        ToastUtils.showShortToast("重复请求");
                        break;
                    }
                    case "4000": {
                        ToastUtils.showShortToast("订单支付失败");
                        break;
                    }
                    case "6001": {
                        ToastUtils.showShortToast("已取消支付");
                        break;
                    }
                    case "6002": {
                        ToastUtils.showShortToast("网络连接出错");
                        break;
                    }
                    case "6004": {
                        ToastUtils.showShortToast("正在处理中");
                        break;
                    }
                    case "8000": {
                        ToastUtils.showShortToast("正在处理中");
                        break;
                    }
                    // Any status not listed, including codes added by the SDK later, is reported
                    // as a failed payment.
                    default: {
                        // 其他值判断为支付失败
                        ToastUtils.showShortToast("支付失败");
                        break;
                    }
                }
            }
        }
    };

    /**
     * Asks the server for fresh app data after a payment, saves it so getVip reflects the
     * purchase, tells other screens through EventBus, then redraws this header.
     */
    protected void updateVip(){
        //修改用户状态
        HttpUtils.getInstance().postUpdate(new BaseCallback<UpdateBean>() {
            @Override
            public void onSuccess(Response response, UpdateBean updateBean) {
                if (updateBean != null) {
                    if (response.isSuccessful()) {
                        // Saved before the event is posted so any subscriber that reads
                        // DataSaveUtils sees the new membership.
                        DataSaveUtils.getInstance().saveAppData(updateBean);
                        EventBus.getDefault().post(MessageWrap.getInstance("eventbus_update_data_success_key", ""));
                        // This activity also subscribes to the key just posted, so setUserData can
                        // run twice for one update; it only redraws views, so repeating it is
                        // harmless.
                        setUserData();
                    }
                }
            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onError(Response response, int responseCode, Exception e) {

            }

            @Override
            public void onRequestBefore() {

            }
        });
    }

    /**
     * Draws the header from stored login data: a signed-in user gets their avatar and a name, a
     * signed-out user gets the default avatar and a placeholder name, then the VIP line is rebuilt
     * from the saved membership.
     */
    private void setUserData() {
        if (!TextUtils.isEmpty(Utils.getUserId())) {
            String userHead = Utils.getUserHead();
            if (!TextUtils.isEmpty(userHead)) {
                RequestOptions options = new RequestOptions().error(R.mipmap.default_head_portrait_icon).placeholder(R.mipmap.default_head_portrait_icon);
                Glide.with(this).load(userHead).apply(options).into(ivVipHeadPortrait);
            } else {
                Glide.with(this).load(R.mipmap.default_head_portrait_icon).into(ivVipHeadPortrait);
            }
            // A saved open_id marks a third-party login and shows the stored user name; otherwise
            // the phone number is shown through mobilePhoneReplace, and with neither the old name
            // text stays.
            if (!TextUtils.isEmpty(SpUtils.getInstance().getString("open_id"))) {
                String string = SpUtils.getInstance().getString("user_name");
                tvVipName.setText(string);
            } else {
                String phoneNumber = SpUtils.getInstance().getString("phone_number");
                if (!TextUtils.isEmpty(phoneNumber)) {
                    tvVipName.setText(StringUtil.mobilePhoneReplace(phoneNumber));
                }
            }
        } else {
            Glide.with(this).load(R.mipmap.default_head_portrait_icon).into(ivVipHeadPortrait);
            tvVipName.setText("未登录");
        }
        // If anything in the VIP block throws, such as a null getVip or a bad time string, the
        // status text is left as it was.
        try {
            String vipEdTime;
            // An expired membership wins over any stored time and shows the unselected diamond.
            if (AppVipUtils.IsVipOutOffTime()) {
                ivVipDiamonds.setImageResource(R.mipmap.ic_vip_unselect);
                vipEdTime = "未开通";
            } else {
                vipEdTime = DataSaveUtils.getInstance().getVip().getTime();
                if (TextUtils.isEmpty(vipEdTime)) {
                    vipEdTime = "未开通";
                    ivVipDiamonds.setImageResource(R.mipmap.ic_vip_unselect);
                } else {
                    // A time equal to the permanent marker is shown as a lifetime label; any other
                    // non-empty time is read as yyyy-MM-dd HH:mm:ss and cut to yyyy-MM-dd,
                    // dropping the clock part.
                    if ("永久".equals(vipEdTime)){
                        vipEdTime = "永久会员";
                        ivVipDiamonds.setImageResource(R.mipmap.ic_vip_select);
                    }else{
                        String time = MyTimeUtils.formatTimeString(vipEdTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
                        vipEdTime = "已开通:" + time + "到期";
                        ivVipDiamonds.setImageResource(R.mipmap.ic_vip_select);
                    }
                }
            }
            tvVipStatus.setText(vipEdTime);
        } catch (Exception e) {
        }
    }

    /**
     * Runs on the main thread whatever thread posted, so setUserData can touch views; login and
     * data-update events both trigger the same redraw and other keys are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageWrap messageWrap) {
        if (messageWrap == null) {
            return;
        }
        if (messageWrap.status.equals("eventbus_login_success_key")) {
            setUserData();
        } else if (messageWrap.status.equals("eventbus_update_data_success_key")) {
            setUserData();
        }
    }

    /**
     * Shows only the pay rows NewPayUtils allows for the good and returns true when the Alipay row
     * is visible; a result outside the three cases leaves both rows as they were.
     */
    private boolean checkType(Gds gds) {
        boolean resBool = false;
        switch (NewPayUtils.checkType(gds)) {
            case ONLY_WECHAT://仅允许微信支付
                llVipWechatPayView.setVisibility(View.VISIBLE);
                llVipAlipayPayView.setVisibility(View.GONE);
                break;
            case ONLY_ZFB://仅允许支付宝支付
                llVipWechatPayView.setVisibility(View.GONE);
                llVipAlipayPayView.setVisibility(View.VISIBLE);
                resBool = true;
                break;
            case BOTH_ZFB_WECHAT://支付宝与微信都可支付
                llVipWechatPayView.setVisibility(View.VISIBLE);
                llVipAlipayPayView.setVisibility(View.VISIBLE);
                resBool = true;
                break;
        }
        return resBool;
    }

    /**
     * Builds a one-button dialog whose text links to the agreement; only the OK button is wired,
     * and it runs the callback before dismissing, so the retry it triggers starts with the dialog
     * still open.
     */
    public void showVipAgreementDialog(String title, String bt_ok, OnDialogClickListener onCenterClickListener) {
        final CenterDialog dialog = new CenterDialog(this, R.layout.dialog_tip_1_bt_layout, new int[]{R.id.dialog_bt_ok}, false);
        dialog.setOnCenterClickListener((dialog1, view) -> {
            switch (view.getId()) {
                case R.id.dialog_bt_ok:
                    if (onCenterClickListener != null) {
                        onCenterClickListener.OnDialogOK();
                    }
                    dialog.dismiss();
                    break;
                default:
                    break;
            }
        });
        dialog.show();
        TextView tvTitle = dialog.findViewById(R.id.dialog_tv_title);
        TextView tvText = dialog.findViewById(R.id.dialog_tv_text);
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        // In this text the newline is index 13, so 《 sits at 14 and the closing 》 at 21; the spans
        // over 14 to 22 cover exactly the bracketed agreement title.
        spannableString.append("购买会员服务前请您仔细阅读\n《会员服务协议》\n同意协议条款后方可继续购买。");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ActivityUtil.startWebViewActivity(VipCenterActivity.this, "http://vip.example/h5/help/detail-422-3168.html", "会员服务协议");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);//去下划线
            }
        }, 14, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvText.setText(spannableString);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#3D87EC")), 14, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what delivers taps to the ClickableSpan; without it the title is
        // not clickable.
        tvText.setMovementMethod(LinkMovementMethod.getInstance());
        tvText.setText(spannableString);
        // A fully transparent highlight hides the colored box the TextView would draw over the
        // link while it is pressed.
        tvText.setHighlightColor(Color.parseColor("#00000000"));
        // An empty title hides the title view; a non-empty one goes through the dialog's setText.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            dialog.setText(R.id.dialog_tv_title, title);
        }
        dialog.setText(R.id.dialog_bt_ok, bt_ok);
    }
}
