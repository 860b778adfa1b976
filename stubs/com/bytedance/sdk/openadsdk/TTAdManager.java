package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for the unserved com.bytedance.sdk.openadsdk (Pangle ad SDK). The ad service is not
 * rebuilt: this stand-in never loads an ad.
 * TTAdManager hands out TTAdNative loaders (which report that no ad is available). Obtain it from
 * TTAdSdk.getAdManager().
 */
public class TTAdManager {

    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
