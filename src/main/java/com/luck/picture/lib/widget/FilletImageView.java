/*
 * Draws an image clipped to a rounded rectangle, or to a circle centered in the view when oval
 * mode is on. onLayout computes the clip bounds into roundRect, and draw reads them, so the shape
 * follows the last layout. draw paints the shape into an offscreen layer, then draws the image in
 * a second layer whose SRC_IN paint keeps image pixels only where the shape is opaque.
 */
package com.luck.picture.lib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class FilletImageView extends AppCompatImageView {

    private final RectF roundRect = new RectF();
    /**
     * Corner radius in pixels, used for both x and y in rounded-rectangle mode; oval mode ignores
     * it.
     */
    private float mRadius = 20;
    private final Paint maskPaint = new Paint();
    private final Paint zonePaint = new Paint();
    private boolean isOval=false;

    private void init() {
        maskPaint.setAntiAlias(true);
        // With SRC_IN, the image layer keeps only the pixels that lie over the shape already drawn
        // in the layer below.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        zonePaint.setAntiAlias(true);
    }

    public FilletImageView(Context context) {
        this(context, null);
    }

    public FilletImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilletImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    public void setRadius(float radius) {
        this.mRadius = radius;
        invalidate();
    }

    public void setOval(boolean oval) {
        isOval = oval;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width=this.getWidth();
        int height=this.getHeight();
        if (!isOval){
            roundRect.set(0, 0, width, height);
        }else {
            int left2=0;
            int top2=0;
            int right2=width;
            int bottom2=height;
            // Oval mode uses the largest centered square, so the oval is a circle: a 200x100 view
            // gives left 50 and right 150, and the rect is (50,0,150,100).
            if (width>height){
                left2=width/2-height/2;
                right2=left2+height;
            }else {
                top2=height/2-width/2;
                bottom2=top2+width;
            }
            roundRect.set(left2, top2, right2, bottom2);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.saveLayer(roundRect, zonePaint, Canvas.ALL_SAVE_FLAG);
        if (!isOval){
            canvas.drawRoundRect(roundRect, mRadius, mRadius, zonePaint);
        }else {
            canvas.drawOval(roundRect,zonePaint);
        }
        canvas.saveLayer(roundRect, maskPaint, Canvas.ALL_SAVE_FLAG);
        super.draw(canvas);
        // The inner restore applies the SRC_IN mask, and the outer one composites the masked
        // result onto the real canvas.
        canvas.restore();
        canvas.restore();
    }

}
