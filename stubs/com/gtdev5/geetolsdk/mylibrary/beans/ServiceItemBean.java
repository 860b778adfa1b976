package com.gtdev5.geetolsdk.mylibrary.beans;

/**
 * Stand-in for the geetolsdk bean of the same name: one feedback entry in the list; status 1 =
 * waiting for a reply, 2 = replied, 99 = ended.
 */
public class ServiceItemBean {
    private int id;
    private String title;
    private String describe;
    private String addtime;
    private String type;
    private int status;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescribe() {
        return describe;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }
}
