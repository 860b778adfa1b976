/*
 * Works out which payment options a goods item offers by searching its payway string for the
 * bracketed markers "[2]" and "[1]". Offering WeChat also requires a cached WeChat id, and every
 * cached goods item must carry the WeChat marker.
 */
package com.ralviza.watermarkmaster.util;

import android.text.TextUtils;
import android.util.Log;

import com.gtdev5.geetolsdk.mylibrary.beans.Gds;
import com.gtdev5.geetolsdk.mylibrary.beans.PayType;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;

import java.util.List;

public class NewPayUtils {

    /**
     * Matched as substrings of a payway, so "[1][2]" contains both markers.
     */
    public static final String PAYWAY_ZFB = "[2]";
    public static final String PAYWAY_WECHAT = "[1]";
    private static final String TAG = "NewPayUtils";

    /**
     * 检查支付类型
     */
    public static PayType checkType(Gds gds) {
        if (gds == null || gds.getPayway() == null) return PayType.NO_PAY;
        // Offering both options also needs the WeChat gate. For example, payway "[1][2]" with the
        // gate closed falls through to ONLY_ZFB.
        if (gds.getPayway().contains(PAYWAY_ZFB) && gds.getPayway().contains(PAYWAY_WECHAT)&&canShowWXPay()) {
            return PayType.BOTH_ZFB_WECHAT;
        } else if (gds.getPayway().contains(PAYWAY_ZFB)) {
            return PayType.ONLY_ZFB;
        } else if (gds.getPayway().contains(PAYWAY_WECHAT) && canShowWXPay()) {
            return PayType.ONLY_WECHAT;
        } else {
            return PayType.NO_PAY;
        }
    }


    /**
     * 是否显示微信支付：需有微信id且所有商品都支持微信支付
     */
    private static boolean canShowWXPay() {
        List<Gds> gdsList = DataSaveUtils.getInstance().getAllGds();
        String wxId = DataSaveUtils.getInstance().getWxId();
        // With no cached goods or no WeChat id, WeChat is withheld for every item.
        if (gdsList==null||gdsList.size()==0||TextUtils.isEmpty(wxId)) {
            return false;
        }
        Log.i(TAG,wxId);
        for (int i = 0; i < gdsList.size(); i++) {
            Gds gds = gdsList.get(i);
            // A single item with an empty payway or without "[1]" withholds WeChat everywhere.
            if (TextUtils.isEmpty(gds.getPayway())||!gds.getPayway().contains("[1]")) {
                return false;
            }
        }
        return true;
    }


    public static void setPayTestValue() {

    }

}
