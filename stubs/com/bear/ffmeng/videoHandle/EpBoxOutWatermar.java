// Stand-in for the unserved com.bear.ffmeng video editor: one box, in pixels of the video, whose
// logo VideoEditor.boxOutWatermarkMultiple removes.
package com.bear.ffmeng.videoHandle;

public class EpBoxOutWatermar {

    public final int width;
    public final int height;
    public final int x;
    public final int y;

    public EpBoxOutWatermar(int width, int height, int x, int y) {
        this.width = width;
        this.height = height;
        this.x = x;
        this.y = y;
    }
}
