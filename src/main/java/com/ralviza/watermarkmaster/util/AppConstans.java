package com.ralviza.watermarkmaster.util;

import android.content.Context;

import com.ralviza.watermarkmaster.http.HttpHelper;

public class AppConstans {
    public static final String FILE_PATH_NAME = "WatermarkTool";   //相册中的保存目录
    public static final String FILE_PATH_IMAGE = "image";
    public static final String FILE_PATH_VIDEO = "video";

    public static final int IMAGE_SPAN_COUNT = 4;   //选择器每行显示个数

    public static final int THUMB_WIDTH = ViewUtil.dip2px(40);   //封面缩略图宽高
    public static final int THUMB_HEIGHT = ViewUtil.dip2px(50);

    /**
     * 协议页面与接口同在 "common_url" 下
     */
    private static String getPage(Context context, String type) {
        return HttpHelper.getUrl("h5.page?type=" + type + "&app=" + context.getPackageName());
    }

    public static String getUserAgreement(Context context) {
        return getPage(context, "user_agreement");
    }

    public static String getPrivacy(Context context) {
        return getPage(context, "privacy");
    }

    public static String getURL_GRXX(Context context) {
        return getPage(context, "grxx");
    }

    public static String getURL_SDK(Context context) {
        return getPage(context, "sdk");
    }

    public static String getVIPAgreement() {
        return HttpHelper.getUrl("h5.page?type=vip_agreement");
    }
}
