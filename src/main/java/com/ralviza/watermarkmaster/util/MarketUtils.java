/*
 * Decides which app-store channel the build belongs to and whether server-side switches are on for
 * that channel. Each channel test reads the "APP_CHANNEL" manifest meta-data through
 * getChannelValue, lowercases it and looks for a store keyword. A null application, a blank value
 * or any exception yields false. isSwtOpen finds a switch code in the update data cached by
 * DataSaveUtils and treats val1 == 1 as on. isVIVOAdShow and isVIVOPayNeedLogin combine the two:
 * the detected channel picks the switch code, and the cached switch gives the answer.
 */
package com.ralviza.watermarkmaster.util;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.gtdev5.geetolsdk.mylibrary.beans.Swt;
import com.gtdev5.geetolsdk.mylibrary.beans.UpdateBean;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.ralviza.watermarkmaster.adset.AdCode;
import com.ralviza.watermarkmaster.application.RalviZaApplication;

public class MarketUtils {

    /**
     * 判断是否是oppo的渠道
     */
    public static boolean isOPPOChannel(Application application) {
        // Starts false, so a null application, a blank channel or a thrown exception all report
        // "not OPPO".
        boolean isOPPOChannel = false;
        if (application != null) {
            try {
                // manifest meta-data "APP_CHANNEL" 的值就是渠道号
                String channel = getChannelValue(application, APP_CHANNEL_NAME);
                // getChannelValue yields null when the meta-data key is not declared; normalising
                // it to "" keeps toLowerCase from being called on null.
                if (TextUtils.isEmpty(channel)) {
                    channel = "";
                }

                if (!TextUtils.isEmpty(channel)) {
                    // This is a substring match, not equality: for example "OPPO_Store" lowercases
                    // to "oppo_store" and counts as OPPO.
                    isOPPOChannel = channel.toLowerCase().contains("oppo");
                    Log.i("VIVOUtils", "channel is：" + channel);
                }
            } catch (Exception e) {

            }
        }
        return isOPPOChannel;
    }


    /**
     * 判断是否是vivo的渠道
     */
    public static boolean isVIVOChannel(Application application) {
        boolean isVIVOChannel = false;
        if (application != null) {
            try {
                // manifest meta-data "APP_CHANNEL" 的值就是渠道号
                String channel = getChannelValue(application, APP_CHANNEL_NAME);
                if (TextUtils.isEmpty(channel)) {
                    channel = "";
                }

                if (!TextUtils.isEmpty(channel)) {
                    // Same matching as the OPPO test, with the keyword "vivo".
                    isVIVOChannel = channel.toLowerCase().contains("vivo");
                    Log.i("VIVOUtils", "channel is：" + channel);
                }
            } catch (Exception e) {

            }
        }
        return isVIVOChannel;
    }

    /**
     * 判断是否是Huawei市场
     *
     * @param application
     * @return 是否是Huawei市场
     */
    public static boolean isHWChannel(Application application) {
        boolean isHWChannel = false;
        if (application != null) {
            try {
                // manifest meta-data "APP_CHANNEL" 的值就是渠道号
                String channel = getChannelValue(application, APP_CHANNEL_NAME);
                if (TextUtils.isEmpty(channel)) {
                    channel = "";
                }

                if (!TextUtils.isEmpty(channel)) {
                    // The whole word "huawei" must appear, so a value such as "HW_01" does not
                    // match.
                    isHWChannel = channel.toLowerCase().contains("huawei");
                    Log.i("VIVOUtils", "channel is：" + channel);
                }
            } catch (Exception e) {

            }
        }
        return isHWChannel;
    }


    /**
     * 判断是否是xiaomi市场
     *
     * @param application
     * @return 是否是xiaomi市场
     */
    public static boolean isXMChannel(Application application) {
        boolean isXMChannel = false;
        if (application != null) {
            try {
                // manifest meta-data "APP_CHANNEL" 的值就是渠道号
                String channel = getChannelValue(application, APP_CHANNEL_NAME);
                if (TextUtils.isEmpty(channel)) {
                    channel = "";
                }

                if (!TextUtils.isEmpty(channel)) {
                    isXMChannel = channel.toLowerCase().contains("xiaomi");
                    Log.i("VIVOUtils", "channel is：" + channel);
                }
            } catch (Exception e) {

            }
        }
        return isXMChannel;
    }


    /**
     * 判断是否是rongyao市场
     *
     * @param application
     * @return 是否是rongyao市场
     */
    public static boolean isRYChannel(Application application) {
        boolean isRYChannel = false;
        if (application != null) {
            try {
                // manifest meta-data "APP_CHANNEL" 的值就是渠道号
                String channel = getChannelValue(application, APP_CHANNEL_NAME);
                if (TextUtils.isEmpty(channel)) {
                    channel = "";
                }

                if (!TextUtils.isEmpty(channel)) {
                    // Keyword here is "rongyao"; as in the other tests, upper or lower case in the
                    // manifest does not matter.
                    isRYChannel = channel.toLowerCase().contains("rongyao");
                    Log.i("VIVOUtils", "channel is：" + channel);
                }
            } catch (Exception e) {

            }
        }
        return isRYChannel;
    }


