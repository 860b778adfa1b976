/*
 * Helpers for reading and setting view sizes, widening a view's tap area and converting dp to
 * pixels.
 */
package com.ralviza.watermarkmaster.util;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;

public class ViewUtil {
    /**
     * 已布局的 View 取实际宽度，未布局的先测量
     */
    public static int getViewWidth(View view) {
        if (view.getWidth() > 0) {
            return view.getWidth();
        }
        // UNSPECIFIED lets the view report the size it wants with no parent limit, which can
        // differ from its size after layout.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return view.getMeasuredWidth();
    }

    public static int getViewHeight(View view) {
        if (view.getHeight() > 0) {
            return view.getHeight();
        }
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return view.getMeasuredHeight();
    }

    public static void setViewWH(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // getLayoutParams is null until the view has params or a parent, so this must run after
        // that.
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }

    /**
     * 扩大 View 的点击区域，每边各加 size 像素
     */
    public static void expandTouchArea(final View view, final int size) {
        final View parent = (View) view.getParent();
        // Posted so the hit rect is read once the parent has laid out the child.
        parent.post(new Runnable() {
            @Override
            public void run() {
                Rect rect = new Rect();
                view.getHitRect(rect);
                // Negative insets grow the rect: with size 10, a 0,0–40,40 hit rect becomes
                // -10,-10–50,50.
                rect.inset(-size, -size);
                parent.setTouchDelegate(new TouchDelegate(rect, view));
            }
        });
    }

    public static int dip2px(float dpValue) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 1.5 dp at density 3 gives 4.5
        // + 0.5, so 5.
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
