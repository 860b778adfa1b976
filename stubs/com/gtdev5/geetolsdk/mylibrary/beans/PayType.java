package com.gtdev5.geetolsdk.mylibrary.beans;

/**
 * Stand-in for the geetolsdk enum of the same name: which pay ways a goods item allows.
 */
public enum PayType {
    NO_PAY, ONLY_ZFB, ONLY_WECHAT, BOTH_ZFB_WECHAT
}
