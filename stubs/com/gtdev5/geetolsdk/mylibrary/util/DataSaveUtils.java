package com.gtdev5.geetolsdk.mylibrary.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.gtdev5.geetolsdk.mylibrary.beans.Ads;
import com.gtdev5.geetolsdk.mylibrary.beans.Gds;
import com.gtdev5.geetolsdk.mylibrary.beans.UpdateBean;
import com.gtdev5.geetolsdk.mylibrary.beans.Vip;

import java.util.List;

/**
 * Stand-in for geetolsdk's DataSaveUtils: keeps the last UpdateBean (as JSON in SpUtils) and
 * answers from it.
 */
public class DataSaveUtils {
    private static final DataSaveUtils instance = new DataSaveUtils();
    private final Gson gson = new Gson();

    public static DataSaveUtils getInstance() {
        return instance;
    }

    public void saveAppData(UpdateBean updateBean) {
        SpUtils.getInstance().putString("app_data", updateBean == null ? "" : gson.toJson(updateBean));
    }

    public UpdateBean getUpdate() {
        String json = SpUtils.getInstance().getString("app_data");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return gson.fromJson(json, UpdateBean.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public String getWxId() {
        UpdateBean update = getUpdate();
        if (update == null || update.getConfig() == null || update.getConfig().getWxid() == null) {
            return "";
        }
        return update.getConfig().getWxid();
    }

    /**
     * Never null: without data the vip has an empty time.
     */
    public Vip getVip() {
        UpdateBean update = getUpdate();
        if (update == null || update.getVip() == null) {
            return new Vip();
        }
        return update.getVip();
    }

    public String getContractNum() {
        UpdateBean update = getUpdate();
        return update == null || update.getContract() == null ? "" : update.getContract();
    }

    public List<Gds> getAllGds() {
        UpdateBean update = getUpdate();
        return update == null ? null : update.getGds();
    }

    public List<Ads> getAllAds() {
        UpdateBean update = getUpdate();
        return update == null ? null : update.getAds();
    }
}
