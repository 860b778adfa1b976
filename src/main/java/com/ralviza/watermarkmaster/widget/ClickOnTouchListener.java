package com.ralviza.watermarkmaster.widget;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * A touch listener that tells a single tap from a double tap. onSingleClick comes once the double
 * tap timeout has passed without a second tap; onDoubleClick comes on the second press and gets the
 * first press's event. The listener takes every touch of the view it is set on; it must be created
 * on the main thread.
 */
public class ClickOnTouchListener implements View.OnTouchListener {
    private final GestureDetector gestureDetector;

    public ClickOnTouchListener(Context context, final OnClickListener onClickListener) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // 必须接收按下事件，后续的抬起和第二次点击才会传过来
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                onClickListener.onSingleClick(e);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                onClickListener.onDoubleClick(e);
                return true;
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    public interface OnClickListener {
        void onSingleClick(MotionEvent e);

        void onDoubleClick(MotionEvent e);
    }
}
