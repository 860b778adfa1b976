package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the unserved com.bytedance.sdk.openadsdk (Pangle ad SDK). The ad service is not
 * rebuilt: this stand-in never loads an ad.
 * Progress of an app download started from an ad; never called, as no ad is ever shown.
 */
public interface TTAppDownloadListener {

    void onIdle();

    void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadFinished(long totalBytes, String fileName, String appName);

    void onInstalled(String fileName, String appName);
}
