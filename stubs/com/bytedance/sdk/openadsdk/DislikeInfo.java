package com.bytedance.sdk.openadsdk;

import java.util.List;

/**
 * Stand-in for the unserved com.bytedance.sdk.openadsdk (Pangle ad SDK). The ad service is not
 * rebuilt: this stand-in never loads an ad.
 * The dislike reasons of a loaded ad.
 */
public interface DislikeInfo {

    List<FilterWord> getFilterWords();
}
