package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the unserved com.bytedance.sdk.openadsdk (Pangle ad SDK). The ad service is not
 * rebuilt: this stand-in never loads an ad.
 * TTAdSdk is the entry point that gives the TTAdManager (for the app's TTAdManagerHolder). It
 * needs no set-up, as nothing is ever contacted.
 */
public final class TTAdSdk {

    private static final TTAdManager AD_MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
