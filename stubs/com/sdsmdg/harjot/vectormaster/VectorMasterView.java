package com.sdsmdg.harjot.vectormaster;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.sdsmdg.harjot.vectormaster.models.GroupModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the unserved com.sdsmdg.harjot.vectormaster VectorMasterView. It reads no vector
 * resource: it always draws one built-in hourglass on a 24x24 viewport, made of four named groups
 * whose offsets and rotations the caller animates:
 * <ul>
 * <li>"hourglass_frame": the glass outline, rotated about the centre;</li>
 * <li>"fill_outlines": the sand, rotated about the centre;</li>
 * <li>"fill_outlines_pivot": inside fill_outlines, moves a window (24 units tall, starting
 * 24 units below the top) that shows the sand, so translateY -24 shows all of it and -12 only the
 * lower bulb;</li>
 * <li>"group_fill_path": inside that window, moves the sand itself (the caller moves it opposite
 * to the window so the sand stays put while the window slides).</li>
 * </ul>
 * update() redraws with the current values. With wrap_content the view is 48dp square.
 */
public class VectorMasterView extends View {

    private static final float VIEWPORT = 24f;
    private static final float CENTER = 12f;

    private final Map<String, GroupModel> groups = new HashMap<>();
    private final GroupModel frame = new GroupModel();
    private final GroupModel fillOutlines = new GroupModel();
    private final GroupModel fillOutlinesPivot = new GroupModel();
    private final GroupModel groupFillPath = new GroupModel();
    private final Path framePath = new Path();
    private final Path glassInside = new Path();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint sandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public VectorMasterView(Context context) {
        super(context);
        init();
    }

    public VectorMasterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VectorMasterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        groups.put("hourglass_frame", frame);
        groups.put("fill_outlines", fillOutlines);
        groups.put("fill_outlines_pivot", fillOutlinesPivot);
        groups.put("group_fill_path", groupFillPath);

        // Top and bottom bars, then the two sides narrowing to the neck.
        framePath.moveTo(5f, 2f);
        framePath.lineTo(19f, 2f);
        framePath.moveTo(5f, 22f);
        framePath.lineTo(19f, 22f);
        framePath.moveTo(7f, 2f);
        framePath.lineTo(7f, 6f);
        framePath.lineTo(11f, 12f);
        framePath.lineTo(7f, 18f);
        framePath.lineTo(7f, 22f);
        framePath.moveTo(17f, 2f);
        framePath.lineTo(17f, 6f);
        framePath.lineTo(13f, 12f);
        framePath.lineTo(17f, 18f);
        framePath.lineTo(17f, 22f);

        glassInside.moveTo(7.8f, 2.8f);
        glassInside.lineTo(16.2f, 2.8f);
        glassInside.lineTo(16.2f, 6.2f);
        glassInside.lineTo(12.4f, 12f);
        glassInside.lineTo(16.2f, 17.8f);
        glassInside.lineTo(16.2f, 21.2f);
        glassInside.lineTo(7.8f, 21.2f);
        glassInside.lineTo(7.8f, 17.8f);
        glassInside.lineTo(11.6f, 12f);
        glassInside.lineTo(7.8f, 6.2f);
        glassInside.close();

        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(1.2f);
        framePaint.setStrokeCap(Paint.Cap.ROUND);
        framePaint.setStrokeJoin(Paint.Join.ROUND);
        framePaint.setColor(Color.parseColor("#2589FF"));
        sandPaint.setStyle(Paint.Style.FILL);
        sandPaint.setColor(Color.parseColor("#FFB300"));
    }

    /** The group with this name, or null when the drawing has no such group. */
    public GroupModel getGroupModelByName(String name) {
        return groups.get(name);
    }

    /** Redraws with the groups' current values. */
    public void update() {
        invalidate();
    }

    /** With wrap_content the view is 48dp square. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float scale = Math.min(width, height) / VIEWPORT;
        if (scale <= 0) {
            return;
        }
        canvas.save();
        canvas.translate(getPaddingLeft() + (width - VIEWPORT * scale) / 2f,
                getPaddingTop() + (height - VIEWPORT * scale) / 2f);
        canvas.scale(scale, scale);

        canvas.save();
        canvas.rotate(fillOutlines.getRotation(), CENTER, CENTER);
        canvas.clipPath(glassInside);
        canvas.translate(0f, fillOutlinesPivot.getTranslateY());
        canvas.clipRect(0f, VIEWPORT, VIEWPORT, 2 * VIEWPORT);
        canvas.translate(0f, groupFillPath.getTranslateY());
        canvas.drawPath(glassInside, sandPaint);
        canvas.restore();

        canvas.save();
        canvas.rotate(frame.getRotation(), CENTER, CENTER);
        canvas.drawPath(framePath, framePaint);
        canvas.restore();

        canvas.restore();
    }
}
