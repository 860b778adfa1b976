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
 * The crop box over the video on the free-cutting screen. Pressing near a corner resizes from both
 * of its edges, near an edge from that edge, and inside the box moves the whole box. The box stays
 * inside the area given to initWH (the view's measured size until then), each side at least
 * minSize long; outside the box the picture is dimmed. All values are view pixels.
 */
public class CutView extends View {
    /** 框的四条边 */
    private float rectLeft, rectTop, rectRight, rectBottom;
    /** 框可以活动的范围 */
    private int areaWidth, areaHeight;
    /** 角和边的触摸判定距离 */
    private final int touchSlop = ViewUtil.dip2px(20);
    /** 框的最小边长 */
    private final int minSize = ViewUtil.dip2px(40);
    /** 四角加粗线的长度 */
    private final int cornerLength = ViewUtil.dip2px(16);

    private boolean dragLeft, dragTop, dragRight, dragBottom, dragAll;
    private float lastX, lastY;

    private Paint shadePaint, borderPaint, cornerPaint;

    public CutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shadePaint = new Paint();
        shadePaint.setColor(getResources().getColor(R.color.translucent_black));
        shadePaint.setStyle(Paint.Style.FILL);

        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(ViewUtil.dip2px(1));

        cornerPaint = new Paint(borderPaint);
        cornerPaint.setStrokeWidth(ViewUtil.dip2px(3));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 还没调用 initWH 时，以自身大小为活动范围，框四周各缩进十分之一
        if (areaWidth == 0) {
            areaWidth = getMeasuredWidth();
            areaHeight = getMeasuredHeight();
            setProportion(areaWidth / 10f, areaHeight / 10f, areaWidth * 0.9f, areaHeight * 0.9f);
        }
    }

    /**
     * Sets the area the box may use and resets the box to fill it.
     */
    public void initWH(int width, int height) {
        areaWidth = width;
        areaHeight = height;
        setProportion(0, 0, width, height);
    }

    /**
     * Places the box by its edges, as given.
     */
    public void setProportion(float left, float top, float right, float bottom) {
        rectLeft = left;
        rectTop = top;
        rectRight = right;
        rectBottom = bottom;
        invalidate();
    }

    /**
     * @return {left, top, right, bottom} of the box
     */
    public float[] getCutArr() {
        return new float[]{rectLeft, rectTop, rectRight, rectBottom};
    }

    public int getRectWidth() {
        return areaWidth;
    }

    public int getRectHeight() {
        return areaHeight;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // 离框太远的按下不处理
                if (x < rectLeft - touchSlop || x > rectRight + touchSlop
                        || y < rectTop - touchSlop || y > rectBottom + touchSlop) {
                    return false;
                }
                dragLeft = Math.abs(x - rectLeft) < touchSlop;
                dragRight = !dragLeft && Math.abs(x - rectRight) < touchSlop;
                dragTop = Math.abs(y - rectTop) < touchSlop;
                dragBottom = !dragTop && Math.abs(y - rectBottom) < touchSlop;
                dragAll = !dragLeft && !dragRight && !dragTop && !dragBottom;
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = x - lastX;
                float dy = y - lastY;
                if (dragAll) {
                    // 整体移动：位移先限制在范围内，框的大小不变
                    dx = clamp(dx, -rectLeft, areaWidth - rectRight);
                    dy = clamp(dy, -rectTop, areaHeight - rectBottom);
                    rectLeft += dx;
                    rectRight += dx;
                    rectTop += dy;
                    rectBottom += dy;
                } else {
                    if (dragLeft) {
                        rectLeft = clamp(rectLeft + dx, 0, rectRight - minSize);
                    } else if (dragRight) {
                        rectRight = clamp(rectRight + dx, rectLeft + minSize, areaWidth);
                    }
                    if (dragTop) {
                        rectTop = clamp(rectTop + dy, 0, rectBottom - minSize);
                    } else if (dragBottom) {
                        rectBottom = clamp(rectBottom + dy, rectTop + minSize, areaHeight);
                    }
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragLeft = dragTop = dragRight = dragBottom = dragAll = false;
                break;
        }
        lastX = x;
        lastY = y;
        return true;
    }

    /**
     * The lower bound wins when the bounds cross, e.g. a minimum side longer than the room left.
     */
    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // 框外变暗
        canvas.drawRect(0, 0, width, rectTop, shadePaint);
        canvas.drawRect(0, rectBottom, width, height, shadePaint);
        canvas.drawRect(0, rectTop, rectLeft, rectBottom, shadePaint);
        canvas.drawRect(rectRight, rectTop, width, rectBottom, shadePaint);

        canvas.drawRect(rectLeft, rectTop, rectRight, rectBottom, borderPaint);
        drawCorner(canvas, rectLeft, rectTop, 1, 1);
        drawCorner(canvas, rectRight, rectTop, -1, 1);
        drawCorner(canvas, rectLeft, rectBottom, 1, -1);
        drawCorner(canvas, rectRight, rectBottom, -1, -1);
    }

    /**
     * Two short thick lines from a corner along its edges, pointing into the box.
     */
    private void drawCorner(Canvas canvas, float x, float y, int directionX, int directionY) {
        canvas.drawLine(x, y, x + directionX * cornerLength, y, cornerPaint);
        canvas.drawLine(x, y, x, y + directionY * cornerLength, cornerPaint);
    }
}
