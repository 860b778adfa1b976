// Stand-in for the unserved cn.hzw.doodle painting library: DoodleView's callbacks, on the main thread.
package cn.hzw.doodle;

import android.graphics.Bitmap;

import cn.hzw.doodle.core.IDoodle;

public interface IDoodleListener {

    /** bitmap is the picture with the strokes painted in; run callback when done with it. */
    void onSaved(IDoodle doodle, Bitmap bitmap, Runnable callback);

    /** The view has its size and can be painted on. */
    void onReady(IDoodle doodle);
}
