package com.gtdev5.geetolsdk.mylibrary.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.gtdev5.geetolsdk.mylibrary.beans.AliOssBean;
import com.gtdev5.geetolsdk.mylibrary.util.des.DesCBCUtil;

/**
 * Stand-in for geetolsdk's Utils: the signed-in user (kept in SpUtils), app version, network
 * state, string checks and the Ali OSS parameters. init(Context) must run first (in the
 * Application's onCreate): the other util classes take their Context from here.
 */
public class Utils {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("Utils.init(Context) has not been called");
        }
        return context;
    }

    public static String getUserId() {
        return SpUtils.getInstance().getString("user_id");
    }

    public static String getUserHead() {
        return SpUtils.getInstance().getString("user_head");
    }

    public static void setLoginInfo(String userId, String ukey, String headimg) {
        SpUtils.getInstance().putString("user_id", userId);
        SpUtils.getInstance().putString("ukey", ukey);
        SpUtils.getInstance().putString("user_head", headimg);
    }

    public static String getVersion(Context ctx) {
        try {
            String name = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean isNetworkAvailable(Context ctx) {
        ConnectivityManager manager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }

    public static boolean isNotEmpty(String s) {
        return !TextUtils.isEmpty(s);
    }

    /**
     * Decrypts the "ali_oss_param" setting that HttpUtils.getAliOss stored; null when there is
     * none or it does not decrypt.
     */
    public static AliOssBean getAliOssParam() {
        String param = SpUtils.getInstance().getString("ali_oss_param");
        if (TextUtils.isEmpty(param) || param.equals("null")) {
            return null;
        }
        try {
            return new Gson().fromJson(DesCBCUtil.decrypt(param), AliOssBean.class);
        } catch (Exception e) {
            return null;
        }
    }
}
