package com.ralviza.watermarkmaster.bean;

/**
 * One local song from MediaStore, as a row of item_load_music shows it.
 */
public class Song {
    private String name;
    private String path;
    /**
     * 时长，毫秒
     */
    private long duration;

    public Song(String name, String path, long duration) {
        this.name = name;
        this.path = path;
        this.duration = duration;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public long getDuration() {
        return duration;
    }
}
