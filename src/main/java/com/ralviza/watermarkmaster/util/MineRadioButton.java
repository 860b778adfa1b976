/*
 * A RadioButton that draws its compound drawables at a fixed size instead of their intrinsic size.
 * The size defaults to 25dp square and can be overridden with XML attributes. On every measure
 * pass, each non-null drawable on the four sides gets bounds of that size and is set on the button
 * again.
 */
package com.ralviza.watermarkmaster.util;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.ralviza.watermarkmaster.R;

/**
 * 可设置复合图片宽高的RadioButton
 */
public class MineRadioButton extends AppCompatRadioButton {
    /**
     * Held in pixels and cast to int only when applied as drawable bounds.
     */
    private float mImg_width, mImg_height;//设置的图片宽高

    /**
     * dp转px
     */
    public static int dp2px(float pxValue) {
        // Uses the system display density rather than the view's context, so the conversion
        // follows the device screen.
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: at density 2.75, 25dp is
        // 68.75, plus 0.5 gives 69.25, which truncates to 69.
        return (int) (pxValue * scale + 0.5f);
    }

    public MineRadioButton(Context context) {
        super(context);
        mImg_width = dp2px(25);
        mImg_height = dp2px(25);
    }

    public MineRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SjlRadioButton);
        // 索引1为图片宽度, 索引0为图片高度
        mImg_width = typedArray.getDimension(1, dp2px(25));
        mImg_height = typedArray.getDimension(0, dp2px(25));
        // The TypedArray is recycled once both values are read, so it can be reused.
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The superclass measures first, and the drawables are resized after that.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        Drawable drawable_left = getCompoundDrawables()[0]; //left
        Drawable drawable_top = getCompoundDrawables()[1]; //top
        Drawable drawable_right = getCompoundDrawables()[2]; //right
        Drawable drawable_bottom = getCompoundDrawables()[3]; //bottom

        if (drawable_left != null) {
            // Bounds start at 0,0, so the drawable keeps its place beside the text and only its
            // width and height change.
            drawable_left.setBounds(0, 0, (int) mImg_width, (int) mImg_height);
            // setCompoundDrawables uses the bounds just set rather than intrinsic sizes. All four
            // drawables are passed so the other sides are kept.
            setCompoundDrawables(drawable_left, drawable_top, drawable_right, drawable_bottom);
        }

        if (drawable_right != null) {
            drawable_right.setBounds(0, 0, (int) mImg_width, (int) mImg_height);
            setCompoundDrawables(drawable_left, drawable_top, drawable_right, drawable_bottom);
        }

        if (drawable_top != null) {
            drawable_top.setBounds(0, 0, (int) mImg_width, (int) mImg_height);
            setCompoundDrawables(drawable_left, drawable_top, drawable_right, drawable_bottom);
        }

        if (drawable_bottom != null) {
            drawable_bottom.setBounds(0, 0, (int) mImg_width, (int) mImg_height);
            setCompoundDrawables(drawable_left, drawable_top, drawable_right, drawable_bottom);
        }
    }
}
