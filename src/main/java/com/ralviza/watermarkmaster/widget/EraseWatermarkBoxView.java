/*
 * Shows a movable, resizable box over an image and reports taps on its delete handle. onMeasure or
 * initWH stores the view size and resets the box to fill the area inside the margins. onTouchEvent
 * picks one gesture mode on ACTION_DOWN, changes the rect fields on each ACTION_MOVE, and clears
 * the mode on ACTION_UP or ACTION_CANCEL. onDraw paints the box and places the handles; the delete
 * hit rect is only filled in by onDraw, so taps are tested against where that handle was last
 * drawn. While resizing, each moved edge is clamped to its margin and to at least twice
 * cornerLength from the opposite edge.
 */
package com.ralviza.watermarkmaster.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.ralviza.watermarkmaster.R;
import com.ralviza.watermarkmaster.util.LogUtils;

public class EraseWatermarkBoxView extends BaseImageView {
    /**
     * Enlarges the delete icon before the handle sizes are derived from it in onDraw.
     */
    private static final float BITMAP_SCALE = 1.5f;

    private int dp1, dp2;

    private OperationListener operationListener;

    /**
     * mShadow fills the box with the theme color at alpha 50 of 255, so the image still shows
     * through.
     */
    private Paint mShadow;
    private Rect dst_delete, dst_box;
    /**
     * Scaled icon size; onDraw sizes the delete handle at two thirds of it and each dot at half of
     * it.
     */
    private Bitmap deleteBitmap;
    private int deleteBitmapWidth, deleteBitmapHeight;
    private int measuredWidth;
    private int measuredHeight;
    /**
     * Insets from the view edges that bound the box; initWH sets all four to zero.
     */
    private float marginLeft, marginRight, marginTop, marginBottom;
    private Paint paint, paintLine;

    /**
     * Current box edges in view pixels, changed by touches, initParams and setProportion, and read
     * by onDraw.
     */
    float rectLeft, rectTop, rectRight, rectBottom;
    private RectF oval1, oval2, oval3;
    /**
     * Pointer position of the last handled event; ACTION_MOVE measures its step from here and then
     * replaces it.
     */
    float downX, downY;
    /**
     * ACTION_DOWN sets at most one of these and the corner flags below; ACTION_UP and
     * ACTION_CANCEL clear them all.
     */
    boolean isMove = false, isLeft = false, isTop = false, isRight = false, isBottom = false;
    /**
     * Added to every move step in ACTION_MOVE.
     */
    float lastSlideX, lastSlideY;
    /**
     * A tenth of the view width, set in initParams; it is the grab distance for a corner and half
     * the minimum box size while resizing.
     */
    private int cornerLength;
    /**
     * There is no top-left resize mode; the delete handle is drawn for that corner instead.
     */
    private boolean isRightTopCorner = false, isLeftBottomCorner = false, isRightBottomCorner = false;

    /**
     * Only one listener is kept; a later call replaces it, and null turns the delete callback off.
     */
    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    public EraseWatermarkBoxView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public EraseWatermarkBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EraseWatermarkBoxView(Context context) {
        super(context);
        init();
    }

    /**
     * Builds the paints and loads the delete icon; it runs before any measurement, so values that
     * depend on the view size are left to initParams.
     */
    private void init() {
        dst_box = new Rect();
        mShadow = new Paint();
        int color = getResources().getColor(R.color.app_theme_color);
        mShadow.setAntiAlias(true);
        mShadow.setColor(color);
        mShadow.setAlpha(50);

        dst_delete = new Rect();
        deleteBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_add_watermark_delete);
        deleteBitmapWidth = (int) (deleteBitmap.getWidth() * BITMAP_SCALE);
        deleteBitmapHeight = (int) (deleteBitmap.getHeight() * BITMAP_SCALE);
        oval1 = new RectF();
        oval2 = new RectF();
        oval3 = new RectF();

        // Margins are cut to whole pixels; the bottom inset is larger than the other three.
        marginLeft = (int) getResources().getDimension(R.dimen.dp30);
        marginRight = (int) getResources().getDimension(R.dimen.dp30);
        marginTop = (int) getResources().getDimension(R.dimen.dp30);
        marginBottom = (int) getResources().getDimension(R.dimen.dp80);

