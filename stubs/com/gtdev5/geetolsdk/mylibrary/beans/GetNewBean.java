package com.gtdev5.geetolsdk.mylibrary.beans;

/**
 * Stand-in for the geetolsdk bean of the same name: the update-news reply.
 */
public class GetNewBean {
    private boolean issucc;
    private boolean hasnew;
    private String downurl;
    private String log;

    public boolean isIssucc() {
        return issucc;
    }

    public boolean isHasnew() {
        return hasnew;
    }

    public String getDownurl() {
        return downurl;
    }

    public String getLog() {
        return log;
    }
}
