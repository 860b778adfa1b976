package com.gtdev5.geetolsdk.mylibrary.beans;

/**
 * Stand-in for the geetolsdk bean of the same name: the plain reply of the stand-in server
 * (issucc, msg, code).
 */
public class ResultBean {
    private boolean issucc;
    private String msg;
    private String code;

    public boolean isIssucc() {
        return issucc;
    }

    public String getMsg() {
        return msg;
    }

    public String getCode() {
        return code;
    }
}
