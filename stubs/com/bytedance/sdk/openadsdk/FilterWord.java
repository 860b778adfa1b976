package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the unserved com.bytedance.sdk.openadsdk (Pangle ad SDK). The ad service is not
 * rebuilt: this stand-in never loads an ad.
 * One reason a user can give for disliking an ad; none exist, as no ad is ever loaded.
 */
public interface FilterWord {

    String getName();
}
