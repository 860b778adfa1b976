package com.ralviza.watermarkmaster.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;

/**
 * Base of the overlays laid over the video (text and image stickers, erase boxes). It holds the
 * matrix a subclass draws its content through, the outline values a sticker records while drawing,
 * and the GIF flag.
 */
public class BaseImageView extends View {
    /** 内容的位置、旋转和缩放 */
    protected Matrix mMatrix = new Matrix();
    /** 左下角坐标，绘制时记录 */
    protected float leftBottomX, leftBottomY;
    /** 显示宽高，绘制时记录 */
    protected float viewWidth, viewHeight;
    /** 最近一次旋转的角度 */
    protected float rotateDegree;
    /** 是否为 GIF 贴纸 */
    protected boolean isGif;

    public BaseImageView(Context context) {
        super(context);
    }

    public BaseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setGif(boolean gif) {
        isGif = gif;
    }

    /**
     * The view as currently drawn, at its laid-out size. Returns null before the first layout, when
     * the view has no size yet. Subclasses with their own content bitmap return that instead.
     */
    public Bitmap getBitmap() {
        if (getWidth() <= 0 || getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }
}
