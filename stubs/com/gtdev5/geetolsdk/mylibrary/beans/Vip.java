package com.gtdev5.geetolsdk.mylibrary.beans;

/**
 * Stand-in for the geetolsdk vip bean: the end time "yyyy-MM-dd HH:mm:ss", "永久", or "" when
 * the device has no vip.
 */
public class Vip {
    private String time = "";

    public String getTime() {
        return time;
    }
}
