package com.ralviza.watermarkmaster.util;

import com.gtdev5.geetolsdk.mylibrary.beans.Swt;
import com.gtdev5.geetolsdk.mylibrary.beans.UpdateBean;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;

/**
 * 后台开关，取自缓存的 update 数据
 */
public class AppSwtUtils {
    public static boolean isSwtOpen(String code) {
        return MarketUtils.isSwtOpen(code);
    }

    /**
     * 轮播时间（毫秒），未下发时为 0
     */
    public static int getBannerTime(String code) {
        UpdateBean updateBean = DataSaveUtils.getInstance().getUpdate();
        if (updateBean != null && updateBean.getSwt() != null) {
            for (Swt swt : updateBean.getSwt()) {
                if (swt.getCode().equals(code)) {
                    return swt.getVal1();
                }
            }
        }
        return 0;
    }
}
