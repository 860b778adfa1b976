/*
 * Holds the access token and openid parsed from the OAuth2 access-token reply.
 */
package com.ralviza.watermarkmaster.bean;

/**
 * 微信 sns/oauth2/access_token 返回
 */
public class WxAccessTokenBean {
    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}