    /**
     * 判断广告展示
     * vivo渠道广告        S4226090
     * oppo渠道广告        S4224325
     * Huawei渠道广告      S4226092
     * xiaomi渠道广告      S4226089
     * rongyao渠道广告     S4226359
     * 其他渠道            AdCode.getAdSwtCode()
     */
    public static boolean isVIVOAdShow() {
        // The branches run in this order and the first match wins, so a value containing both
        // "vivo" and "oppo" is treated as vivo. For example "Huawei_01" fails the vivo and oppo
        // tests and selects HW_AD_SWT. Each test reads the manifest meta-data again.
        if (isVIVOChannel(RalviZaApplication.getInstance())) {
            return isSwtOpen(VIVO_AD_SWT);
        } else if (isOPPOChannel(RalviZaApplication.getInstance())) {
            return isSwtOpen(OPPO_AD_SWT);
        } else if (isHWChannel(RalviZaApplication.getInstance())) {
            return isSwtOpen(HW_AD_SWT);
        } else if (isXMChannel(RalviZaApplication.getInstance())) {
            return isSwtOpen(XM_AD_SWT);
        } else if (isRYChannel(RalviZaApplication.getInstance())) {
            return isSwtOpen(RY_AD_SWT);
        }
        // Channels that match none of the five keywords, including a blank channel, use the code
        // supplied by AdCode.getAdSwtCode().
        return isSwtOpen(AdCode.getAdSwtCode());
    }


    /**
     * 判断Vivo支付是否需要登录   S4226091
     */
    public static boolean isVIVOPayNeedLogin() {
        // Only the vivo channel has its own switch; every other channel falls back to the fixed
        // code below.
        if (isVIVOChannel(RalviZaApplication.getInstance())) {
            return isSwtOpen(VIVO_PAY_SWT);
        }
        return isSwtOpen("M4223946");
    }

    /**
     * 判断vivo微信登录是否开启,暂时不做
     */
    public static boolean isVIVOWeChatLogin() {
        return isSwtOpen(VIVO_WECHAT_LOGIN_SWT);
    }

    /**
     * 判断vivo渠道是否开启微信支付,暂时不做
     */
    public static boolean isVIVOWeChatPay() {
        return isSwtOpen(VIVO_WECHAT_PAY_SWT);
    }

    /**
     * 判断OPPO渠道是否开启微信登录,暂时不做
     */
    public static boolean isOPPOWeChatLogin() {
        return isSwtOpen(OPPO_WECHAT_LOGIN_SWT);
    }

    /**
     * 判断OPPO渠道是否开启微信支付,暂时不做
     */
    public static boolean isOPPOWeChatPay() {
        return isSwtOpen(OPPO_WECHAT_PAY_SWT);
    }


    /**
     * 获取渠道名字
     *
     * @param context     上下文对象
     * @param channelName 渠道key
     */
    private static String getChannelValue(Application context, String channelName) {
        // This default is returned when the package lookup or the meta-data read throws.
        String channel = "";
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
            if (appInfo != null) {
                // If the manifest declares no meta-data at all, metaData is null and this call
                // throws; the catch then leaves channel as "". An undeclared key returns null
                // instead.
                channel = appInfo.metaData.getString(channelName);
            }
        } catch (Exception e) {
        }
        return channel;
    }

    /**
     * 判断swt中对应code的val1值是否为1
     */
    static boolean isSwtOpen(String code) {
        Log.e("======--", "isSwtOpen: " + code);
        // Defaults to off. Missing update data, a missing switch list or no entry with this code
        // all return false.
        boolean needLogin = false;
        UpdateBean updateBean = DataSaveUtils.getInstance().getUpdate();
        if (updateBean != null && updateBean.getSwt() != null) {
            for (Swt swt : updateBean.getSwt()) {
                // Only the first entry with a matching code is used; later duplicates of the same
                // code are ignored.
                if (swt.getCode().equals(code)) {
                    // Any val1 other than 1, such as 0 or 2, counts as off.
                    needLogin = swt.getVal1() == 1;
                    break;
                }
            }
        }
        return needLogin;
    }


    /**
     * Switch codes passed to isSwtOpen; the detected channel decides which one is consulted.
     */
    private static final String HW_AD_SWT = "S4226092";

    private static final String VIVO_AD_SWT = "S4226090";

    private static final String VIVO_PAY_SWT = "S4226091";

    private static final String OPPO_AD_SWT = "S4224325";

    private static final String XM_AD_SWT = "S4226089";

    private static final String RY_AD_SWT = "S4226359";

    private static final String APP_CHANNEL = "";

    /**
     * Manifest meta-data key whose value every channel test searches for its store keyword.
     */
    private static final String APP_CHANNEL_NAME = "APP_CHANNEL";

    private static final String VIVO_WECHAT_PAY_SWT = "";//暂时不做微信支付

    private static final String VIVO_WECHAT_LOGIN_SWT = "";//暂时不做微信登录
    private static final String OPPO_WECHAT_PAY_SWT = "";//暂时不做微信支付

    private static final String OPPO_WECHAT_LOGIN_SWT = "";//暂时不做微信登录


    private static String wechatLoginSwt = "";
    private static String wechatPaySwt = "";


}
