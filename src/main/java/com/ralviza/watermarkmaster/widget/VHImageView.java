package com.ralviza.watermarkmaster.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.MotionEvent;

import com.ralviza.watermarkmaster.R;
import com.ralviza.watermarkmaster.util.LogUtils;

/**
 * An image sticker. The picture is drawn through mMatrix, which holds position, rotation and scale.
 * In edit mode a dashed outline is drawn round it, with the delete icon at the top-left corner and
 * the rotate/scale icon at the bottom-right. Dragging the picture moves it; dragging the
 * bottom-right icon turns it (if rotation is on) and scales it about its centre.
 */
public class VHImageView extends BaseImageView {
    /** 按钮图标的放大倍数 */
    private static final float BITMAP_SCALE = 1.5f;
    /** 初始显示时图片占父窗口的最大比例 */
    private static final float INIT_RATIO = 0.5f;

    private static final int MODE_NONE = 0;
    private static final int MODE_MOVE = 1;
    private static final int MODE_RESIZE = 2;

    private OperationListener operationListener;
    private Bitmap mBitmap;
    /** 删除按钮图片 */
    private Bitmap deleteBitmap;
    /** 缩放/旋转 */
    private Bitmap resizeBitmap;
    private final Rect dst_delete = new Rect();
    private final Rect dst_resize = new Rect();
    private final Path outline = new Path();
    private final PointF center = new PointF();
    private Paint bitmapPaint;
    private Paint strokePaint;

    private int mParentWidth;
    private int mParentHeight;
    private boolean isRotate = true;
    private boolean isInEdit = true;
    private int mode = MODE_NONE;
    private float lastX, lastY;
    private float lastDegree;
    private float lastDistance;

