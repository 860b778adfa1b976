// Stand-in for the unserved cn.hzw.doodle painting library: a selectable item on the canvas. This
// stand-in creates none (only mosaic strokes are painted).
package cn.hzw.doodle.core;

public interface IDoodleSelectableItem {
}
