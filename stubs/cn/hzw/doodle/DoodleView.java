// Stand-in for the unserved cn.hzw.doodle painting library: a view that shows the bitmap fitted and
// centred, paints strokes with the set colour (the mosaic shader) where the finger moves, undoes
// them, and on save renders them into a copy of the bitmap for IDoodleListener.onSaved. There is no
// magnifier, overview or canvas scrolling here.
package cn.hzw.doodle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import cn.hzw.doodle.core.IDoodle;

public class DoodleView extends View implements IDoodle {

    private final Bitmap bitmap;
    private final IDoodleListener listener;
    private final List<Path> paths = new ArrayList<>();
    private final List<Paint> paints = new ArrayList<>();
    private DoodleTouchDetector touchDetector;
    private float size = 1;
    private Shader color;
    private float scale = 1;
    private float left;
    private float top;
    private boolean ready;

    /**
     * The optimizeDrawing argument is ignored in this stub, unlike the library's DoodleView, where
     * it turns on its drawing optimisation; every stroke here is redrawn on each onDraw.
     */
    public DoodleView(Context context, Bitmap bitmap, boolean optimizeDrawing, IDoodleListener listener) {
        super(context);
        this.bitmap = bitmap;
        this.listener = listener;
    }

    public void setDefaultTouchDetector(DoodleTouchDetector detector) {
        touchDetector = detector;
    }

    /** Drags always paint here. */
    public void setScrollingDoodle(boolean scrolling) {
    }

    /** No magnifier here. */
    public void enableZoomer(boolean enable) {
    }

    /** No overview here. */
    public void enableOverview(boolean enable) {
    }

    @Override
    public void setZoomerScale(float scale) {
    }

    @Override
    public void setSize(float size) {
        this.size = size;
    }

    /**
     * The pen is ignored in this stub, unlike the library, where it chooses how strokes are
     * painted; here every stroke uses the shader last given to setColor.
     */
    @Override
    public void setPen(DoodlePen pen) {
    }

    /**
     * The shape is ignored in this stub, unlike the library; every stroke is drawn free hand.
     */
    @Override
    public void setShape(DoodleShape shape) {
    }

    @Override
    public void setColor(Shader color) {
        this.color = color;
    }

    @Override
    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public void undo() {
        if (!paths.isEmpty()) {
            paths.remove(paths.size() - 1);
            paints.remove(paints.size() - 1);
            invalidate();
        }
    }

    @Override
    public void save() {
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        drawPicture(new Canvas(result));
        listener.onSaved(this, result, this::invalidate);
    }

    /** Starts a stroke at view point x, y (DoodleOnTouchGestureListener calls these three). */
    void beginStroke(float x, float y) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(size / scale);
        paint.setShader(color);
        Path path = new Path();
        path.moveTo(toBitmapX(x), toBitmapY(y));
        path.lineTo(toBitmapX(x), toBitmapY(y));
        paths.add(path);
        paints.add(paint);
        invalidate();
    }

    void continueStroke(float x, float y) {
        if (!paths.isEmpty()) {
            paths.get(paths.size() - 1).lineTo(toBitmapX(x), toBitmapY(y));
            invalidate();
        }
    }

    private float toBitmapX(float x) {
        return (x - left) / scale;
    }

    private float toBitmapY(float y) {
        return (y - top) / scale;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        scale = Math.min(w / (float) bitmap.getWidth(), h / (float) bitmap.getHeight());
        left = (w - bitmap.getWidth() * scale) / 2;
        top = (h - bitmap.getHeight() * scale) / 2;
        if (!ready && w > 0 && h > 0) {
            ready = true;
            listener.onReady(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        canvas.translate(left, top);
        canvas.scale(scale, scale);
        canvas.clipRect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawPicture(canvas);
        canvas.restore();
    }

    private void drawPicture(Canvas canvas) {
        canvas.drawBitmap(bitmap, 0, 0, null);
        for (int i = 0; i < paths.size(); i++) {
            canvas.drawPath(paths.get(i), paints.get(i));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return touchDetector != null ? touchDetector.onTouchEvent(event) : super.onTouchEvent(event);
    }
}
