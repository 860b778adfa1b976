package com.ralviza.watermarkmaster.bean;

/**
 * Reply of the online video parse request: code 200 means data.url holds the video address.
 */
public class VideoParseBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
