package com.ralviza.watermarkmaster.cover;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.ralviza.watermarkmaster.R;
import com.ralviza.watermarkmaster.util.DateUtil;
import com.ralviza.watermarkmaster.util.ViewUtil;

/**
 * Two-thumb range bar laid over a frame strip. Values are ms from absoluteMinValue to
 * absoluteMaxValue, mapped linearly onto the bar's width minus RECYCLER_VIEW_PADDING on each side;
 * the left thumb is drawn just outside the range's start and the right thumb just outside its end.
 * The selected part of the strip is framed, the rest dimmed, and the times from setStartEndTime are
 * written above the thumbs. A press that lands on neither thumb is not taken, so the strip below can
 * still scroll.
 */
public class RangeSeekBarCoverView extends View {
    /** 两侧留白，须与缩略图列表首尾的留白相同 */
    public static final int RECYCLER_VIEW_PADDING = ViewUtil.dip2px(35);
    /** 缩略图列表的高度，选区边框画在这一带 */
    private static final int STRIP_HEIGHT = ViewUtil.dip2px(50);
    private static final int THUMB_WIDTH = ViewUtil.dip2px(12);
    /** 滑块左右额外的触摸判定距离 */
    private static final int THUMB_TOUCH_SLOP = ViewUtil.dip2px(10);
    private static final int FRAME_LINE_WIDTH = ViewUtil.dip2px(2);

    private final long absoluteMinValue;
    private final long absoluteMaxValue;
    /** 选中范围，0..1 */
    private double normalizedMinValue = 0d;
    private double normalizedMaxValue = 1d;
    /** 两个滑块之间的最小间隔，0..1 */
    private double normalizedMinGap = 0d;
    private long mStartTime, mEndTime;

    private boolean notifyWhileDragging = false;
    private Thumb pressedThumb;
    /** 按下点与滑块所在值位置的偏差，拖动时扣除，滑块不会跳到手指下 */
    private float touchOffset;
    private OnRangeSeekBarChangeListener listener;

    private final RectF thumbRect = new RectF();
    private Paint shadePaint, framePaint, pressedPaint, textPaint;

    public RangeSeekBarCoverView(Context context, long absoluteMinValue, long absoluteMaxValue) {
        super(context);
        this.absoluteMinValue = absoluteMinValue;
        this.absoluteMaxValue = absoluteMaxValue;

        shadePaint = new Paint();
        shadePaint.setColor(getResources().getColor(R.color.translucent_black));

        framePaint = new Paint();
        framePaint.setAntiAlias(true);
        framePaint.setColor(Color.WHITE);

        pressedPaint = new Paint(framePaint);
        pressedPaint.setColor(getResources().getColor(R.color.app_theme_color));

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(ViewUtil.dip2px(9));
    }

    public void setSelectedMinValue(long value) {
        normalizedMinValue = Math.max(0d, Math.min(normalizedMaxValue, valueToNormalized(value)));
        invalidate();
    }

    public void setSelectedMaxValue(long value) {
        normalizedMaxValue = Math.min(1d, Math.max(normalizedMinValue, valueToNormalized(value)));
        invalidate();
    }

    public long getSelectedMinValue() {
        return normalizedToValue(normalizedMinValue);
    }

    public long getSelectedMaxValue() {
        return normalizedToValue(normalizedMaxValue);
    }

    /**
     * The times written above the thumbs, in ms. They are only shown; the caller passes the
     * absolute times of the range, which differ from the bar's values once the strip is scrolled.
     */
    public void setStartEndTime(long startTime, long endTime) {
        mStartTime = startTime;
        mEndTime = endTime;
        invalidate();
    }

    /**
     * The shortest range the thumbs may enclose, in ms. A value beyond the whole bar is capped to it.
     */
    public void setMinShootTime(long minShootTime) {
        long range = absoluteMaxValue - absoluteMinValue;
        normalizedMinGap = range > 0 ? Math.min(1d, (double) minShootTime / range) : 0d;
    }

