package com.gtdev5.geetolsdk.mylibrary.beans;

/**
 * Stand-in for the geetolsdk bean of the same name: the Alipay order reply (the order string).
 */
public class ApliyBean {
    private boolean issucc;
    private String msg;
    private String package_str;

    public boolean isIssucc() {
        return issucc;
    }

    public String getMsg() {
        return msg;
    }

    public String getPackage_str() {
        return package_str;
    }
}
