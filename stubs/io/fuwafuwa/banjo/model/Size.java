/*
 * Stand-in for the unserved io.fuwafuwa.banjo timeline library: the pixel size of one frame
 * thumbnail in BanjoTimeBar.
 */
package io.fuwafuwa.banjo.model;

public class Size {

    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
