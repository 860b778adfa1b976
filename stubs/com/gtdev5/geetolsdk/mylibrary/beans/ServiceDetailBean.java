package com.gtdev5.geetolsdk.mylibrary.beans;

import java.util.List;

/**
 * Stand-in for the geetolsdk bean of the same name: one feedback entry with its image urls and
 * its replies (oldest first).
 */
public class ServiceDetailBean extends ServiceItemBean {
    private List<String> img;
    private List<Reply> reply;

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
