package com.gtdev5.geetolsdk.mylibrary.beans;

import java.util.List;

/**
 * Stand-in for the geetolsdk bean of the same name: the app data that the stand-in server's
 * update operation answers (switches, config, goods, ads, share url, contract number, vip).
 */
public class UpdateBean {
    private boolean issucc;
    private String msg;
    private List<Swt> swt;
    private Config config;
    private List<Gds> gds;
    private List<Ads> ads;
    private String share_url;
    private String contract;
    private Vip vip;

    public boolean getIssucc() {
        return issucc;
    }

    public String getMsg() {
        return msg;
    }

    public List<Swt> getSwt() {
        return swt;
    }

    public Config getConfig() {
        return config;
    }

    public List<Gds> getGds() {
        return gds;
    }

    public List<Ads> getAds() {
        return ads;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getContract() {
        return contract;
    }

    public Vip getVip() {
        return vip;
    }
}
