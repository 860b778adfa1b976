/*
 * Renders a text label into an offscreen ARGB bitmap sized to fit the text, then paints that
 * bitmap onto the view through the inherited mMatrix. In edit mode it also draws a dashed frame, a
 * delete icon at the mapped top-left corner and a resize/rotate icon at the mapped bottom-right
 * corner. initTextBounds (run from init and setShowTxt) sizes the bitmap, centres it in the stored
 * screen or parent size and derives the half-diagonal and scale limits that onTouchEvent checks.
 * onDraw re-lays the text on every frame: it wraps horizontal text into lines, or stacks vertical
 * text one character per row and starts new columns. A touch-down picks delete, resize/rotate or
 * drag by hit-testing the icon rects and then the rotated bitmap outline, and setParentSize only
 * takes effect at the next sizing call.
 */
package com.ralviza.watermarkmaster.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PointF;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;

import androidx.core.view.MotionEventCompat;

import com.ralviza.watermarkmaster.R;
import com.ralviza.watermarkmaster.util.LogUtils;
import com.ralviza.watermarkmaster.util.StringUtil;

import java.util.Arrays;

public class VHTextView extends BaseImageView {
    /** 按钮图标的放大倍数 */
    private static final float BITMAP_SCALE = 1.5f;
    private static final String TAG = "VHTextView";
    /**
     * Pivot for resize/rotate, fixed on the resize-button down as the point halfway between the
     * mapped top-left corner and the touch.
     */
    private PointF mid = new PointF();

    private OperationListener operationListener;
    private boolean isInSide;
    private boolean isPointerDown = false;

    /** 删除按钮图片 */
    private Bitmap deleteBitmap;
    /** 缩放/旋转 */
    private Bitmap resizeBitmap;

    private Paint strokePaint;
    private Rect dst_delete;
    private Rect dst_resize;

    private final float pointerLimitDis = 20f;
    private final float pointerZoomCoeff = 0.09f;
    /** 判定为移动的最小距离 */
    private final float moveLimitDis = 0.5f;
    private boolean isRotate = true;
    private boolean isInResize = false;
    /**
     * Gates the frame and icon drawing, the delete and resize hit tests, and the onClick callback.
     */
    private boolean isInEdit = true;
    private float lastRotateDegree;
    private float lastLength;
    /**
     * Both limits are overwritten by initMinMaxScale. They are compared against finger distance
     * from mid divided by halfDiagonalLength, not against the matrix scale.
     */
    private float MIN_SCALE = 2;
    private float MAX_SCALE = 10;

    /** 文字画笔，把文字绘制到bitmap上 */
    private TextPaint mFontPaint;
    private Bitmap bgBitmap;
    private Canvas bgCanvas;
    private Paint bgPaint;
    private Paint.FontMetrics fm;
    private DisplayMetrics dm;
    /**
     * Height of one text line without leading; rows advance by baseline + fm.leading in sizing and
     * drawing alike.
     */
    private float baseline;
    private int fontColor = 0xFF000000;

    private float mOriginWidth = 0;
    // 默认文字大小
    private float mFontSize = 60;
    // 显示的文字
    private String mStr = "点击编辑";
    /**
     * Half of the bitmap's unscaled diagonal, the reference length for the scale limits in
     * ACTION_MOVE.
     */
    private double halfDiagonalLength;

    // 屏幕宽度
    private int mScreenwidth;
    // 屏幕高度
    private int mScreenHeight;

    //默认边距
    private final float mDefaultMargin = 20.f;
    boolean isInit = true;
    private long mTouchDownTime;
    /**
     * True from a down inside the text until a move arrives more than 200 ms after it; if still
     * true on release, the gesture counts as a tap.
     */
    private boolean isInputEdit;
    private float lastY;
    private float lastX;
    private boolean isMove = false;
    private boolean isHorizontal = true;
    /**
     * Screen height minus (margin + 10) px, used both as the bitmap height of multi-column
     * vertical text and as the column break limit in onDraw.
     */
    private int mRealScreenHeight;


    public VHTextView(Context context) {
        super(context);
        init();
    }

    public VHTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VHTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LogUtils.i("init()");

        // Display metrics are read first because the screen size and every applyDimension call
        // below depend on them.
        dm = getResources().getDisplayMetrics();
        dst_delete = new Rect();
        dst_resize = new Rect();

