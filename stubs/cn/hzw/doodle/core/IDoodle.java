// Stand-in for the unserved cn.hzw.doodle painting library: what a doodle canvas offers its callers.
// Here only DoodleView implements it, painting mosaic strokes over a bitmap.
package cn.hzw.doodle.core;

import android.graphics.Bitmap;
import android.graphics.Shader;

import cn.hzw.doodle.DoodlePen;
import cn.hzw.doodle.DoodleShape;

public interface IDoodle {

    /** Stroke width, in pixels on screen. */
    void setSize(float size);

    void setPen(DoodlePen pen);

    void setShape(DoodleShape shape);

    /** What strokes are painted with, e.g. DoodlePath.getMosaicColor. */
    void setColor(Shader color);

    void setZoomerScale(float scale);

    /** Removes the last stroke. */
    void undo();

    /** Renders the bitmap with its strokes and hands it to IDoodleListener.onSaved. */
    void save();

    /** The picture being painted on. */
    Bitmap getBitmap();
}
