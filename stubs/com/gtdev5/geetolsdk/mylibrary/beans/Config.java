package com.gtdev5.geetolsdk.mylibrary.beans;

/**
 * Stand-in for the geetolsdk bean of the same name: the app config (WeChat app id and secret).
 */
public class Config {
    private String wxid;
    private String wxsecret;

    public String getWxid() {
        return wxid;
    }

    public String getWxsecret() {
        return wxsecret;
    }
}