    public void setNotifyWhileDragging(boolean notifyWhileDragging) {
        this.notifyWhileDragging = notifyWhileDragging;
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? STRIP_HEIGHT + ViewUtil.dip2px(20) : MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    /**
     * The listener hears ACTION_DOWN when a thumb is pressed, ACTION_MOVE for each move if
     * setNotifyWhileDragging(true), and ACTION_UP when it is let go.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressedThumb = evalPressedThumb(x);
                if (pressedThumb == null) {
                    return false;
                }
                touchOffset = x - normalizedToScreen(pressedThumb == Thumb.MIN ? normalizedMinValue : normalizedMaxValue);
                setPressed(true);
                getParent().requestDisallowInterceptTouchEvent(true);
                notifyListener(MotionEvent.ACTION_DOWN);
                break;
            case MotionEvent.ACTION_MOVE:
                if (pressedThumb != null) {
                    trackTouchEvent(x);
                    if (notifyWhileDragging) {
                        notifyListener(MotionEvent.ACTION_MOVE);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (pressedThumb != null) {
                    trackTouchEvent(x);
                    setPressed(false);
                    notifyListener(MotionEvent.ACTION_UP);
                    pressedThumb = null;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                pressedThumb = null;
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    private void notifyListener(int action) {
        if (listener != null) {
            listener.onRangeSeekBarValuesChanged(this, getSelectedMinValue(), getSelectedMaxValue(),
                    action, pressedThumb == Thumb.MIN, pressedThumb);
        }
    }

    /**
     * Moves the pressed thumb to the finger, keeping the gap set by setMinShootTime.
     */
    private void trackTouchEvent(float x) {
        double value = screenToNormalized(x - touchOffset);
        if (pressedThumb == Thumb.MIN) {
            normalizedMinValue = Math.max(0d, Math.min(value, normalizedMaxValue - normalizedMinGap));
        } else {
            normalizedMaxValue = Math.min(1d, Math.max(value, normalizedMinValue + normalizedMinGap));
        }
    }

    /**
     * The thumb whose drawn centre is nearest the press, if the press is within half a thumb plus
     * THUMB_TOUCH_SLOP of it; otherwise null.
     */
    private Thumb evalPressedThumb(float x) {
        float minCenter = normalizedToScreen(normalizedMinValue) - THUMB_WIDTH / 2f;
        float maxCenter = normalizedToScreen(normalizedMaxValue) + THUMB_WIDTH / 2f;
        float minDistance = Math.abs(x - minCenter);
        float maxDistance = Math.abs(x - maxCenter);
        float reach = THUMB_WIDTH / 2f + THUMB_TOUCH_SLOP;
        if (minDistance > reach && maxDistance > reach) {
            return null;
        }
        return minDistance <= maxDistance ? Thumb.MIN : Thumb.MAX;
    }

    private double valueToNormalized(long value) {
        long range = absoluteMaxValue - absoluteMinValue;
        return range > 0 ? (double) (value - absoluteMinValue) / range : 0d;
    }

    private long normalizedToValue(double normalized) {
        return absoluteMinValue + Math.round(normalized * (absoluteMaxValue - absoluteMinValue));
    }

    private float normalizedToScreen(double normalized) {
        return (float) (RECYCLER_VIEW_PADDING + normalized * (getWidth() - 2 * RECYCLER_VIEW_PADDING));
    }

    private double screenToNormalized(float x) {
        int width = getWidth() - 2 * RECYCLER_VIEW_PADDING;
        if (width <= 0) {
            return 0d;
        }
        return Math.max(0d, Math.min(1d, (double) (x - RECYCLER_VIEW_PADDING) / width));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float minX = normalizedToScreen(normalizedMinValue);
        float maxX = normalizedToScreen(normalizedMaxValue);
        float top = Math.max(0, (getHeight() - STRIP_HEIGHT) / 2f);
        float bottom = Math.min(getHeight(), top + STRIP_HEIGHT);

        // 选区外变暗
        canvas.drawRect(0, top, minX - THUMB_WIDTH, bottom, shadePaint);
        canvas.drawRect(maxX + THUMB_WIDTH, top, getWidth(), bottom, shadePaint);
        // 选区上下边
        canvas.drawRect(minX, top, maxX, top + FRAME_LINE_WIDTH, framePaint);
        canvas.drawRect(minX, bottom - FRAME_LINE_WIDTH, maxX, bottom, framePaint);
        // 滑块，按住时换成主题色
        float radius = THUMB_WIDTH / 3f;
        thumbRect.set(minX - THUMB_WIDTH, top, minX, bottom);
        canvas.drawRoundRect(thumbRect, radius, radius, pressedThumb == Thumb.MIN ? pressedPaint : framePaint);
        thumbRect.set(maxX, top, maxX + THUMB_WIDTH, bottom);
        canvas.drawRoundRect(thumbRect, radius, radius, pressedThumb == Thumb.MAX ? pressedPaint : framePaint);

        // 起止时间写在滑块上方
        float textY = top - ViewUtil.dip2px(2);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(DateUtil.formatMillSecondClock(mStartTime), minX, textY, textPaint);
        textPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(DateUtil.formatMillSecondClock(mEndTime), maxX, textY, textPaint);
    }

    public enum Thumb {
        MIN, MAX
    }

    /**
     * minValue and maxValue are the bar's values in ms. action is the MotionEvent action, isMin
     * whether the left thumb is the one pressed.
     */
    public interface OnRangeSeekBarChangeListener {
        void onRangeSeekBarValuesChanged(RangeSeekBarCoverView bar, long minValue, long maxValue,
                                         int action, boolean isMin, Thumb pressedThumb);
    }
}
