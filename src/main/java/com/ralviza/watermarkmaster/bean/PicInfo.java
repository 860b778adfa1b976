package com.ralviza.watermarkmaster.bean;

/**
 * One feedback picture to upload: the object name on the storage server and the local file path.
 */
public class PicInfo {
    private String name;
    private String path;

    public PicInfo(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