    /**
     * @param path 所选图片的路径，只用于日志；图片本身由 setBitmap 传入
     */
    public VHImageView(Context context, String path) {
        super(context);
        LogUtils.i("VHImageView() path = " + path);
        deleteBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_add_watermark_delete);
        resizeBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_add_watermark_zoom);

        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setFilterBitmap(true);

        strokePaint = new Paint();
        strokePaint.setColor(0xFFFFFFFF);
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(2);
        strokePaint.setPathEffect(new DashPathEffect(new float[]{15, 15}, 0));
    }

    /**
     * 设置父窗口的大小，setBitmap 按它把图片缩小并居中，缩放上限也以它的宽度为准
     */
    public void setParentSize(int width, int height) {
        mParentWidth = width;
        mParentHeight = height;
    }

    /**
     * Shows the picture centred in the parent, shrunk so that it takes at most half of the parent's
     * width and height; a smaller picture keeps its own size. Any earlier move, turn or scale is
     * dropped. A null bitmap (a picture that could not be decoded) leaves the sticker empty: it draws
     * nothing and takes no touches.
     */
    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        mMatrix.reset();
        if (bitmap != null) {
            float parentW = parentWidth();
            float parentH = mParentHeight > 0 ? mParentHeight : getResources().getDisplayMetrics().heightPixels;
            float scale = Math.min(1f, INIT_RATIO * Math.min(parentW / bitmap.getWidth(), parentH / bitmap.getHeight()));
            mMatrix.postScale(scale, scale);
            mMatrix.postTranslate((parentW - bitmap.getWidth() * scale) / 2, (parentH - bitmap.getHeight() * scale) / 2);
        }
        invalidate();
    }

    public void setRotate(boolean canRotate) {
        isRotate = canRotate;
    }

    public void setInEdit(boolean isShow) {
        if (isInEdit != isShow) {
            isInEdit = isShow;
            invalidate();
        }
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap == null) {
            return;
        }
        canvas.drawBitmap(mBitmap, mMatrix, bitmapPaint);

        // 图片四角在视图中的位置：左上、右上、右下、左下
        float[] corners = mapCorners();
        int deleteHalf = (int) (deleteBitmap.getWidth() * BITMAP_SCALE / 3);
        int resizeHalf = (int) (resizeBitmap.getWidth() * BITMAP_SCALE / 3);
        dst_delete.set((int) corners[0] - deleteHalf, (int) corners[1] - deleteHalf,
                (int) corners[0] + deleteHalf, (int) corners[1] + deleteHalf);
        dst_resize.set((int) corners[4] - resizeHalf, (int) corners[5] - resizeHalf,
                (int) corners[4] + resizeHalf, (int) corners[5] + resizeHalf);

        if (isInEdit) {
            outline.reset();
            outline.moveTo(corners[0], corners[1]);
            for (int i = 2; i < corners.length; i += 2) {
                outline.lineTo(corners[i], corners[i + 1]);
            }
            outline.close();
            canvas.drawPath(outline, strokePaint);
            canvas.drawBitmap(deleteBitmap, null, dst_delete, null);
            canvas.drawBitmap(resizeBitmap, null, dst_resize, null);
        }
    }

    /**
     * The icons only answer in edit mode. A press on the picture itself starts a move in either
     * mode; a press on neither is refused, so it reaches the views below. onEdit follows every
     * handled event except the delete tap.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBitmap == null) {
            return false;
        }
        float x = event.getX(0);
        float y = event.getY(0);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (isInEdit && dst_delete.contains((int) x, (int) y)) {
                    if (operationListener != null) {
                        operationListener.onDeleteClick(this);
                    }
                    return true;
                }
                if (isInEdit && dst_resize.contains((int) x, (int) y)) {
                    mode = MODE_RESIZE;
                    float[] mid = {mBitmap.getWidth() / 2f, mBitmap.getHeight() / 2f};
                    mMatrix.mapPoints(mid);
                    center.set(mid[0], mid[1]);
                    lastDegree = degreeToCenter(x, y);
                    lastDistance = distanceToCenter(x, y);
                } else if (isInBitmap(x, y)) {
                    mode = MODE_MOVE;
                } else {
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == MODE_MOVE) {
                    mMatrix.postTranslate(x - lastX, y - lastY);
                } else if (mode == MODE_RESIZE) {
                    if (isRotate) {
                        float degree = degreeToCenter(x, y);
                        mMatrix.postRotate(degree - lastDegree, center.x, center.y);
                        lastDegree = degree;
                    }
                    float distance = distanceToCenter(x, y);
                    if (lastDistance > 0) {
                        float scale = limitScale(distance / lastDistance);
                        mMatrix.postScale(scale, scale, center.x, center.y);
                    }
                    lastDistance = distance;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 第二根手指按下或手指抬起都结束本次移动/缩放
                mode = MODE_NONE;
                break;
            default:
                break;
        }
        lastX = x;
        lastY = y;
        if (operationListener != null) {
            operationListener.onEdit(this);
        }
        return true;
    }

    private float[] mapCorners() {
        float w = mBitmap.getWidth();
        float h = mBitmap.getHeight();
        float[] points = {0, 0, w, 0, w, h, 0, h};
        mMatrix.mapPoints(points);
        return points;
    }

    /**
     * 把触点反算回图片坐标，落在图片范围内即为点中
     */
    private boolean isInBitmap(float x, float y) {
        Matrix inverse = new Matrix();
        if (!mMatrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[0] <= mBitmap.getWidth()
                && point[1] >= 0 && point[1] <= mBitmap.getHeight();
    }

    private float degreeToCenter(float x, float y) {
        return (float) Math.toDegrees(Math.atan2(y - center.y, x - center.x));
    }

    private float distanceToCenter(float x, float y) {
        return (float) Math.hypot(x - center.x, y - center.y);
    }

    /**
     * Keeps the shown width between a sixth of the parent's width and the parent's width. A sticker
     * already outside those bounds may not go further out, but is not pulled back in.
     */
    private float limitScale(float scale) {
        float width = mMatrix.mapRadius(1f) * mBitmap.getWidth();
        if (width <= 0) {
            return 1f;
        }
        float min = Math.min(width, parentWidth() / 6f);
        float max = Math.max(width, parentWidth());
        float target = width * scale;
        if (target < min) {
            return min / width;
        }
        if (target > max) {
            return max / width;
        }
        return scale;
    }

    private float parentWidth() {
        return mParentWidth > 0 ? mParentWidth : getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * onDeleteClick fires on a press on the delete icon, onEdit after every other handled event.
     * onTop is never called from this class.
     */
    public interface OperationListener {
        void onDeleteClick(VHImageView view);

        void onEdit(VHImageView view);

        void onTop(VHImageView view);
    }
}
