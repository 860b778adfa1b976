/*
 * Collects a phone number and a verification code as the second step of an account cancellation
 * flow, then hands both to the next step along with a key returned by the code request.
 * processClick checks the fields and then either calls getCode or launches the next screen.
 * getCode's success callback stores mKey and starts the TimeCount countdown, which disables the
 * code button. Order matters here: Next refuses to go on until a successful getCode has set mKey,
 * and onDestroy cancels the countdown so it stops touching the views.
 */
package com.ralviza.watermarkmaster.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.gtdev5.geetolsdk.mylibrary.widget.PressedTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.ralviza.watermarkmaster.R;
import com.ralviza.watermarkmaster.util.ActivityUtil;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 注销第二步
 */

public class LogoutTwoActivity extends BaseActivity {

    @BindView(R.id.et_logout_two_phone_number)
    EditText etLogoutTwoPhoneNumber;
    @BindView(R.id.tv_logout_two_get_code)
    PressedTextView tvLogoutTwoGetCode;
    @BindView(R.id.et_logout_two_code)
    EditText etLogoutTwoCode;
    @BindView(R.id.tv_logout_two_cancel)
    TextView tvLogoutTwoCancel;
    @BindView(R.id.tv_logout_two_next)
    TextView tvLogoutTwoNext;

    /**
     * Set only by a successful code request and empty until then, so the Next button shows an
     * error instead of advancing.
     */
    private String mKey;
    /**
     * Created on the first successful code request and reused for later ones; cancelled and
     * cleared in onDestroy.
     */
    private TimeCount mTimeCount;

    @Override
    public int getLayoutId() {
        return R.layout.logout_two_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Status bar takes the app background colour with dark icons and text so they stay legible
        // against it.
        ImmersionBar.with(this)
                .statusBarColor(R.color.app_bg)
                .statusBarDarkFont(true, 1.0f)
                .navigationBarDarkIcon(true, 1.0f)
                .init();
    }

    @Override
    public void init() {

    }

    @Override
    public void initTitle() {
        setTitle("注销");
        setTitleIcon(R.mipmap.ic_arrow_left_back);
        setTitleTextColor(R.color.black);
        setTitleBgColor(R.color.app_bg);
    }

    @Override
    public void initListener() {
        setOnCilck(tvLogoutTwoCancel);
        setOnCilck(tvLogoutTwoNext);
        setOnCilck(tvLogoutTwoGetCode);
    }

    @Override
    public void processClick(View view) {
        switch (view.getId()) {
            case R.id.tv_logout_two_cancel:
                finish();
                break;
            // Checks run in the order phone, code, key, so only the first missing item is
            // reported; this screen finishes after launching the next one, so going back skips it.
            case R.id.tv_logout_two_next:
                if (TextUtils.isEmpty(etLogoutTwoPhoneNumber.getText().toString())) {
                    ToastUtils.showShortToast("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(etLogoutTwoCode.getText().toString())) {
                    ToastUtils.showShortToast("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(mKey)) {
                    ToastUtils.showShortToast("验证码无效");
                    return;
                }
                ActivityUtil.startLogoutThreeActivity(context, etLogoutTwoPhoneNumber.getText().toString(), etLogoutTwoCode.getText().toString(), mKey);
                finish();
                break;
            case R.id.tv_logout_two_get_code:
                // The phone number is the only input needed to request a code; the code field is
                // not checked here.
                if (TextUtils.isEmpty(etLogoutTwoPhoneNumber.getText().toString())) {
                    ToastUtils.showShortToast("请输入手机号");
                    return;
                }
                getCode(etLogoutTwoPhoneNumber.getText().toString());
                break;
        }
    }

    private void getCode(String phone) {
        // Sends a fixed identifier string and an empty string along with the phone; the dialog
        // shown in onRequestBefore is dismissed on failure, error and success alike.
        HttpUtils.getInstance().getVarCode(phone, "STP_143624", "", new BaseCallback<ResultBean>() {
            @Override
            public void onRequestBefore() {
                showDialog("获取验证码");
            }

            @Override
            public void onFailure(Request request, Exception e) {
                dismissDialog();
            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                dismissDialog();
                // A null body or an unsuccessful result leaves mKey unchanged; a server message is
                // shown only when one is present, otherwise the failure passes silently.
                if (resultBean != null && resultBean.isIssucc()) {
                    if (mTimeCount == null) {
                        // Counts 59 s in 1 s steps; the button stays disabled until onFinish
                        // re-enables it, so no new request can be sent mid-countdown.
                        mTimeCount = new TimeCount(59000, 1000);
                    }
                    mTimeCount.start();
                    tvLogoutTwoGetCode.setEnabled(false);
                    mKey = resultBean.getCode();
                    ToastUtils.showShortToast("验证码发送成功");
                } else if (resultBean != null && !TextUtils.isEmpty(resultBean.getMsg())) {
                    ToastUtils.showShortToast(resultBean.getMsg());
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                dismissDialog();
            }
        });
    }

    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            tvLogoutTwoGetCode.setText("点击获取");
            tvLogoutTwoGetCode.setEnabled(true);
        }

        @Override
        public void onTick(long l) {
            // Remaining milliseconds are truncated to whole seconds, so 58999 shows "58s".
            tvLogoutTwoGetCode.setText((l / 1000) + "s");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // cancel stops further ticks, and onFinish is then called directly to reset the button
        // text and enabled state before the reference is dropped.
        if (mTimeCount != null) {
            mTimeCount.cancel();
            mTimeCount.onFinish();
            mTimeCount = null;
        }
    }
}
