/*
 * Runs the final step of account cancellation and resets the app to a logged-out state. init reads
 * the path and its arguments from the starting intent. Confirm sends either the WeChat request
 * with the stored open_id or the phone request with tel, code and key. Both paths then chain the
 * same calls: a successful logout clears the local user and posts an update event, then
 * postRegister runs, and if it succeeds postUpdate runs, whose success saves the app data, shows a
 * toast, posts the event again and finishes. The dialog shown before the first request stays up
 * until whichever step ends the chain.
 */
package com.ralviza.watermarkmaster.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean;
import com.gtdev5.geetolsdk.mylibrary.beans.UpdateBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.ralviza.watermarkmaster.R;
import com.ralviza.watermarkmaster.eventbus.MessageWrap;
import com.ralviza.watermarkmaster.http.HttpHelper;
import com.ralviza.watermarkmaster.util.ToastUtil;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class LogoutThreeActivity extends BaseActivity {


    /**
     * True selects the WeChat request. False, which is also the default when the extra is absent,
     * selects the phone request.
     */
    private boolean isWechatLogoutKey;
    /**
     * These start empty, but init overwrites them from the extras, and Bundle.getString yields
     * null for a missing key.
     */
    private String tel = "";
    private String code = "";
    private String key = "";

    @BindView(R.id.tv_logout_three_cancel)
    TextView tvLogoutThreeCancel;
    @BindView(R.id.tv_logout_three_confirm)
    TextView tvLogoutThreeConfirm;

    @Override
    public int getLayoutId() {
        return R.layout.logout_three_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(R.color.app_bg)
                .statusBarDarkFont(true, 1f)
                .navigationBarDarkIcon(true, 1f)
                .init();
    }

    @Override
    public void initTitle() {
        setTitle("注销账号");
        setTitleIcon(R.mipmap.ic_arrow_left_back);
        setTitleTextColor(R.color.black);
        setTitleBgColor(R.color.app_bg);
    }

    @Override
    public void initListener() {
        setOnCilck(tvLogoutThreeCancel);
        setOnCilck(tvLogoutThreeConfirm);
    }

    @Override
    public void init() {
        // The starting intent must carry extras, because getExtras returns null otherwise and the
        // reads below would throw.
        Bundle bundle = getIntent().getExtras();
        isWechatLogoutKey = bundle.getBoolean("is_wechat_logout_key");
        tel = bundle.getString("tel_key");
        code = bundle.getString("code_key");
        key = bundle.getString("logout_code_key");
    }

    @Override
    public void processClick(View view) {
        switch (view.getId()) {
            case R.id.tv_logout_three_cancel:
                finish();
                break;
            case R.id.tv_logout_three_confirm:
                // Only the flag decides the path, and tel, code and key are ignored on the WeChat
                // path.
                if (isWechatLogoutKey) {
                    logoutWechat();
                } else {
                    logoutTel(tel, code, key);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Clears the stored open_id, phone number and user name and the SDK's login info. It is called
     * only after the server reports that the logout succeeded.
     */
    private void logoutLoginClearUser() {
        SpUtils.getInstance().putString("open_id", "");
        SpUtils.getInstance().putString("phone_number", "");
        SpUtils.getInstance().putString("user_name", "");
        Utils.setLoginInfo("", "", "");
    }

    private void logoutWechat() {
        // open_id is read from SpUtils at click time, under the same key LogoutOneActivity
        // checked.
        HttpHelper.wechatLoginout(SpUtils.getInstance().getString("open_id"), new BaseCallback<ResultBean>() {
            @Override
            public void onRequestBefore() {
                // The chained requests do not show this dialog again, since their onRequestBefore
                // bodies are empty, so every path that ends the chain must dismiss it.
                showDialog("注销账号中");
            }

            @Override
            public void onFailure(Request request, Exception e) {
                dismissDialog();
                // Only this WeChat failure shows a toast, while the phone path's onFailure just
                // closes the dialog.
                ToastUtils.showLongToast("注销失败，请检查网络后重试");
            }

            @Override
            public void onSuccess(Response response, ResultBean loginBean) {
                // A null result matches neither branch, so nothing is cleared and the dialog stays
                // open.
                if (loginBean != null && !loginBean.isIssucc()) {
                    ToastUtils.showLongToast(loginBean.getMsg());
                    dismissDialog();
                } else if (loginBean != null && loginBean.isIssucc()) {
                    // The local user is cleared before the follow-up requests, so it stays cleared
                    // even if postRegister or postUpdate fails.
                    logoutLoginClearUser();
                    //微信注销通知
                    EventBus.getDefault().post(MessageWrap.getInstance("eventbus_update_data_success_key", ""));
                    HttpUtils.getInstance().postRegister(new BaseCallback<ResultBean>() {
                        @Override
                        public void onRequestBefore() {

                        }

                        @Override
                        public void onFailure(Request request, Exception e) {
                            dismissDialog();
                        }

                        @Override
                        public void onSuccess(Response response, ResultBean registerBean) {
                            // A null registerBean ends the chain without closing the dialog.
                            if (registerBean != null) {
                                if (!registerBean.isIssucc()) {
                                    ToastUtils.showLongToast(registerBean.getMsg());
                                    dismissDialog();
                                } else if (registerBean.isIssucc()) {
                                    // Runs only after a successful postRegister, and its
                                    // UpdateBean is what saveAppData stores.
                                    HttpUtils.getInstance().postUpdate(new BaseCallback<UpdateBean>() {
                                        @Override
                                        public void onRequestBefore() {

                                        }

                                        @Override
                                        public void onFailure(Request request, Exception e) {
                                            dismissDialog();
                                        }

                                        @Override
                                        public void onSuccess(Response response, UpdateBean updateBean) {
                                            // Closing the dialog first means it closes on any
                                            // update response, while the page stays open unless
                                            // the update succeeded.
                                            dismissDialog();
                                            if (updateBean != null && updateBean.getIssucc()) {
                                                DataSaveUtils.getInstance().saveAppData(updateBean);
                                                ToastUtil.showCenterToast("注销成功");
                                                EventBus.getDefault().post(MessageWrap.getInstance("eventbus_update_data_success_key", ""));
                                                // Finishing only here keeps the user on this page
                                                // after any earlier failure in the chain.
                                                finish();
                                            }
                                        }

                                        @Override
                                        public void onError(Response response, int errorCode, Exception e) {
                                            dismissDialog();
                                        }
                                    });
                                }
                            }
                        }

                        @Override
                        public void onError(Response response, int errorCode, Exception e) {
                            dismissDialog();
                        }
                    });
                }
            }

            // On this path, onError and onFailure both only close the dialog.
            @Override
            public void onError(Response response, int errorCode, Exception e) {
                dismissDialog();
            }
        });
    }

    /**
     * The parameters carry the field values passed in from processClick and shadow the fields
     * inside this method.
     */
    private void logoutTel(String tel, String code, String key) {
        HttpHelper.loginOut(tel, code, key, new BaseCallback<ResultBean>() {
            @Override
            public void onRequestBefore() {
                // The dialog works as on the WeChat path and stays open across the chained
                // requests.
                showDialog("注销账号中");
            }

            @Override
            public void onFailure(Request request, Exception e) {
                dismissDialog();
            }

            @Override
            public void onSuccess(Response response, ResultBean loginBean) {
                // When the server refuses the logout, its own message is shown and the stored user
                // is left as it was.
                if (loginBean != null && !loginBean.isIssucc()) {
                    ToastUtils.showLongToast(loginBean.getMsg());
                    dismissDialog();
                } else if (loginBean != null && loginBean.isIssucc()) {
                    logoutLoginClearUser();
                    EventBus.getDefault().post(MessageWrap.getInstance("eventbus_update_data_success_key", ""));
                    // From here the chain is the same as in logoutWechat: register, then update,
                    // with each failure closing the dialog.
                    HttpUtils.getInstance().postRegister(new BaseCallback<ResultBean>() {
                        @Override
                        public void onRequestBefore() {

                        }

                        @Override
                        public void onFailure(Request request, Exception e) {
                            dismissDialog();
                        }

                        @Override
                        public void onSuccess(Response response, ResultBean registerBean) {
                            if (registerBean != null) {
                                if (!registerBean.isIssucc()) {
                                    ToastUtils.showLongToast(registerBean.getMsg());
                                    dismissDialog();
                                } else if (registerBean.isIssucc()) {
                                    HttpUtils.getInstance().postUpdate(new BaseCallback<UpdateBean>() {
                                        @Override
                                        public void onRequestBefore() {

                                        }

                                        @Override
                                        public void onFailure(Request request, Exception e) {
                                            dismissDialog();
                                        }

                                        @Override
                                        public void onSuccess(Response response, UpdateBean updateBean) {
                                            // As on the WeChat path, the dialog closes on any
                                            // response, but the page finishes only after a
                                            // successful update.
                                            dismissDialog();
                                            if (updateBean != null && updateBean.getIssucc()) {
                                                DataSaveUtils.getInstance().saveAppData(updateBean);
                                                ToastUtil.showCenterToast("注销成功");
                                                // The event is posted a second time here, after the
                                                // refreshed app data has been saved.
                                                EventBus.getDefault().post(MessageWrap.getInstance("eventbus_update_data_success_key", ""));
                                                finish();
                                            }
                                        }

                                        @Override
                                        public void onError(Response response, int errorCode, Exception e) {
                                            dismissDialog();
                                        }
                                    });
                                }
                            }
                        }

                        @Override
                        public void onError(Response response, int errorCode, Exception e) {
                            dismissDialog();
                        }
                    });
                }
            }

            // Errors from the first request only close the dialog, and the stored user is not
            // touched.
            @Override
            public void onError(Response response, int errorCode, Exception e) {
                dismissDialog();
            }
        });
    }
}
