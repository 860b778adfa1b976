package com.gtdev5.geetolsdk.mylibrary.beans;

/**
 * Stand-in for the geetolsdk bean of the same name: one banner ad (name, image url).
 */
public class Ads {
    private String name;
    private String img;

    public Ads() {
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
