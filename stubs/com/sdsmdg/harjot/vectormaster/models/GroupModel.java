package com.sdsmdg.harjot.vectormaster.models;

/**
 * Stand-in for the unserved com.sdsmdg.harjot.vectormaster GroupModel: one named group of the
 * drawing in a VectorMasterView, holding the group's vertical offset and rotation (degrees, about
 * the group's pivot) in viewport units. The view reads them on its next update().
 */
public class GroupModel {

    private volatile float translateY;
    private volatile float rotation;

    public void setTranslateY(float translateY) {
        this.translateY = translateY;
    }

    public float getTranslateY() {
        return translateY;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public float getRotation() {
        return rotation;
    }
}
