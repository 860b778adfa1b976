package com.ralviza.watermarkmaster.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ralviza.watermarkmaster.R;
import com.ralviza.watermarkmaster.util.ViewUtil;

/**
 * The selection window over the cover thumbnail strip: a frame minInterval wide and as tall as the
 * view. Dragging moves it; pressing outside it first moves its centre to the finger. Every move
 * reports the frame's left and right x through OnScrollBorder, and lifting the finger reports
 * onScrollStateChange. The strip outside the frame is dimmed. The view takes every touch, so the
 * strip under it does not scroll.
 */
public class ChoiceCover extends View {
    /** 选框宽度 */
    private int minInterval = ViewUtil.dip2px(40);
    /** 选框左边的 x */
    private float windowLeft;
    private float lastX;
    private OnScrollBorderListener onScrollBorderListener;
    private Paint shadePaint, framePaint;

    public ChoiceCover(Context context, AttributeSet attrs) {
        super(context, attrs);
        shadePaint = new Paint();
        shadePaint.setColor(getResources().getColor(R.color.translucent_black));
        shadePaint.setStyle(Paint.Style.FILL);

        framePaint = new Paint();
        framePaint.setAntiAlias(true);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(ViewUtil.dip2px(3));
    }

    public void setOnScrollBorderListener(OnScrollBorderListener onScrollBorderListener) {
        this.onScrollBorderListener = onScrollBorderListener;
    }

    /**
     * @param minInterval 选框宽度，像素
     */
    public void setMinInterval(int minInterval) {
        this.minInterval = minInterval;
        moveWindowTo(windowLeft);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (x < windowLeft || x > windowLeft + minInterval) {
                    moveWindowTo(x - minInterval / 2f);
                    notifyBorder();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                moveWindowTo(windowLeft + x - lastX);
                notifyBorder();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (onScrollBorderListener != null) {
                    onScrollBorderListener.onScrollStateChange();
                }
                break;
            default:
                break;
        }
        lastX = x;
        return true;
    }

    /**
     * 选框限制在视图内
     */
    private void moveWindowTo(float left) {
        float maxLeft = Math.max(0, getWidth() - minInterval);
        windowLeft = Math.max(0, Math.min(maxLeft, left));
        invalidate();
    }

    private void notifyBorder() {
        if (onScrollBorderListener != null) {
            onScrollBorderListener.OnScrollBorder(windowLeft, windowLeft + minInterval);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float windowRight = windowLeft + minInterval;
        canvas.drawRect(0, 0, windowLeft, getHeight(), shadePaint);
        canvas.drawRect(windowRight, 0, getWidth(), getHeight(), shadePaint);
        // 描边画在框内，避免被视图边缘裁掉一半
        float inset = framePaint.getStrokeWidth() / 2;
        canvas.drawRect(windowLeft + inset, inset, windowRight - inset, getHeight() - inset, framePaint);
    }

    /**
     * OnScrollBorder gets the left and right x of the frame, in view pixels, after each move.
     * onScrollStateChange comes when the finger is lifted.
     */
    public interface OnScrollBorderListener {
        void OnScrollBorder(float start, float end);

        void onScrollStateChange();
    }
}
