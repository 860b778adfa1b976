/*
 * Holds one feedback category: its fixed type text and a changeable checked flag that
 * FeedTypeAdapter reads to draw the item either highlighted or grey.
 */
package com.ralviza.watermarkmaster.feedback;

/**
 * 反馈类型：名称即提交给后台的 type，checked 为当前是否选中
 */
public class FeedType {
    private String type;
    private boolean checked;

    public FeedType(String type, boolean checked) {
        this.type = type;
        this.checked = checked;
    }

    public String getType() {
        return type;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
