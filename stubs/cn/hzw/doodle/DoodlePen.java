// Stand-in for the unserved cn.hzw.doodle painting library: the pens. Only the mosaic pen exists here.
package cn.hzw.doodle;

public enum DoodlePen {
    MOSAIC
}
