// Stand-in for the unserved cn.hzw.doodle painting library: hands DoodleView's touch events to its
// DoodleOnTouchGestureListener.
package cn.hzw.doodle;

import android.content.Context;
import android.view.MotionEvent;

public class DoodleTouchDetector {

    private final DoodleOnTouchGestureListener listener;

    public DoodleTouchDetector(Context context, DoodleOnTouchGestureListener listener) {
        this.listener = listener;
    }

    public boolean onTouchEvent(MotionEvent event) {
        return listener.onTouchEvent(event);
    }
}
