// Stand-in for the unserved cn.hzw.doodle painting library: turns one-finger drags on a DoodleView
// into strokes. Selectable items are never made here, so ISelectionListener is not called.
package cn.hzw.doodle;

import android.view.MotionEvent;

import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.core.IDoodleSelectableItem;

public class DoodleOnTouchGestureListener {

    public interface ISelectionListener {
        void onSelectedItem(IDoodle doodle, IDoodleSelectableItem selectableItem, boolean selected);

        void onCreateSelectableItem(IDoodle doodle, float x, float y);
    }

    private final DoodleView doodleView;

    public DoodleOnTouchGestureListener(DoodleView doodleView, ISelectionListener selectionListener) {
        this.doodleView = doodleView;
    }

    /** No items to scale here. */
    public void setSupportScaleItem(boolean support) {
    }

    boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                doodleView.beginStroke(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                doodleView.continueStroke(event.getX(), event.getY());
                break;
            default:
                break;
        }
        return true;
    }
}