        strokePaint =new Paint();
        strokePaint.setColor(0xFFFFFFFF);
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(2);
        mScreenwidth = dm.widthPixels;
        mScreenHeight = dm.heightPixels;

        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setFilterBitmap(true);

        // 初始化中文字体画笔
        mFontPaint = new TextPaint();
        // COMPLEX_UNIT_PX returns the value unchanged, so the text size is mFontSize pixels (60).
        mFontPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                mFontSize, dm));
        mFontPaint.setTextAlign(Paint.Align.CENTER);
        mFontPaint.setColor(fontColor);
        mFontPaint.setAntiAlias(true);
        mFontPaint.setAlpha(255);
        // Font metrics must be read after the text size is set, since ascent, descent and leading
        // scale with it.
        fm = mFontPaint.getFontMetrics();
        // ascent is negative, so this is the full glyph height from the top of the tallest glyph
        // to the bottom of the lowest descender.
        baseline = fm.descent - fm.ascent;

        isInit = true;
        deleteBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_add_watermark_delete);
        resizeBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_add_watermark_zoom);

        // Runs after mScreenwidth and mScreenHeight are set, because sizing and centring use them.
        initTextBounds();
    }

    public void setRotate(boolean canRotate) {
        isRotate = canRotate;
    }

    public void setShowTxt(String str, int colorId, int alpha, boolean isHorizontal) {
        LogUtils.i("setShowTxt() str = " + str + ";  colorId = " + colorId + ";  alpha = " + alpha);
        //清空矩阵，位置信息都消失
        mMatrix.reset();

        fontColor = colorId;
        mFontPaint.setColor(fontColor);
        mFontPaint.setAlpha(alpha);
        // If the check fails, the previous text stays in place.
        if (StringUtil.isNotEmptyString(str)) {
            mStr = str;
        }
        this.isHorizontal = isHorizontal;
        //str改变 这里是重新改变宽度和高度
        initTextBounds();
    }

    /**
     * Resizes the bitmap like initTextBounds but leaves mMatrix untouched, so the label keeps its
     * position, rotation and scale.
     */
    public void setModifyText(String str, int colorId, int alpha, boolean isHorizontal){
        this.fontColor = colorId;
        mFontPaint.setColor(colorId);
        mFontPaint.setAlpha(alpha);
        if (StringUtil.isNotEmptyString(str)) {
            mStr = str;
        }
        this.isHorizontal = isHorizontal;
        //字体大小
        float stringWidth = mFontPaint.measureText(mStr);
        float singleTxtWidth = mFontPaint.measureText("一");

        // 文字与边框的距离（两侧）
        float doubleMargin = mDefaultMargin * 2;
        float rectWidth = stringWidth + doubleMargin;
        float rectHeight = baseline + fm.leading + doubleMargin;
        //减去margin后中新排版
        mRealScreenHeight = (int) (mScreenHeight - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, (mDefaultMargin + 10), dm));
        int width = 0, height = 0;
        if (isHorizontal) {
            //水平状态
            //矩形的宽度长于屏幕，则显示多行
            if (rectWidth > mScreenwidth) {
                //计算屏幕可用部分
                width = (int) (mScreenwidth - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, (mDefaultMargin + 10), dm));
                // Only the number of wrapped lines matters here; the lines themselves are computed
                // again in onDraw.
                String[] split = horizontalAutoSplit(mStr, mFontPaint, width - doubleMargin);
                height = (int) (split.length * (baseline + fm.leading) + doubleMargin);
            } else {
                width = (int) rectWidth;
                height = (int) rectHeight;
            }
        } else {
            //垂直状态，文字总高度
            float totalTxtHeight = mStr.length() * (baseline + fm.leading);
            height = (int) (totalTxtHeight + doubleMargin);
            if (height > mScreenHeight) {
                height = mRealScreenHeight;
                //如果计算出总高度超出屏幕，则显示多列，每列可用文字为高度 - margin * 2

                int totalColumn = (int) Math.ceil(totalTxtHeight / ((height - doubleMargin)));
                width = (int) (totalColumn * (singleTxtWidth + mDefaultMargin) + mDefaultMargin);
            } else {
                width = (int) (singleTxtWidth + doubleMargin);
            }
        }
        // The old bitmap is replaced, so bgCanvas must be rebuilt to draw into the new one.
        bgBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bgCanvas = new Canvas(bgBitmap);
        invalidate();
        //计算对角线半长
        setDiagonalLength();
        initMinMaxScale();
    }


    /**
     * 根据文字计算bitmap的宽高，创建bitmap，并把它移到屏幕中间
     */
    private void initTextBounds() {
        LogUtils.i("initTextBounds()");
        //字体大小
        float stringWidth = mFontPaint.measureText(mStr);
        float singleTxtWidth = mFontPaint.measureText("一");
        // 文字与边框的距离（两侧）
        float doubleMargin = mDefaultMargin * 2;
        float rectWidth = stringWidth + doubleMargin;
        float rectHeight = baseline + fm.leading + doubleMargin;
        //减去margin后中新排版
        mRealScreenHeight = (int) (mScreenHeight - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, (mDefaultMargin + 10), dm));

        LogUtils.i("initTextBounds() doubleMargin = " + doubleMargin + "; singleTxtWidth = " + singleTxtWidth +
                "; rectWidth = " + rectWidth + "; rectHeight = " + rectHeight + "; mScreenwidth = " + mScreenwidth +
                "; mScreenHeight = " + mScreenHeight + "; isHorizontal = " + isHorizontal + "; mRealScreenHeight = " + mRealScreenHeight);

        int width = 0, height = 0;
        if (isHorizontal) {
            //水平状态
            //矩形的宽度长于屏幕，则显示多行
            if (rectWidth > mScreenwidth) {
                //计算屏幕可用部分
                width = (int) (mScreenwidth - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (mDefaultMargin + 10), dm));
                String[] split = horizontalAutoSplit(mStr, mFontPaint, width - doubleMargin);
                height = (int) (split.length * (baseline + fm.leading) + doubleMargin);
            } else {
                width = (int) rectWidth;
                height = (int) rectHeight;
            }
        } else {
            //垂直状态，文字总高度
            float totalTxtHeight = mStr.length()* (baseline + fm.leading);
            height = (int) (totalTxtHeight + doubleMargin);
            LogUtils.i("initTextBounds() vertical totalHeight = " + height);
            if (height > mScreenHeight) {
                height = mRealScreenHeight;
                //如果计算出总高度超出屏幕，则显示多列，每列可用文字为高度 - margin * 2
                int totalColumn = (int) Math.ceil((float)totalTxtHeight / ((height - doubleMargin)));
                LogUtils.i("initTextBounds() totalColumn = " + totalColumn);
                width = (int) (totalColumn * (singleTxtWidth + mDefaultMargin) + mDefaultMargin);
            } else {
                width = (int) (singleTxtWidth + doubleMargin);
            }
        }

        LogUtils.i("initTextBounds() realWidth = " + width + "; realHeight = " + height);

        bgBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bgCanvas = new Canvas(bgBitmap);
        // Example: on a 1080 × 1920 area, a 340 × 120 bitmap is shifted by (370, 900) so its
        // centre lands at (540, 960).
        int translateX = mScreenwidth / 2 - width / 2;
        int translateY = mScreenHeight / 2 - height / 2;

        // The translation is appended to the current matrix; setShowTxt resets the matrix first,
        // so there it is the whole transform.
        mMatrix.postTranslate(translateX, translateY);
        //计算对角线半长
        setDiagonalLength();
        initMinMaxScale();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //最外界矩形的矩阵信息
        float[] values = new float[9];
        mMatrix.getValues(values);

        // Maps each bitmap corner with x' = values[0]·x + values[1]·y + values[2] and y' =
        // values[3]·x + values[4]·y + values[5], the affine part of the Android Matrix layout.
        float topLeftX = values[0] * 0 + values[1] * 0 + values[2];
        float topLeftY = values[3] * 0 + values[4] * 0 + values[5];
        float topRightX = values[0] * bgBitmap.getWidth() + values[1] * 0 + values[2];
        float topRightY = values[3] * bgBitmap.getWidth() + values[4] * 0 + values[5];
        float bottomLeftX = values[0] * 0 + values[1] * bgBitmap.getHeight() + values[2];
        float bottomLeftY = values[3] * 0 + values[4] * bgBitmap.getHeight() + values[5];
        float bottomRightX = values[0] * bgBitmap.getWidth() + values[1] * bgBitmap.getHeight() + values[2];
        float bottomRightY = values[3] * bgBitmap.getWidth() + values[4] * bgBitmap.getHeight() + values[5];

        //绘制Bitmap
        canvas.save();
        // Drawing without these flags would give jagged edges on rotated or scaled text.
        bgCanvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        float positionX;
        float margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, mDefaultMargin, dm);
        float singleTxtWidth = mFontPaint.measureText("一");
        String[] split;

        if (isHorizontal) {
            //水平状态开始绘制的x坐标
            positionX = bgBitmap.getWidth() / 2;
            //计算每行显示的文字
            split = horizontalAutoSplit(mStr, mFontPaint, bgBitmap.getWidth() - (2 * margin));
        } else {
            // 垂直状态首个文字所在的x坐标，x是文字中心
            positionX = margin + singleTxtWidth / 2;
            // Splits per UTF-16 char, so each char gets its own row.
            split = new String[mStr.length()];
            for (int i = 0; i < mStr.length();i++) {
                split[i] = mStr.substring(i, i + 1);
            }
        }

        float bmpHeight = bgBitmap.getHeight();
        float calculateHeight = split.length * (baseline + fm.leading);
        LogUtils.i("onDraw() calculate height = " + calculateHeight +
                "; texts.length = " + split.length + "; bmpHeight = " + bmpHeight + "; margin = " + margin);
        //默认状态
        float positionY = margin + baseline - (baseline / 4);

        //开始绘制文字
        bgBitmap.eraseColor(Color.TRANSPARENT);
        int size = split.length;
        float y = positionY;
        for (int i = 0; i < size; i++) {
            String line = split[i];
            // This skips empty entries.
            if (TextUtils.isEmpty(line)) {
                continue;
            }
            bgCanvas.drawText(line, positionX, y, mFontPaint);
            y += baseline + fm.leading;
            //垂直状态处理换列
            if (!isHorizontal && y > mRealScreenHeight - margin) {
                float w = baseline - (baseline / 4);
                positionX += singleTxtWidth + margin;
                y = margin + w;
            }
        }

        //绘制辅助图片
        canvas.drawBitmap(bgBitmap, mMatrix, bgPaint);

        // Each icon rect is centred on its corner and spans 2/3 of the 1.5× icon size; a 48 px
        // icon gives w1 = 72 and a 48 × 48 rect.
        int w1 = (int) (deleteBitmap.getWidth() * BITMAP_SCALE);
        int w2 = (int) (resizeBitmap.getWidth() * BITMAP_SCALE);
        int h2 = (int) (resizeBitmap.getHeight() * BITMAP_SCALE);
        //删除图标移动到最外层矩形的左上角
        dst_delete.left = (int) (topLeftX - w1 / 3);
        dst_delete.right = (int) (topLeftX + w1 / 3);
        dst_delete.top = (int) (topLeftY - w1 / 3);
        dst_delete.bottom = (int) (topLeftY + w1 / 3);
        //缩放按钮移动到最外层矩形的右下角
        dst_resize.left = (int) (bottomRightX - w2 / 3);
        dst_resize.right = (int) (bottomRightX + w2 / 3);
        dst_resize.top = (int) (bottomRightY - h2 / 3);
        dst_resize.bottom = (int) (bottomRightY + h2 / 3);
        //记录左下角位置
        leftBottomX = topLeftX;
        leftBottomY = bottomRightY;

        //计算宽高
        float w = Math.abs(dst_resize.centerX() - dst_delete.centerX());
        float h = Math.abs(dst_resize.centerY() - dst_delete.centerY());
        // Distance between the two icon centres, which approximates the mapped diagonal of the
        // bitmap.
        viewHeight = (float) Math.sqrt(w * w + h * h);

        // The icon rects are updated even outside edit mode, but the touch tests check isInEdit
        // before using them.
        if (isInEdit) {
            strokePaint.setPathEffect(new DashPathEffect(new float[]{15,15},0));
            canvas.drawLine(topLeftX,topLeftY,topRightX,topRightY,strokePaint);
            canvas.drawLine(topRightX,topRightY,bottomRightX,bottomRightY,strokePaint);
            canvas.drawLine(bottomLeftX,bottomLeftY,bottomRightX,bottomRightY,strokePaint);
            canvas.drawLine(bottomLeftX,bottomLeftY,topLeftX,topLeftY,strokePaint);

            canvas.drawBitmap(deleteBitmap, null, dst_delete, null);
            canvas.drawBitmap(resizeBitmap, null, dst_resize, null);
        }
        canvas.restore();
    }

    /**
     * Changes only the text; the bitmap keeps its size, and onDraw re-wraps the new text to the
     * existing width.
     */
    public void setText(String str) {
        LogUtils.i("setText() text = " + str);
        if (StringUtil.isEmptyString(str)) {
            return;
        }
        mStr = str;
        invalidate();
    }

    /**
     * 设置父窗口的大小
     *
     * @param width  宽
     * @param height 高
     */
    public void setParentSize(int width, int height) {
        // Both branches end up storing width and height as given. Nothing is re-laid out until
        // initTextBounds or setModifyText runs again.
        if (width > height) {
            LogUtils.i("setParentSize() mScreenwidth = " + width + "; mScreenHeight = " + height);
            mScreenwidth = Math.max(width,height);
            mScreenHeight = Math.min(width,height);
        } else {
            LogUtils.i("setParentSize() mScreenwidth = " + width + "; mScreenHeight = " + height);
            mScreenwidth = Math.min(width,height);
            mScreenHeight = Math.max(width,height);
        }

    }

    /**
     * 对角线的一半长度
     */
    private void setDiagonalLength() {
        LogUtils.i("setDiagonalLength()");
        // Example: a 340 × 120 bitmap gives hypot = 360.6 and a half-diagonal of 180.3.
        halfDiagonalLength = Math.hypot(bgBitmap.getWidth(), bgBitmap.getHeight()) / 2;
        LogUtils.i("setDiagonalLength() halfDiagonalLength = " + halfDiagonalLength);
    }

    /**
     * 宽度小于屏幕宽度的1/6时不缩小，否则最小缩小到屏幕宽度的1/6
     * 最大放大到屏幕宽度就不放大
     */
    private void initMinMaxScale() {
        LogUtils.i("initMinMaxScale()");
        // mScreenwidth / 6 is integer division, so 1080 gives 180. A 340 px wide bitmap then gets
        // MIN_SCALE ≈ 0.53 and MAX_SCALE ≈ 3.18, and a bitmap narrower than 180 px cannot shrink
        // (MIN_SCALE = 1).
        float param = mScreenwidth / 6;
        int word_width = bgBitmap.getWidth();
        if (word_width < param) {
            MIN_SCALE = 1;
        } else {
            MIN_SCALE = (param * 1.0f) / word_width;
        }
        if (word_width > mScreenwidth) {
            MAX_SCALE = 1;
        } else {
            MAX_SCALE = (mScreenwidth * 1f) / word_width;
        }
    }

    /**
     * 自动分割文本
     * < 不考虑换行符 >
     *
     * @param content 需要分割的文本
     * @param p       画笔，用来根据字体测量文本的宽度
     * @param width   最大的可显示宽度
     * @return 一个字符串数组，保存每行的文本
     */
    private String[] horizontalAutoSplit(String content, Paint p, float width) {
        LogUtils.i("autoSplit() content = " + content + "; width = " + width);
        int length = content.length();
        float textWidth = p.measureText(content);
        LogUtils.i("autoSplit() length = " + length + "; textWidth = " + textWidth);

        // Text that already fits comes back as one line, with no measuring per character.
        if (textWidth <= width) {
            //本身内容就不足换行
            return new String[]{content};
        }

        // lineTexts has room for at least one entry per character, so the loop never outgrows the
        // array.
        int start = 0, end = 1, i = 0;
        //根据比例算出最大显示行数
        int lines = (int) Math.ceil(textWidth / width);
        //按行数初始化字符串数组
        String[] lineTexts = new String[Math.max(lines, length)];
        // Lines are cut greedily: end grows one character at a time, once start..end measures
        // wider than width the line start..end-1 is emitted, and whatever remains at the end
        // becomes the last entry.
        while (start < length) {
            //测量当前文本所占宽度
            if (end - start > 1 && p.measureText(content, start, end) > width) {
                //大于可显示宽度
                lineTexts[i++] = (String) content.subSequence(start, end - 1);
                start = end - 1;
            }
            if (end == length) {
                //文本显示完全，直接保存
                lineTexts[i] = (String) content.subSequence(start, end);
                break;
            }
            end += 1;
        }

        // Keeps only the i + 1 filled entries.
        return Arrays.copyOf(lineTexts, i + 1);

    }

    /**
     * Unlike the horizontal splitter, each piece includes the character that first made it
     * overflow. The array is sized to the estimated line count and is returned without trimming.
     */
    private String[] verticalAutoSplit(String content, Paint p, float width) {
        LogUtils.i("autoSplit() content = " + content + "; width = " + width);

        int length = content.length();
        float textWidth = p.measureText(content);
        LogUtils.i("autoSplit() length = " + length + "; textWidth = " + textWidth);

        if (textWidth <= width) {
            //本身内容就不足换行
            return new String[]{content};
        }

        int start = 0, end = 1, i = 0;
        //根据比例算出最大显示行数
        int lines = (int) Math.ceil(textWidth / width);
        //按行数初始化字符串数组
        String[] lineTexts = new String[lines];
        while (start < length) {
            //测量当前文本所占宽度
            if (p.measureText(content, start, end) > width) {
                //大于可显示宽度
                lineTexts[i++] = (String) content.subSequence(start, end);
                start = end;
            }
            if (end == length) {
                //文本显示完全，直接保存
                lineTexts[i] = (String) content.subSequence(start, end);
                break;
            }
            end += 1;
        }

        return lineTexts;

    }


    /**
     * Returns false only when a down hits nothing, which declines the gesture so later events go
     * elsewhere. onEdit fires after every other event.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = MotionEventCompat.getActionMasked(event);
        LogUtils.i("onTouchEvent() action = " + action);
        // 只有按下时没有点中任何区域才不处理
        boolean isEdit = true;
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                mTouchDownTime = System.currentTimeMillis();
                // Delete is tested before resize, and both before the body, so an icon overlapping
                // the text wins.
                if (isInEdit && isInButton(event, dst_delete)) {
                    //点中了删除按钮
                    LogUtils.i("onTouchEvent() click delete btn");
                    LogUtils.i("onTouchEvent()");
                    if (operationListener != null) {
                        operationListener.onDeleteClick(this);
                    }
                } else if (isInEdit && isInButton(event, dst_resize)) {
                    LogUtils.i("onTouchEvent() click resize btn");
                    isInResize = true;
                    // mid must be set before diagonalLength, which measures from it; all three
                    // values form the baseline for the following moves.
                    lastRotateDegree = rotationToStartPoint(event);
                    midPointToStartPoint(event);
                    lastLength = diagonalLength(event);
                } else if (isInBitmap(event)) {
                    //点中了文字区域
                    LogUtils.i("onTouchEvent() click center view");
                    isInSide = true;
                    lastX = event.getX(0);
                    lastY = event.getY(0);
                    isMove = false;
                    isPointerDown = false;
                    isInputEdit = true;
                } else {
                    isEdit = false;
                }
                break;
            }
            case MotionEvent.ACTION_MOVE:
                // A move more than 200 ms after the down turns the gesture from a tap into an
                // edit.
                if (System.currentTimeMillis() - mTouchDownTime > 200) {
                    isInputEdit = false;
                }
                //旋转或者缩放模式
                if (isInResize) {
                    LogUtils.i("onTouchEvent() 旋转缩放模式");
                    if (isRotate) {
                        //旋转角度
                        mMatrix.postRotate((rotationToStartPoint(event)
                                - lastRotateDegree) * 2, mid.x, mid.y);
                    }
                    lastRotateDegree = rotationToStartPoint(event);
                    //缩放倍数
                    float scale = diagonalLength(event) / lastLength;
                    double currentScale = diagonalLength(event) / halfDiagonalLength;
                    // Example: with a half-diagonal of 180 and a MAX_SCALE of 3.18, a finger 600
                    // px from mid (3.33) that keeps moving outward gets scale 1. lastLength is
                    // then frozen, and resize mode ends once the finger leaves the icon.
                    if (!((currentScale <= MIN_SCALE && scale < 1) || (currentScale >= MAX_SCALE && scale > 1))) {
                        lastLength = diagonalLength(event);
                    } else {
                        scale = 1;
                        if (!isInButton(event, dst_resize)) {
                            isInResize = false;
                        }
                    }
                    //缩放
                    mMatrix.postScale(scale, scale, mid.x, mid.y);
                    invalidate();
                } else if (isInSide) {
                    LogUtils.i("onTouchEvent() 移动模式");
                    float x = event.getX(0);
                    float y = event.getY(0);
                    // Once set, isMove stays true; it first becomes true when either axis moves by
                    // at least moveLimitDis.
                    isMove = !(!isMove && Math.abs(x - lastX) < moveLimitDis && Math.abs(y - lastY) < moveLimitDis);
                    //移动
                    mMatrix.postTranslate(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                isInResize = false;
                isInSide = false;
                isPointerDown = false;
                if (isInputEdit) {
                    isInputEdit = false;
                    if (isInEdit && operationListener != null) {
                        operationListener.onClick(this);
                    }
                }
                // Copies the last touch angle, measured from the top-left corner, into the
                // inherited rotateDegree.
                rotateDegree = lastRotateDegree;
                LogUtils.i("leftBottomX:" + leftBottomX + "; leftBottomY:"
                        + leftBottomY + "; viewWidth:" + viewWidth
                        + "; viewHeight:" + viewHeight);
                break;
            }
            // A second finger cancels drag and resize; later moves are ignored until a new down.
            case MotionEvent.ACTION_POINTER_DOWN:
                isInSide = false;
                isInResize = false;
                break;

            default:
                break;
        }
        if (isEdit && operationListener != null) {
            operationListener.onEdit(this);
        }
        return isEdit;
    }

    /**
     * 判断点击的是否是图片位图部分
     */
    private boolean isInBitmap(MotionEvent event) {
        LogUtils.i("isInBitmap()");
        int w = bgBitmap.getWidth();
        int h = bgBitmap.getHeight();

        //最外界矩形的矩阵信息
        float[] values = new float[9];
        mMatrix.getValues(values);
        float topLeftX = values[0] * 0 + values[1] * 0 + values[2];
        float topLeftY = values[3] * 0 + values[4] * 0 + values[5];
        float topRightX = values[0] * w + values[1] * 0 + values[2];
        float topRightY = values[3] * w + values[4] * 0 + values[5];
        float bottomLeftX = values[0] * 0 + values[1] * h + values[2];
        float bottomLeftY = values[3] * 0 + values[4] * h + values[5];
        float bottomRightX = values[0] * w + values[1] * h + values[2];
        float bottomRightY = values[3] * w + values[4] * h + values[5];
        // Corners are passed in perimeter order A, B, C, D, which pointInRect needs to pair
        // adjacent sides.
        return pointInRect(new float[]{topLeftX,topRightX,bottomRightX,bottomLeftX},new float[]{topLeftY,topRightY,bottomRightY,bottomLeftY},event.getX(0),event.getY(0));
    }

    /**
     * 判断当前点是否在矩形内：点与四条边组成的三角形面积之和等于矩形面积
     */
    private boolean pointInRect(float[] xRange,float[] yRange,float x,float y) {
        LogUtils.i("pointInRect() xRange = " + xRange + "; yRange = " + yRange + "; x = " + x + "; y = " + y);

        //边长
        double lengthAB = Math.hypot(xRange[0] - xRange[1], yRange[0] - yRange[1]);
        double lengthBC = Math.hypot(xRange[1] - xRange[2], yRange[1] - yRange[2]);
        double lengthCD = Math.hypot(xRange[3] - xRange[2], yRange[3] - yRange[2]);
        double lengthAD = Math.hypot(xRange[0] - xRange[3], yRange[0] - yRange[3]);
        //目标点到各个点的长度
        double lengthEA = Math.hypot(x - xRange[0], y - yRange[0]);
        double lengthEB = Math.hypot(x - xRange[1], y - yRange[1]);
        double lengthEC = Math.hypot(x - xRange[2], y - yRange[2]);
        double lengthED = Math.hypot(x - xRange[3], y - yRange[3]);
        //海伦公式 p=（a+b+c）/2
        double p1 = (lengthAB + lengthEA + lengthEB) / 2;
        double p2 = (lengthBC + lengthEB + lengthEC) / 2;
        double p3 = (lengthCD + lengthEC + lengthED) / 2;
        double p4 = (lengthAD + lengthED + lengthEA) / 2;
        double total1 = Math.sqrt((p1 - lengthAB) * p1 * (p1 - lengthEA) * (p1 - lengthEB));
        double total2 = Math.sqrt((p2 - lengthBC) * p2 * (p2 - lengthEB) * (p2 - lengthEC));
        double total3 = Math.sqrt((p3 - lengthCD) * p3 * (p3 - lengthEC) * (p3 - lengthED));
        double total4 = Math.sqrt((p4 - lengthAD) * p4 * (p4 - lengthED) * (p4 - lengthEA));
        //矩形面积与四个三角形面积之和的差
        double total = Math.abs(lengthAB * lengthBC - (total1 + total2 + total3 + total4));
        Log.e(TAG, "pointInRect: " + total);
        return  total < 0.5;
    }

    /**
     * 判断是否选中按钮
     */
    private boolean isInButton(MotionEvent event, Rect r) {
        LogUtils.i("isInButton()");
        int leftMargin = r.left;
        int rightMargin = r.right;
        int topMargin = r.top;
        int bottomMargin = r.bottom;
        // Axis-aligned test with inclusive edges, using only the first pointer.
        if (event.getX(0) >= leftMargin && event.getX(0) <= rightMargin && event.getY(0) >= topMargin
                && event.getY(0) <= bottomMargin) {
            return true;
        }
        return false;

    }

    private void midPointToStartPoint(MotionEvent event) {
        // 开始点的值
        float[] values = new float[9];
        mMatrix.getValues(values);
        // Example: top-left at (100, 200) and a touch at (500, 400) put mid at (300, 300).
        float x = values[0] * 0 + values[1] * 0 + values[2];
        float y = values[3] * 0 + values[4] * 0 + values[5];

        float x1 = x + event.getX(0);
        float y1 = y + event.getY(0);
        mid.set(x1 / 2, y1 / 2);
    }

    /**
     * 获取旋转角度
     */
    private float rotationToStartPoint(MotionEvent event) {
        LogUtils.i("rotationToStartPoint()");
        //最外界矩形的矩阵信息
        float[] values = new float[9];
        mMatrix.getValues(values);
        float x = values[0] * 0 + values[1] * 0 + values[2];
        float y = values[3] * 0 + values[4] * 0 + values[5];
        //x、y开始坐标
        double arc = Math.atan2(event.getY(0) - y, event.getX(0) - x);
        LogUtils.i("rotationToStartPoint() arc = " + arc);
        return (float) Math.toDegrees(arc);
    }

    /**
     * 取2点间的距离
     */
    private float diagonalLength(MotionEvent event) {
        LogUtils.i("diagonalLength()");
        // Distance from the first pointer to mid, compared between moves to get the incremental
        // scale factor.
        float diagonalLength = (float) Math.hypot(event.getX(0) - mid.x, event.getY(0) - mid.y);
        LogUtils.i("diagonalLength() diagonalLength = " + diagonalLength);
        return diagonalLength;
    }

    /**
     * 两点的距离
     */
    private float spacing(MotionEvent event) {
        LogUtils.i("spacing()");
        // Returns 0 unless exactly two pointers are down.
        if (event.getPointerCount() == 2) {
            float x = event.getX(0) - event.getX(1);
            float y = event.getY(0) - event.getY(1);
            return (float) Math.sqrt(x * x + y * y);
        } else
            return 0;
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    public void setInEdit(boolean isShow) {
        LogUtils.i("setInEdit() isInEdit = " + isShow);

        // Redraws only when the mode actually changes.
        if (isInEdit != isShow) {
            isInEdit = isShow;
            invalidate();
        }
    }

    public String getmStr() {
        return mStr;
    }

    public int getColorId() {
        return fontColor;
    }


    /**
     * onDeleteClick fires on a down on the delete icon, onEdit after each handled event and
     * onClick on release of a tap.
     */
    public interface OperationListener {
        void onDeleteClick(VHTextView view);

        void onEdit(VHTextView view);

        void onClick(VHTextView view);

        void onTop(VHTextView view);
    }

    @Override
    public Bitmap getBitmap() {
        // createBitmap sizes the result to the transformed bounds, so the output holds the rotated
        // and scaled text without the on-screen offset.
        return Bitmap.createBitmap(bgBitmap, 0, 0, bgBitmap.getWidth(), bgBitmap.getHeight(), mMatrix, true);
    }

    public float[] getXYArr() {
        //最外界矩形的矩阵信息
        float[] values = new float[9];
        mMatrix.getValues(values);
        float x = values[0] * 0 + values[1] * 0 + values[2];
        float y = values[3] * 0 + values[4] * 0 + values[5];

        // Mapped top-left corner plus the fixed 20 px margin on each axis, added without applying
        // the matrix scale or rotation.
        return new float[]{x+mDefaultMargin, y+mDefaultMargin};
    }
}
