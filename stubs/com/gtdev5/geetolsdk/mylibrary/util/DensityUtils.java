package com.gtdev5.geetolsdk.mylibrary.util;

import android.content.Context;

/**
 * Stand-in for geetolsdk's DensityUtils: dp to pixels.
 */
public class DensityUtils {
    public static int Dp2Px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
