/*
 * ImageView that clips everything it draws to a circle or a rounded rectangle. onLayout computes
 * the clip area, a centred square for the circle or the whole view otherwise; draw paints that
 * shape into one layer, then renders the image into a second layer whose SRC_IN paint keeps only
 * the pixels over the shape.
 */
package com.ralviza.watermarkmaster.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 将 view 或 bitmap 剪成圆形或圆角矩形，支持展示已设置Src的imageview的内容
 */
public class RoundImageView extends AppCompatImageView {
    //遮罩区域
    private final RectF roundRect = new RectF();
    /**
     * 10 dp by default, turned into pixels in init; setRadius takes pixels directly.
     */
    private float mRadius = 10.0f;
    private final Paint maskPaint = new Paint();
    private final Paint zonePaint = new Paint();
    private boolean isOval = true;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        maskPaint.setAntiAlias(true);
        //Porter-Duff模式可以定义混合，即前后外形分别代表什么再重叠处如何现实色彩
        //SRC_IN 只在源图像和目标图像相交的地方绘制源图像
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        zonePaint.setAntiAlias(true);
        final DisplayMetrics dm = getResources().getDisplayMetrics();
        mRadius *= dm.density;
    }

    /**
     * set radius
     *
     * @param radius 半径，单位px
     */
    public void setRadius(float radius) {
        mRadius = radius;
        invalidate();
    }

    public void setOval(boolean oval){
        // The clip area is only recomputed in onLayout, so a change shows after the next layout.
        isOval = oval;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        final int w = getWidth();
        final int h = getHeight();
        if(!isOval){
            roundRect.set(0, 0, w, h);
        }else {
            int left = 0;
            int top = 0;
            int right = w;
            int bottom = h;

            //Math:适配矩形view
            if (w > h) {
                // Circle mode uses the largest centred square, e.g. 200 by 100 gives left 50 and
                // right 150, a 100 px circle.
                left = w / 2 - h / 2;
                right = left + h;
            } else {
                top = h / 2 - w / 2;
                bottom = top + w;
            }

            roundRect.set(left, top, right, bottom);
        }


    }

    @Override
    public void draw(Canvas canvas) {
        // Each saveLayer needs its own restore: the inner restore blends the image through
        // maskPaint onto the shape, the outer one puts the result on the canvas, and nothing
        // outside roundRect is drawn.
        canvas.saveLayer(roundRect, zonePaint, Canvas.ALL_SAVE_FLAG);
        if(!isOval){
            //修改此处实现圆角效果
            canvas.drawRoundRect(roundRect, mRadius, mRadius, zonePaint);
        }else {
            canvas.drawOval(roundRect, zonePaint);
        }
        canvas.saveLayer(roundRect, maskPaint, Canvas.ALL_SAVE_FLAG);
        super.draw(canvas);
        canvas.restore();
        canvas.restore();
    }
}
