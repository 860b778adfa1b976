/*
 * Wraps the app's HTTP calls: feedback threads, WeChat sign-in, watermark groups and a three-step
 * online video request. Most methods pick a URL, build a parameter map through MapHelper or
 * MapUtils.getCurrencyMap(), and hand both to the shared HttpUtils instance with the caller's
 * callback. Backend URLs are an operation name appended to a base stored in SpUtils, and the
 * WeChat and parse URLs can also be overridden there. onlineVideoWatermark chains three posts,
 * each started from the previous one's onSuccess, and routes every failure to the caller's
 * callback.
 */
package com.ralviza.watermarkmaster.http;

import com.gtdev5.geetolsdk.mylibrary.beans.Config;
import com.gtdev5.geetolsdk.mylibrary.beans.DataResultBean;
import com.gtdev5.geetolsdk.mylibrary.beans.ListResultBean;
import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean;
import com.gtdev5.geetolsdk.mylibrary.beans.ServiceDetailBean;
import com.gtdev5.geetolsdk.mylibrary.beans.ServiceItemBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.gtdev5.geetolsdk.mylibrary.util.MapUtils;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.gtdev5.geetolsdk.mylibrary.util.des.DesCBCUtil;
import com.ralviza.watermarkmaster.bean.WxAccessTokenBean;
import com.ralviza.watermarkmaster.bean.WxUserInfoBean;

