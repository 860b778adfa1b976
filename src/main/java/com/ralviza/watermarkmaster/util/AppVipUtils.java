package com.ralviza.watermarkmaster.util;

import android.content.Context;

import com.gtdev5.geetolsdk.mylibrary.beans.Vip;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 会员状态，取自后台下发并缓存的 vip 时间："" 未开通，"永久" 永久会员，否则为到期时间
 */
public class AppVipUtils {
    public static boolean isVip(Context context) {
        return !IsVipOutOffTime();
    }

    /**
     * 未开通或已过期返回 true
     */
    public static boolean IsVipOutOffTime() {
        Vip vip = DataSaveUtils.getInstance().getVip();
        if (vip == null || Utils.isEmpty(vip.getTime())) {
            return true;
        }
        if (vip.getTime().equals("永久")) {
            return false;
        }
        try {
            Date time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(vip.getTime());
            return time.before(new Date());
        } catch (ParseException e) {
            return true;
        }
    }
}
