package com.gtdev5.geetolsdk.mylibrary.beans;

/**
 * Stand-in for the geetolsdk bean of the same name: the Alipay order reply (the order string).
 */
public class ApliyBean extends ResultBean {
    private String package_str;

    public String getPackage_str() {
        return package_str;
    }
}
