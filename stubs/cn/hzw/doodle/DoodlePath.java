// Stand-in for the unserved cn.hzw.doodle painting library: makes the mosaic "colour", a shader of the
// doodle's picture coarsened into level x level pixel blocks.
package cn.hzw.doodle;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;

import cn.hzw.doodle.core.IDoodle;

public class DoodlePath {

    public static Shader getMosaicColor(IDoodle doodle, int level) {
        Bitmap picture = doodle.getBitmap();
        int w = picture.getWidth();
        int h = picture.getHeight();
        Bitmap small = Bitmap.createScaledBitmap(picture, Math.max(1, w / level), Math.max(1, h / level), false);
        Bitmap blocks = Bitmap.createScaledBitmap(small, w, h, false);
        return new BitmapShader(blocks, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
    }
}
