/*
 * Stand-in for the unserved io.fuwafuwa.banjo timeline library: a RecyclerView that scrolls by
 * itself at a set pixels-per-millisecond rate, so that its content follows a playing video.
 * openAutoScroll with no usable duration or rate reports OnScrollError shortly after.
 */
package io.fuwafuwa.banjo.ui;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class AutoScrollRecyclerView extends RecyclerView {

    public interface OnScrollError {
        void onError();
    }

    /** Delay before an error is reported, so a listener that retries at once does not spin. */
    private static final long ERROR_DELAY_MS = 200L;

    private OnScrollError onScrollError;
    private float pxPerMs;
    private long positionMs;
    private long durationMs;
    private long lastTickTime;
    private long tickMs;
    private boolean scrolling;
    private int scrolledPx;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            advance();
            scrollBy(Math.round(positionMs * pxPerMs) - scrolledPx, 0);
            if (positionMs >= durationMs) {
                scrolling = false;
            } else {
                postDelayed(this, tickMs);
            }
        }
    };

    private final Runnable reportError = new Runnable() {
        @Override
        public void run() {
            if (onScrollError != null) {
                onScrollError.onError();
            }
        }
    };

    public AutoScrollRecyclerView(Context context) {
        super(context);
    }

    public AutoScrollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoScrollRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnScrollError(OnScrollError onScrollError) {
        this.onScrollError = onScrollError;
    }

    /**
     * Scrolls from the current play position towards durationMs, fps steps a second, at the
     * rate set by setScrollRate.
     */
    public void openAutoScroll(int durationMs, int fps) {
        removeCallbacks(tick);
        removeCallbacks(reportError);
        if (durationMs <= 0 || fps <= 0 || pxPerMs <= 0) {
            scrolling = false;
            postDelayed(reportError, ERROR_DELAY_MS);
            return;
        }
        this.durationMs = durationMs;
        tickMs = Math.max(1, 1000 / fps);
        lastTickTime = SystemClock.uptimeMillis();
        scrolling = true;
        post(tick);
    }

    /** Stops scrolling and keeps the play position reached. */
    public void stopAutoScroll() {
        advance();
        scrolling = false;
        removeCallbacks(tick);
    }

    /** Stops scrolling and goes back to the start. */
    public void resetAutoScroll() {
        stopAutoScroll();
        positionMs = 0;
        scrollBy(-scrolledPx, 0);
    }

    protected void setScrollRate(float pxPerMs) {
        this.pxPerMs = pxPerMs;
    }

    /** The play position the scrolling has reached, in ms. */
    protected long getPositionMs() {
        return positionMs;
    }

    /** How far the content is scrolled from its start, in px (auto and user scrolling both count). */
    protected int getScrolledPx() {
        return scrolledPx;
    }

    private void advance() {
        if (scrolling) {
            long now = SystemClock.uptimeMillis();
            positionMs = Math.min(durationMs, positionMs + now - lastTickTime);
            lastTickTime = now;
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        scrolledPx += dx;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAutoScroll();
        removeCallbacks(reportError);
    }
}