        dp2 = (int) getResources().getDimension(R.dimen.dp2);
        dp1 = (int) getResources().getDimension(R.dimen.dp1);

        //绘制圆点的画笔
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);

        // Outline paint; onDraw sets its dash pattern.
        paintLine = new Paint();
        paintLine.setStrokeWidth(5);
        paintLine.setAntiAlias(true);
        paintLine.setColor(Color.WHITE);
        paintLine.setStyle(Paint.Style.STROKE);
    }

    /**
     * Hit tests run in order delete handle, then box; a down outside both returns false, so the
     * rest of that gesture is not delivered here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A tap on the delete handle only notifies the listener and sets no mode, so the
                // moves that follow change nothing.
                if (isInButton(event, dst_delete)) {
                    if (operationListener != null) {
                        operationListener.onDeleteClick(this);
                    }
                } else if (isInBox(event)) {
                    //X,Y是动作发生所在的坐标相对于父视图确实是动作发生所在的坐标。
                    //RawX,RawY是动作发生所在的坐标,相对于屏幕左上角的坐标
                    downX = event.getX();
                    // The down point picks the mode. A corner needs the point within cornerLength
                    // of both of its coordinates, tried top-right, bottom-left, then bottom-right;
                    // e.g. width 1000 gives cornerLength 100, so a down at (rectRight - 40,
                    // rectTop + 60) selects top-right.
                    downY = event.getY();

                    //判断拖动的方向cornerLength
                    if (Math.abs(rectRight - downX) < cornerLength
                            && Math.abs(rectTop - downY) < cornerLength) {
                        isRightTopCorner = true;
                    } else if (Math.abs(rectLeft - downX) < cornerLength
                            && Math.abs(rectBottom - downY) < cornerLength) {
                        isLeftBottomCorner = true;
                    } else if (Math.abs(rectRight - downX) < cornerLength
                            && Math.abs(rectBottom - downY) < cornerLength) {
                        isRightBottomCorner = true;
                    }
                    // Edges use a band of measuredWidth / 30 pixels for all four sides, by integer
                    // division, e.g. 36 px for width 1080, checked left, right, top, bottom; a
                    // down that passed isInBox but is near no corner or edge becomes a move.
                    if (!isRightTopCorner && !isLeftBottomCorner && !isRightBottomCorner) {
                        if (Math.abs(rectLeft - downX) < measuredWidth / 30) {
                            isLeft = true;
                        } else if (Math.abs(rectRight - downX) < measuredWidth / 30) {
                            isRight = true;
                        } else if (Math.abs(rectTop - downY) < measuredWidth / 30) {
                            isTop = true;
                        } else if (Math.abs(rectBottom - downY) < measuredWidth / 30) {
                            isBottom = true;
                        }

                        if (!isLeft && !isTop && !isRight && !isBottom) {
                            isMove = true;
                        }
                    }

                } else {
                    return false;
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                float x = event.getX();
                float y = event.getY();
                // Step since the previous handled event plus lastSlideX; since downX and downY
                // move to the current point after each move, every event applies only its own
                // step.
                float lastUserSlideX = (x - downX) + lastSlideX; // 拖动矩形宽
                float lastUserSlideY = (y - downY) + lastSlideY; // 拖动矩形高

                // All four edges shift together, and an axis that would leave the margins is
                // undone whole rather than clamped, so the box can stop short of a border. E.g.
                // width 1000, marginRight 30, rectRight 960: a step of +20 gives 980 > 970 and the
                // horizontal step is dropped.
                if (isMove) {
                    rectLeft += lastUserSlideX;
                    rectRight += lastUserSlideX;
                    rectTop += lastUserSlideY;
                    rectBottom += lastUserSlideY;
                    //超出左右边界时撤销水平移动
                    if (rectLeft < marginLeft
                            || rectRight > measuredWidth - marginRight) {
                        rectLeft -= lastUserSlideX;
                        rectRight -= lastUserSlideX;
                    }
                    //超出上下边界时撤销垂直移动
                    if (rectTop < marginTop
                            || rectBottom > measuredHeight - marginBottom) {
                        rectTop -= lastUserSlideY;
                        rectBottom -= lastUserSlideY;
                    }
                    LogUtils.i("拖拽模式" + "rectLeft=" + rectLeft
                            + ",rectTop=" + rectTop
                            + ",rectRight=" + rectRight
                            + ",rectBottom=" + rectBottom);
                } else {
                    //改变边框的高度
                    if (isRightTopCorner) {
                        // Top-right resize moves only the right and top edges. Each edge is
                        // clamped to its margin first and then to twice cornerLength from the
                        // opposite edge, so the minimum size wins when both limits apply.
                        rectRight += lastUserSlideX;
                        if (rectRight > measuredWidth - marginRight) {
                            rectRight = measuredWidth - marginRight;
                        }
                        if (rectRight < rectLeft + cornerLength * 2) {
                            rectRight = rectLeft + cornerLength * 2;
                        }
                        rectTop += lastUserSlideY;
                        if (rectTop < marginTop) {
                            rectTop = marginTop;
                        }
                        if (rectTop > rectBottom - cornerLength * 2) {
                            rectTop = rectBottom - cornerLength * 2;
                        }
                    }
                    // Bottom-left resize applies the same two clamps to the left and bottom edges.
                    if (isLeftBottomCorner) {
                        rectLeft += lastUserSlideX;
                        if (rectLeft < marginLeft) {
                            rectLeft = marginLeft;
                        }
                        if (rectLeft > rectRight - cornerLength * 2) {
                            rectLeft = rectRight - cornerLength * 2;
                        }
                        rectBottom += lastUserSlideY;
                        if (rectBottom > measuredHeight - marginBottom) {
                            rectBottom = measuredHeight - marginBottom;
                        }
                        if (rectBottom < rectTop + cornerLength * 2) {
                            rectBottom = rectTop + cornerLength * 2;
                        }
                    }
                    // Bottom-right resize applies them to the right and bottom edges.
                    if (isRightBottomCorner) {
                        rectRight += lastUserSlideX;
                        if (rectRight > measuredWidth - marginRight) {
                            rectRight = measuredWidth - marginRight;
                        }
                        if (rectRight < rectLeft + cornerLength * 2) {
                            rectRight = rectLeft + cornerLength * 2;
                        }
                        rectBottom += lastUserSlideY;
                        if (rectBottom > measuredHeight - marginBottom) {
                            rectBottom = measuredHeight - marginBottom;
                        }
                        if (rectBottom < rectTop + cornerLength * 2) {
                            rectBottom = rectTop + cornerLength * 2;
                        }
                    }
                    // Edge modes change a single edge with the same clamps; e.g. cornerLength 100
                    // and rectRight 600 keep rectLeft at or below 400.
                    if (!isRightTopCorner && !isLeftBottomCorner && !isRightBottomCorner) {
                        if (isLeft) {
                            rectLeft += lastUserSlideX;
                            if (rectLeft < marginLeft) {
                                rectLeft = marginLeft;
                            }
                            if (rectLeft > rectRight - cornerLength * 2) {
                                rectLeft = rectRight - cornerLength * 2;
                            }
                        } else if (isRight) {
                            rectRight += lastUserSlideX;
                            if (rectRight > measuredWidth - marginRight) {
                                rectRight = measuredWidth - marginRight;
                            }
                            if (rectRight < rectLeft + cornerLength * 2) {
                                rectRight = rectLeft + cornerLength * 2;
                            }
                        } else if (isTop) {
                            rectTop += lastUserSlideY;
                            if (rectTop < marginTop) {
                                rectTop = marginTop;
                            }
                            if (rectTop > rectBottom - cornerLength * 2) {
                                rectTop = rectBottom - cornerLength * 2;
                            }
                        } else if (isBottom) {
                            rectBottom += lastUserSlideY;
                            if (rectBottom > measuredHeight - marginBottom) {
                                rectBottom = measuredHeight - marginBottom;
                            }
                            if (rectBottom < rectTop + cornerLength * 2) {
                                rectBottom = rectTop + cornerLength * 2;
                            }
                        }
                    }
                    LogUtils.i("改变边框的高度" + "rectLeft=" + rectLeft
                            + ",rectTop=" + rectTop
                            + ",rectRight=" + rectRight
                            + ",rectBottom=" + rectBottom);
                }
                // Redraws on every move, even when no mode is set.
                invalidate();
                downX = x;
                downY = y;

                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clearing every flag lets the next ACTION_DOWN choose a mode afresh.
                isLeft = false;
                isRight = false;
                isTop = false;
                isBottom = false;
                isMove = false;
                isRightBottomCorner = false;
                isRightTopCorner = false;
                isLeftBottomCorner = false;
                return false;
        }
        // Other actions, such as extra pointers going down, are consumed without effect.
        return true;
    }

    /**
     * @param event
     * @param dstRectF 操作按钮区域
     * @return 判断点是否在控制区域(删除)
     */
    private boolean isInButton(MotionEvent event, Rect dstRectF) {
        // Inclusive on all four sides, and only the first pointer is tested.
        int left = dstRectF.left;
        int right = dstRectF.right;
        int top = dstRectF.top;
        int bottom = dstRectF.bottom;
        if (event.getX(0) >= left && event.getX(0) <= right
                && event.getY(0) >= top && event.getY(0) <= bottom) {
            return true;
        }
        return false;
    }

    /**
     * Same inclusive first-pointer test for float bounds.
     */
    private boolean isInButton(MotionEvent event, RectF dstRectF) {
        float left = dstRectF.left;
        float right = dstRectF.right;
        float top = dstRectF.top;
        float bottom = dstRectF.bottom;
        if (event.getX(0) >= left && event.getX(0) <= right
                && event.getY(0) >= top && event.getY(0) <= bottom) {
            return true;
        }
        return false;
    }

    /**
     * @param event 触摸点
     * @return 判断是否在边框判断范围
     */
    public boolean isInBox(MotionEvent event) {
        // Builds the box in the same margin-shifted frame that onDraw uses for the handles, where
        // the right and bottom edges subtract marginLeft and marginTop as in getCutArr, then grows
        // it and lists its corners clockwise from top-left, the order pointInRect needs.
        float[] cutArr = new float[4];
        cutArr[0] = rectLeft - marginLeft;
        cutArr[1] = rectTop - marginTop;
        cutArr[2] = rectRight - marginLeft;
        cutArr[3] = rectBottom - marginTop;
        float x, y;
        float x0, y0;//x0 距离左边 cutArr[0] - deviate  y0 距离顶 cutArr[1] - deviate
        float x2, y2;//x2 距离右边 cutArr[2] + deviate  y2 距离底 cutArr[3] + deviate
        //增加误差
        int deviate = 100;
        x0 = cutArr[0] - deviate;
        y0 = cutArr[1] - deviate;
        x2 = cutArr[2] + deviate;
        y2 = cutArr[3] + deviate;

        float[] x_Arr = new float[4];
        float[] y_Arr = new float[4];
        x_Arr[0] = x0;
        x_Arr[1] = x2;
        x_Arr[2] = x2;
        x_Arr[3] = x0;
        y_Arr[0] = y0;
        y_Arr[1] = y0;
        y_Arr[2] = y2;
        y_Arr[3] = y2;
        x = event.getX(0);
        y = event.getY(0);

        return pointInRect(x_Arr, y_Arr, x, y);
    }

    /**
     * @param xs 长方形四个顶点的X坐标
     * @param ys 长方形四个顶点的Y坐标
     * @param x  判断是否在长方形内部的点X坐标
     * @param y  判断是否在长方形内部的点Y坐标
     *           四组分别代表长方形4个点的X、Y坐标依此赋值进去就可以了
     */
    private boolean pointInRect(float[] xs, float[] ys, float x, float y) {
        /**最小容差度*/
        final double interval = 0.5d;
        /**长方形的面积*/
        double rectangleArea = 0d;
        /**L1、L2是长方形相邻俩个点的线段长度，S是根据给的点与4个顶点相连组合的4个三角形面积*/
        double L1, L2, S1, S2, a, b, c, p;
        // Area test: joining the point to the four vertices makes four triangles whose Heron areas
        // add up to the rectangle area only when the point is inside or on it, and to more
        // outside. For a 10 by 10 square from (0,0), point (5,5) gives 25 four times, total 100;
        // point (15,5) gives 25+25+25+75 = 150. Vertices must run around the shape in order, and
        // L1 * L2 is the area only because the corners are right angles.
        L1 = Math.hypot(xs[0] - xs[1], ys[0] - ys[1]);
        L2 = Math.hypot(xs[1] - xs[2], ys[1] - ys[2]);
        rectangleArea = L1 * L2;
        b = Math.hypot(x - xs[0], y - ys[0]);
        c = Math.hypot(x - xs[1], y - ys[1]);
        p = (L1 + b + c) / 2;
        S1 = Math.sqrt(p * (p - L1) * (p - b) * (p - c));
        // c still holds the distance to vertex 1, so this triangle uses the edge from vertex 1 to
        // 2.
        a = L2;
        b = Math.hypot(x - xs[2], y - ys[2]);
        p = (a + b + c) / 2;
        S2 = Math.sqrt(p * (p - a) * (p - b) * (p - c));
        // b still holds the distance to vertex 2, giving the edge from vertex 2 to 3.
        a = Math.hypot(xs[3] - xs[2], ys[3] - ys[2]);
        c = Math.hypot(x - xs[3], y - ys[3]);
        p = (a + b + c) / 2;
        S2 += Math.sqrt(p * (p - a) * (p - b) * (p - c));
        // c still holds the distance to vertex 3, giving the closing edge from vertex 3 to 0.
        a = Math.hypot(xs[0] - xs[3], ys[0] - ys[3]);
        b = Math.hypot(x - xs[0], y - ys[0]);
        p = (a + b + c) / 2;
        S2 += Math.sqrt(p * (p - a) * (p - b) * (p - c));
        // The 0.5 square-pixel tolerance absorbs rounding from the square roots.
        double space = Math.abs(rectangleArea - (S1 + S2));
        return space < interval;
    }

    /**
     * 获取切图矩形的相对于父view真实坐标
     *
     * @return 下标0 初始边框左边距父view的marginLeft的距离
     * 下标1 初始边框顶部距父view的marginTop的距离
     * 下标2 初始边框右边距父view的marginLeft的距离
     * 下标3 初始边框底部距父view的marginTop的距离
     */
    public float[] getCutArr() {
        // Rebased on the margins: indexes 0 and 2 subtract marginLeft, 1 and 3 subtract marginTop.
        // With zero margins, as after initWH, these are the box edges unchanged.
        float[] cutArr = new float[4];
        cutArr[0] = rectLeft - marginLeft;
        cutArr[1] = rectTop - marginTop;
        cutArr[2] = rectRight - marginLeft;
        cutArr[3] = rectBottom - marginTop;

        return cutArr;
    }

    public int getRectWidth() {
        // Size of the area between the margins, not of the current box; the two match only right
        // after initParams.
        return (int) (measuredWidth - marginLeft - marginRight);
    }

    /**
     * Height of that area, from the top and bottom margins.
     */
    public int getRectHeight() {
        return (int) (measuredHeight - marginTop - marginBottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        LogUtils.e("onMeasure==================");
        //父view 宽度
        if (measuredWidth == 0) {
            // Only a measure with no stored width captures the size and resets the box, so later
            // layout passes keep the user's box, and a width already set by initWH is never
            // overridden here.
            measuredWidth = getMeasuredWidth();
            measuredHeight = getMeasuredHeight();
            initParams();
        }
    }

    private void initParams() {
        // Integer division, e.g. width 1080 gives 108; the box then fills the margin area,
        // discarding any drag or resize.
        cornerLength = measuredWidth / 10;
        rectLeft = marginLeft;
        rectRight = measuredWidth - marginRight;
        rectTop = marginTop;
        rectBottom = measuredHeight - marginBottom;
    }

    public void initWH(int width, int height) {
        // Stores the size directly and zeroes all margins, so the box spans the whole given size
        // and getCutArr equals the box edges.
        measuredWidth = width;
        measuredHeight = height;
        setMargin(0, 0, 0, 0);
    }

    private void setMargin(float left, float top, float right, float bottom) {
        // Any margin change resets the box through initParams, using the size stored at that
        // moment.
        marginLeft = left;
        marginTop = top;
        marginRight = right;
        marginBottom = bottom;
        initParams();
        invalidate();
    }

    public void setProportion(float rectLeft, float rectTop, float rectRight, float rectBottom) {

        // Stores view-pixel edges with no margin or minimum-size clamp; a later touch clamps only
        // the edges it moves.
        this.rectLeft = rectLeft;
        this.rectTop = rectTop;
        this.rectRight = rectRight;
        this.rectBottom = rectBottom;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStrokeWidth(dp1);
        //绘制背景
        canvas.drawRect(rectLeft, rectTop, rectRight, rectBottom, mShadow);//绘制操作界面
        // The outline uses truncated integer edges, while the fill above uses the exact floats.
        dst_box.left = (int) rectLeft;
        dst_box.right = (int) rectRight;
        dst_box.top = (int) rectTop;
        dst_box.bottom = (int) rectBottom;
        // 4 px dashes with 8 px gaps; a new effect object is made on each draw.
        paintLine.setPathEffect(new DashPathEffect(new float[]{4, 8}, 0));
        canvas.drawRect(dst_box, paintLine);

        //绘制外控工具范围
        float[] cutArr = getCutArr();

        // Handles sit at the margin-shifted corners from getCutArr, the same frame isInBox tests.
        float left = cutArr[0];
        float top = cutArr[1];
        float right = cutArr[2];
        float bottom = cutArr[3];

        //绘制 左上 关闭按钮
        dst_delete.left = (int) (left - deleteBitmapWidth / 3);
        // Centred on the top-left corner with each half-side a third of the scaled icon, e.g. a 40
        // px icon scales to 60 and gives a 40 by 40 handle; onTouchEvent hit tests this rect.
        dst_delete.right = (int) (left + deleteBitmapWidth / 3);
        dst_delete.top = (int) (top - deleteBitmapHeight / 3);
        dst_delete.bottom = (int) (top + deleteBitmapHeight / 3);
        // A null source rect stretches the whole icon into dst_delete.
        canvas.drawBitmap(deleteBitmap, null, dst_delete, null);

        //绘制左下角圆点
        oval1.left = (int) (left - deleteBitmapWidth / 4);
        // Dots use a quarter of the scaled icon per half-side, e.g. 15 px for 60, so 30 px
        // circles; the integer division happens before the cast.
        oval1.right = (int) (left + deleteBitmapWidth / 4);
        oval1.top = (int) (bottom - deleteBitmapHeight / 4);
        oval1.bottom = (int) (bottom + deleteBitmapHeight / 4);
        canvas.drawOval(oval1, paint);

        //绘制右上角圆点
        oval2.left = (int) (right - deleteBitmapWidth / 4);
        oval2.right = (int) (right + deleteBitmapWidth / 4);
        oval2.top = (int) (top - deleteBitmapHeight / 4);
        oval2.bottom = (int) (top + deleteBitmapHeight / 4);
        canvas.drawOval(oval2, paint);

        //绘制右下角圆点
        oval3.left = (int) (right - deleteBitmapWidth / 4);
        oval3.right = (int) (right + deleteBitmapWidth / 4);
        oval3.top = (int) (bottom - deleteBitmapHeight / 4);
        oval3.bottom = (int) (bottom + deleteBitmapHeight / 4);
        canvas.drawOval(oval3, paint);

    }

    /**
     * Delete callback, which receives the box view that was tapped.
     */
    public interface OperationListener {
        void onDeleteClick(EraseWatermarkBoxView eraseWatermarkBoxView);

    }
}
