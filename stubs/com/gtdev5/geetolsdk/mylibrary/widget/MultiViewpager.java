package com.gtdev5.geetolsdk.mylibrary.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for geetolsdk's MultiViewpager: a plain ViewPager.
 */
public class MultiViewpager extends ViewPager {

    public MultiViewpager(Context context) {
        super(context);
    }

    public MultiViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
