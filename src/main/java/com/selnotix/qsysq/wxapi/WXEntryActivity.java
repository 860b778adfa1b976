/*
 * Receives WX SDK callbacks for login and share requests and turns a successful login into an app
 * session. onCreate registers the app id and passes the launch intent to handleIntent, which calls
 * back onResp. A granted login code is exchanged for an access token, then for user info, then
 * sent to the app server's wechat login, each step starting the next from its success callback.
 * Error paths and finished flows show a toast and close the activity.
 */
package com.selnotix.qsysq.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.gtdev5.geetolsdk.mylibrary.base.BaseGTActivity;
import com.gtdev5.geetolsdk.mylibrary.beans.LoginInfoBean;
import com.gtdev5.geetolsdk.mylibrary.beans.UpdateBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.selnotix.qsysq.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ralviza.watermarkmaster.application.RalviZaApplication;
import com.ralviza.watermarkmaster.bean.WxAccessTokenBean;
import com.ralviza.watermarkmaster.bean.WxUserInfoBean;
import com.ralviza.watermarkmaster.eventbus.MessageWrap;
import com.ralviza.watermarkmaster.http.HttpHelper;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends BaseGTActivity implements IWXAPIEventHandler {

    /**
     * Compared against BaseResp.getType() to tell login responses from share responses.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1; //登录
    private static final int RETURN_MSG_TYPE_SHARE = 2; //分享
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxpay_entry);

        // 初始化 IWXAPI 对象
        String wxId = DataSaveUtils.getInstance().getWxId();
        // createWXAPI and registerApp both use the id from DataSaveUtils, and handleIntent must
        // come after them because it dispatches through this api.
        api = WXAPIFactory.createWXAPI(this, wxId);// 初始化 IWXAPI 并注册 AppID
        api.registerApp(wxId);
        api.handleIntent(getIntent(), this); // 处理回调
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    // 微信发送请求到第三方应用时，会回调到该方法
    @Override
    public void onReq(BaseReq req) {
    }

    // 第三方应用发送给微信请求的回调结果
    @Override
    public void onResp(BaseResp baseResp) {
        int type = baseResp.getType();
        // Branches on the error code first and the response type second. ERR_BAN, ERR_AUTH_DENIED
        // and user cancel each end with a toast and finish, and unlisted codes finish without a
        // toast.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_BAN:
                toastFinish("微信分享失败");
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                toastFinish("拒绝授权微信登录");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                // Type 1 shows the login-cancel text, type 2 the share-cancel text, and any other
                // type passes an empty message.
                toastFinish(type == RETURN_MSG_TYPE_LOGIN ? "取消了微信登录" : type == RETURN_MSG_TYPE_SHARE ? "取消了微信分享" : "");
                break;
            case BaseResp.ErrCode.ERR_OK:
                if (type == RETURN_MSG_TYPE_LOGIN) {
                    //用户换取access_token的code，仅在ErrCode为0时有效
                    String code = ((SendAuth.Resp) baseResp).code;
                    Log.e("微信用户同意登录请求", "code received");
                    // The cast above relies on type 1 responses being SendAuth results, and this
                    // call starts the token, user info and app login chain.
                    getAccessToken(code);
                } else if (type == RETURN_MSG_TYPE_SHARE) {
                    toastFinish("微信分享成功");
                }
                break;
            default:
                finish();
                break;
        }
    }

    /**
     * Used by every error path, so each one shows its message before the activity closes.
     */
    private void toastFinish(String result) {
        ToastUtils.showShortToast(result);
        finish();
    }

    /**
     * Exchanges the login code for an access token and open id, then hands both to getWxMessage.
     * With no network, no request is sent. The catch covers exceptions thrown while starting the
     * request; failures reported later arrive in onError or onFailure.
     */
    private void getAccessToken(String code) {
        try {
            if (Utils.isNetworkAvailable(this)) {
                HttpHelper.getWxToken(code, new BaseCallback<WxAccessTokenBean>() {
                    @Override
                    public void onSuccess(Response response, WxAccessTokenBean wxAccessTokenBean) {
                        Log.e("微信获取access_token:", "success");
                        // The user-info request needs the open id from the token response as well
                        // as the access token.
                        getWxMessage(wxAccessTokenBean.getAccess_token(), wxAccessTokenBean.getOpenid());
                    }

                    @Override
                    public void onError(Response response, int errorCode, Exception e) {
                        toastFinish("微信获取数据失败");
                    }

                    @Override
                    public void onFailure(Request request, Exception e) {
                        toastFinish("微信获取数据失败");
                    }

                    @Override
                    public void onRequestBefore() {

                    }
                });
            }
        } catch (Exception  e) {
            toastFinish("微信获取数据失败");
            Log.d("微信", "警告异常" + e.toString());
        }
    }

    /**
     * Fetches the user profile with the token and open id, and a null body counts as a failure.
     */
    private void getWxMessage(String accessToken, String openId) {
        try {
            if (Utils.isNetworkAvailable(this)) {
                HttpHelper.getWxUserInfo(accessToken, openId, new BaseCallback<WxUserInfoBean>() {
                    @Override
                    public void onSuccess(Response response, WxUserInfoBean wxUserInfoBean) {
                        if (wxUserInfoBean != null) {
                            // Only login type 1 goes on to the app server login, and other values
                            // do nothing in this callback.
                            if (RalviZaApplication.WX_LOGIN_TYPE == 1){
                                loginToApp(wxUserInfoBean);
                            }
                        } else {
                            toastFinish("微信获取数据失败");
                        }
                    }

                    @Override
                    public void onError(Response response, int errorCode, Exception e) {
                        toastFinish("微信获取数据失败");
                    }

                    @Override
                    public void onFailure(Request request, Exception e) {
                        toastFinish("微信获取数据失败");
                    }

                    @Override
                    public void onRequestBefore() {

                    }
                });
            }
        } catch (Exception e) {
            toastFinish("微信获取数据失败");
        }
    }

    /**
     * Sends the open id, nickname, sex (turned into a string by concatenation) and avatar URL to
     * the app server. On success it saves the session, refreshes account data and posts a login
     * event. Every branch of onSuccess ends in finish(), including a null body, an error-code
     * message or an exception.
     */
    private void loginToApp(WxUserInfoBean wxUserInfoBean) {
        HttpUtils.getInstance().wechatLogin(wxUserInfoBean.getOpenid(), wxUserInfoBean.getNickname(), wxUserInfoBean.getSex() + "", wxUserInfoBean.getHeadimgurl(), new BaseCallback<LoginInfoBean>() {
            @Override
            public void onSuccess(Response response, LoginInfoBean loginInfoBean) {
                try {
                    if (loginInfoBean == null) {
                        finish();
                        return;
                    }
                    if (loginInfoBean.getData() != null) {
                        SpUtils.getInstance().putBoolean("is_confirm_user_agreement", true);
                        SpUtils.getInstance().putString("open_id", wxUserInfoBean.getOpenid());
                        SpUtils.getInstance().putString("phone_number", loginInfoBean.getData().getTel());
                        SpUtils.getInstance().putString("user_name", loginInfoBean.getData().getNickname());
                        Utils.setLoginInfo(loginInfoBean.getData().getUser_id(), loginInfoBean.getData().getUkey(), loginInfoBean.getData().getHeadimg());
                        // A null wechat flag is stored as false.
                        SpUtils.getInstance().putBoolean("wechat", "1".equals(loginInfoBean.getData().getWechat()));
                        // Started before finish(). Its callback writes only to DataSaveUtils and
                        // EventBus, so it uses none of this activity's views.
                        updateVip();
                        // Posted after all preferences and login info are written, so a subscriber
                        // that reads them sees the new values.
                        EventBus.getDefault().post(MessageWrap.getInstance("eventbus_login_success_key", ""));
                    } else if (!TextUtils.isEmpty(loginInfoBean.getCode())) {
                        ToastUtils.showShortToast(loginInfoBean.getCode());
                    }
                    finish();
                } catch (Exception e) {
                    finish();
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                toastFinish("微信获取数据失败");
            }

            @Override
            public void onFailure(Request request, Exception e) {
                toastFinish("微信获取数据失败");
            }

            @Override
            public void onRequestBefore() {

            }
        });
    }

    /**
     * Requests updated app data and stores it only when the body is non-null and the HTTP response
     * succeeded, then posts the update event. Errors and failures are ignored, so stored data
     * stays unchanged.
     */
    protected void updateVip() {
        HttpUtils.getInstance().postUpdate(new BaseCallback<UpdateBean>() {
            @Override
            public void onSuccess(Response response, UpdateBean updateBean) {
                if (updateBean != null && response.isSuccessful()) {
                    DataSaveUtils.getInstance().saveAppData(updateBean);
                    EventBus.getDefault().post(MessageWrap.getInstance("eventbus_update_data_success_key", ""));
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onRequestBefore() {

            }
        });
    }
}
