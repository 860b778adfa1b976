/*
 * Returns the fixed string ids of the splash ad slot and its switch.
 */
package com.ralviza.watermarkmaster.adset;

/**
 * 广告位与广告开关
 */
public class AdCode {
    public static String getSplashId() {
        return "splash";
    }

    /**
     * 其他渠道的开屏广告开关
     */
    public static String getAdSwtCode() {
        return "S_AD_SPLASH";
    }
}
