package com.gtdev5.geetolsdk.mylibrary.http;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.gtdev5.geetolsdk.mylibrary.beans.GetNewBean;
import com.gtdev5.geetolsdk.mylibrary.beans.LoginInfoBean;
import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean;
import com.gtdev5.geetolsdk.mylibrary.beans.UpdateBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.gtdev5.geetolsdk.mylibrary.util.MapUtils;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for geetolsdk's HttpUtils: form posts with okhttp. The reply body is parsed with Gson
 * into the callback's type argument and handed over on the main thread: onFailure when the server
 * cannot be reached, onError for a bad status or a body that does not parse. The named calls post
 * to operations under the "common_url" setting (the base that HttpHelper.getUrl reads), each with
 * MapUtils.getCurrencyMap() plus its own fields.
 */
public class HttpUtils {
    private static HttpUtils instance;
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();
    private final Gson gson = new Gson();

    public static synchronized HttpUtils getInstance() {
        if (instance == null) {
            instance = new HttpUtils();
        }
        return instance;
    }

    public <T> void post(String url, Map<String, String> params, final BaseCallback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        callback.onRequestBefore();
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getKey() != null) {
                    form.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
                }
            }
        }
        final Request request;
        try {
            request = new Request.Builder().url(url).post(form.build()).build();
        } catch (IllegalArgumentException e) {
            callback.onFailure(null, e);
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onFailure(request, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                final String body;
                try {
                    body = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    main.post(() -> callback.onError(response, response.code(), e));
                    return;
                }
                if (!response.isSuccessful()) {
                    main.post(() -> callback.onError(response, response.code(), new IOException("HTTP " + response.code())));
                    return;
                }
                final T result;
                try {
                    result = parse(body, callback);
                } catch (RuntimeException e) {
                    main.post(() -> callback.onError(response, response.code(), e));
                    return;
                }
                main.post(() -> callback.onSuccess(response, result));
            }
        });
    }

    @SuppressWarnings("unchecked")
    private <T> T parse(String body, BaseCallback<T> callback) {
        if (callback.mType == String.class) {
            return (T) body;
        }
        return gson.fromJson(body, callback.mType);
    }

    private static String url(String operation) {
        return SpUtils.getInstance().getString("common_url", "http://app.example/app/") + operation;
    }

    public void postRegister(BaseCallback<ResultBean> callback) {
        post(url("device.register"), MapUtils.getCurrencyMap(), callback);
    }

    /**
     * A successful reply is kept as the app data (DataSaveUtils) before the callback sees it.
     */
    public void postUpdate(final BaseCallback<UpdateBean> callback) {
        post(url("app.update"), MapUtils.getCurrencyMap(), new Forward<UpdateBean>(callback) {
            @Override
            public void onSuccess(Response response, UpdateBean updateBean) {
                if (updateBean != null && updateBean.getIssucc()) {
                    DataSaveUtils.getInstance().saveAppData(updateBean);
                }
                callback.onSuccess(response, updateBean);
            }
        });
    }

    public void checkLogin(BaseCallback<ResultBean> callback) {
        post(url("user.check_login"), MapUtils.getCurrencyMap(), callback);
    }

    /**
     * The encrypted parameters in the reply's "data" are kept in the "ali_oss_param" setting,
     * which Utils.getAliOssParam decrypts.
     */
    public void getAliOss(final BaseCallback<ResultBean> callback) {
        post(url("oss.param"), MapUtils.getCurrencyMap(), new Forward<OssReply>(callback) {
            @Override
            public void onSuccess(Response response, OssReply reply) {
                if (reply != null && reply.isIssucc() && reply.data != null) {
                    SpUtils.getInstance().putString("ali_oss_param", reply.data);
                }
                callback.onSuccess(response, reply);
            }
        });
    }

    /** The "oss.param" reply: the encrypted parameters in "data". */
    private static class OssReply extends ResultBean {
        private String data;
    }

    /** Hands the caller's callback all but the success, which the subclass handles first. */
    private abstract static class Forward<T> extends BaseCallback<T> {
        private final BaseCallback<?> callback;

        Forward(BaseCallback<?> callback) {
            this.callback = callback;
        }

        @Override
        public void onRequestBefore() {
            callback.onRequestBefore();
        }

        @Override
        public void onFailure(Request request, Exception e) {
            callback.onFailure(request, e);
        }

        @Override
        public void onError(Response response, int errorCode, Exception e) {
            callback.onError(response, errorCode, e);
        }
    }

    public void postNews(BaseCallback<GetNewBean> callback) {
        post(url("app.news"), MapUtils.getCurrencyMap(), callback);
    }

    public void getVarCode(String tel, String tpl, String sign, BaseCallback<ResultBean> callback) {
        Map<String, String> map = MapUtils.getCurrencyMap();
        map.put("tel", tel);
        map.put("tpl", tpl);
        map.put("sign", sign);
        post(url("sms.send_code"), map, callback);
    }

    public void userCodeLogin(String tel, String smscode, String smskey, BaseCallback<LoginInfoBean> callback) {
        Map<String, String> map = MapUtils.getCurrencyMap();
        map.put("tel", tel);
        map.put("smscode", smscode);
        map.put("smskey", smskey);
        post(url("sms.code_login"), map, callback);
    }

    /**
     * payway: 1 WeChat (reply OdResultBean), 2 Alipay (reply ApliyBean).
     */
    public <T> void postOrder(int type, int pid, float amount, int payway, BaseCallback<T> callback) {
        Map<String, String> map = MapUtils.getCurrencyMap();
        map.put("type", String.valueOf(type));
        map.put("pid", String.valueOf(pid));
        map.put("amount", String.valueOf(amount));
        map.put("payway", String.valueOf(payway));
        post(url("order.create"), map, callback);
    }

    public void loginOut(String tel, String smscode, String smskey, BaseCallback<ResultBean> callback) {
        Map<String, String> map = MapUtils.getCurrencyMap();
        map.put("tel", tel);
        map.put("smscode", smscode);
        map.put("smskey", smskey);
        post(url("sms.userlogout"), map, callback);
    }

    public void weChatLogoutD(String openid, BaseCallback<ResultBean> callback) {
        Map<String, String> map = MapUtils.getCurrencyMap();
        map.put("openid", openid);
        post(url("user_wechat_logout"), map, callback);
    }

    public void wechatLogin(String openid, String nickname, String sex, String headimgurl, BaseCallback<LoginInfoBean> callback) {
        Map<String, String> map = MapUtils.getCurrencyMap();
        map.put("openid", openid);
        map.put("nickname", nickname);
        map.put("sex", sex);
        map.put("headimgurl", headimgurl);
        post(url("user.wechat_login"), map, callback);
    }
}
