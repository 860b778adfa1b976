/*
 * Holds the user profile read from the userinfo reply. It has getters only, with no setters or
 * constructor arguments.
 */
package com.ralviza.watermarkmaster.bean;

/**
 * 微信 sns/userinfo 返回
 */
public class WxUserInfoBean {
    private String openid;
    private String nickname;
    /**
     * 1 男, 2 女, 0 未知
     */
    private int sex;
    private String headimgurl;

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSex() {
        return sex;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
