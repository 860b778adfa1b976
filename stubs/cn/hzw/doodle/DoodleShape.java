// Stand-in for the unserved cn.hzw.doodle painting library: stroke shapes. Only free hand exists here.
package cn.hzw.doodle;

public enum DoodleShape {
    HAND_WRITE
}