import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class HttpHelper {
    /**
     * Operation names, not full URLs; getUrl prefixes them with the stored base.
     */
    private static String FEEDBACK_DETAIL = "sup.get_service_details_oss";
    private static String GET_FEEDBACK = "sup.get_service";
    private static String ADD_FEEDBACK = "sup.add_service_oss";
    private static String ADD_REPLY = "sup.add_reply_oss";
    private static String END_FEEDBACK = "sup.end_service";
    private static String LOGIN_OUT = "sms.userlogout";
    /**
     * Default WeChat OAuth endpoints, used only when SpUtils holds no "wx_token_url" or
     * "wx_userinfo_url" value.
     */
    public static final String WX_GET_TOKEN = "https://api.weixin.qq.com/sns/oauth2/access_token";
    public static final String WX_GET_USERINFO = "https://api.weixin.qq.com/sns/userinfo";
    public static final String WX_GET_LOGINOUT = "user_wechat_logout";
    private static final String URL_GET_GROUP = "pub.water.get_group";//水印分组
    private static final String URL_GET_GROUP_INFO = "pub.water.get_poster";//分组下的水印列
    public static final String URL_GET_STICKER_GROUP = "water.sticker";//贴纸分组
    public static final String URL_GET_WATER_GROUP = "water.group";//水印分组

    public static final String URL_GET_TAG = "water.tag";//获取水印标签

    /**
     * Returns "" for anything Utils.isEmpty reports as empty, otherwise the value unchanged, so
     * the WeChat token map never gets such a value for these keys.
     */
    public static String setParam(String param) {
        return Utils.isEmpty(param) ? "" : param;
    }

    /**
     * Plain concatenation with no separator, so a stored "common_url" must end in a slash; with
     * the default base, getUrl(GET_FEEDBACK) is that base followed directly by "sup.get_service".
     */
    public static String getUrl(String operate_c) {
        return SpUtils.getInstance().getString("common_url", "http://app.example/app/") + operate_c;
    }

    public static void getFeedbackDetail(int id, BaseCallback<DataResultBean<ServiceDetailBean>> callback) {
        HttpUtils.getInstance().post(getUrl(FEEDBACK_DETAIL), MapHelper.getFeedbackDetail(id), callback);
    }

    public static void getFeedbackList(int page, int limit, BaseCallback<ListResultBean<ServiceItemBean>> callback) {
        HttpUtils.getInstance().post(getUrl(GET_FEEDBACK), MapHelper.getFeedbackList(page, limit), callback);
    }

    public static void addFeedback(String title, String describe, String type, String img_url, BaseCallback<ResultBean> callback) {
        HttpUtils.getInstance().post(getUrl(ADD_FEEDBACK), MapHelper.addFeedback(title, describe, type, img_url), callback);
    }

    public static void addReply(int service_id, String desc, String img_url, BaseCallback<ResultBean> callback) {
        HttpUtils.getInstance().post(getUrl(ADD_REPLY), MapHelper.addReply(service_id, desc, img_url), callback);
    }

    /**
     * Reuses the detail map, so ending a thread sends the same body as fetching it: common params
     * plus "id".
     */
    public static void endFeedback(int id, BaseCallback<ResultBean> callback) {
        HttpUtils.getInstance().post(getUrl(END_FEEDBACK), MapHelper.getFeedbackDetail(id), callback);
    }

    // 先获取服务器时间，再获取加密的访问密钥，最后请求视频解析接口
    public static void onlineVideoWatermark(String url, BaseCallback callback) {
        // The first request carries only the common parameters.
        Map<String, String> map = new HashMap<>();
        map.putAll(MapUtils.getCurrencyMap());
        HttpUtils.getInstance().post(getUrl("severtime"), map, new BaseCallback<String>() {

            @Override
            public void onRequestBefore() { }

            @Override
            public void onFailure(Request request, Exception e) {
                // Transport failures at any of the three steps go straight to the caller's
                // callback.
                callback.onFailure(request, e);
            }

            @Override
            public void onSuccess(Response response, String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    // getBoolean and getString throw when a key is missing; that lands in the
                    // outer catch below.
                    boolean issucc = object.getBoolean("issucc");
                    // On success "msg" holds the server time, which must match getStringToDate's
                    // "yyyy-MM-dd HH:mm:ss" pattern.
                    String msg = object.getString("msg");

                    if (issucc) {
                        Map<String, String> map = MapUtils.getCurrencyMap();
                        map.put("code", "qushuiyin001");
                        // Epoch milliseconds taken from the server clock rather than the device
                        // clock.
                        long timestamp = getStringToDate(msg);
                        map.put("timestamp", String.valueOf(timestamp));

                        HttpUtils.getInstance().post(getUrl("secret.accesskey_enc"), map, new BaseCallback<String>() {
                            @Override
                            public void onRequestBefore() {
                            }

                            @Override
                            public void onFailure(Request request, Exception e) {
                                callback.onFailure(request, e);
                            }

                            @Override
                            public void onSuccess(Response response, String result) {
                                try {
                                    JSONObject object = new JSONObject(result);
                                    boolean issucc = object.getBoolean("issucc");
                                    if (issucc) {
                                        String data = object.getString("data");
                                        // The "data" field arrives DES-CBC encrypted and decrypts
                                        // to a JSON object with "key" and "id".
                                        data = DesCBCUtil.decrypt(data);
                                        JSONObject jsonData = new JSONObject(data);
                                        String key = jsonData.getString("key");

                                        String id = jsonData.getString("id");

                                        // The parse base comes from SpUtils key "parse_url", with
                                        // a built-in default that ends in a slash.
                                        String DSP_URL = SpUtils.getInstance().getString("parse_url", "https://api.dsp.example/api/dsp/");

                                        // Key and id become path segments, and the target url is
                                        // appended URL-encoded as the query value.
                                        String urlReq = DSP_URL + key + "/" + id + "/?url=" + URLEncoder.encode(url, "UTF-8");
                                        // The caller's own callback is passed here, so it receives
                                        // the third response directly, typed however the caller
                                        // declared it.
                                        HttpUtils.getInstance().post(urlReq, MapUtils.getCurrencyMap(), callback);
                                    } else {
                                        // When "issucc" is false, the caller gets no Request
                                        // and an Exception with no message.
                                        callback.onFailure(null, new Exception());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // Errors from decryption, JSON or encoding reach the caller
                                    // with a null Request and the original exception.
                                    callback.onFailure(null, e);
                                }
                            }

                            @Override
                            public void onError(Response response, int errorCode, Exception e) {
                                // HTTP error responses keep their response object and code when
                                // forwarded.
                                callback.onError(response, errorCode, e);
                            }
                        });
                    } else {
                        callback.onFailure(null, new Exception());
                    }
                } catch (Exception e) {
                    // Any JSON error from the time response becomes a fresh Exception with no
                    // message, so the caller does not see the cause.
                    callback.onFailure(null, new Exception());
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                callback.onError(response, errorCode, e);
            }
        });
    }


    /**
     * Parses in the device's default time zone; on ParseException dbDate keeps its initial new
     * Date(), so the result is the current time, not an error.
     */
    public static long getStringToDate(String time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dbDate = new Date();
        try {
            dbDate = simpleDateFormat.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dbDate.getTime();
    }

    /**
     * Delegates wholly to HttpUtils, which builds its own request.
     */
    public static void loginOut(String telephone, String smscode, String smskey, BaseCallback<ResultBean> callback) {
        HttpUtils.getInstance().loginOut(telephone, smscode, smskey, callback);
    }


    /**
     * Exchanges a WeChat authorization code for an access token using the authorization_code grant
     * from the OAuth 2.0 standard.
     */
    public static void getWxToken(String code, BaseCallback<WxAccessTokenBean> callback) {
        Map<String, String> map = new HashMap<>();
        map.put("appid", setParam(DataSaveUtils.getInstance().getWxId()));
        // "secret" is added only when both the saved update and its Config exist; otherwise the
        // request goes out without that key.
        if (DataSaveUtils.getInstance().getUpdate() != null) {
            Config config = DataSaveUtils.getInstance().getUpdate().getConfig();
            if (config != null) {
                map.put("secret", setParam(config.getWxsecret()));
            }
        }
        // Values pass through setParam, so none of these keys holds a value Utils.isEmpty treats
        // as empty.
        map.put("code", setParam(code));
        map.put("grant_type", "authorization_code");
        HttpUtils.getInstance().post(SpUtils.getInstance().getString("wx_token_url", WX_GET_TOKEN), map, callback);
    }

    /**
     * Unlike getWxToken, the values are put as given, without setParam.
     */
    public static void getWxUserInfo(String access_token, String openId, BaseCallback<WxUserInfoBean> callback) {
        Map<String, String> map = new HashMap<>();
        map.put("access_token", access_token);
        map.put("openid", openId);
        HttpUtils.getInstance().post(SpUtils.getInstance().getString("wx_userinfo_url", WX_GET_USERINFO), map, callback);
    }

    public static void wechatLoginout(String uuid, BaseCallback<ResultBean> callback) {
        HttpUtils.getInstance().weChatLogoutD(uuid, callback);
    }

    /**
     * The group type is sent under the key "code".
     */
    public static void getGroup(String bigType, BaseCallback callback) {
        HttpUtils.getInstance().post(getUrl(URL_GET_GROUP), MapHelper.getGroup(bigType), callback);
    }

    /**
     * Paging values and a fixed sort order come from MapHelper.getGroupInfo.
     */
    public static void getGroupInfo(String group_id, int page, int limit, BaseCallback callback) {
        HttpUtils.getInstance().post(getUrl(URL_GET_GROUP_INFO), MapHelper.getGroupInfo(group_id, page, limit), callback);
    }
}
