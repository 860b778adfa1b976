package com.gtdev5.geetolsdk.mylibrary.beans;

import java.util.List;

/**
 * Stand-in for the geetolsdk bean of the same name: one feedback entry with its image urls and
 * its replies (oldest first).
 */
public class ServiceDetailBean {
    private String title;
    private String describe;
    private String addtime;
    private String type;
    private int status;
    private List<String> img;
    private List<Reply> reply;

    public String getTitle() {
        return title;
    }

    public String getDescribe() {
        return describe;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public List<String> getImg() {
        return img;
    }

    public List<Reply> getReply() {
        return reply;
    }

    /**
     * One reply: its text, who wrote it, when, and its image urls.
     */
    public static class Reply {
        private String desc;
        private String name;
        private String addtime;
        private List<String> img;

        public String getDesc() {
            return desc;
        }

        public String getName() {
            return name;
        }

        public String getAddtime() {
            return addtime;
        }

        public List<String> getImg() {
            return img;
        }
    }
}
