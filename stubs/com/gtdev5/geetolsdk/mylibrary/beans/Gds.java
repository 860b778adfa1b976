package com.gtdev5.geetolsdk.mylibrary.beans;

/**
 * Stand-in for the geetolsdk bean of the same name: one goods item; payway lists the pay ways
 * as "[1]" (WeChat) and "[2]" (Alipay).
 */
public class Gds {
    private int gid;
    private String name;
    private String price;
    private String original;
    private String payway;

    public int getGid() {
        return gid;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginal() {
        return original;
    }

    public String getPayway() {
        return payway;
    }
}
