package com.gtdev5.geetolsdk.mylibrary.beans;

/**
 * Stand-in for the geetolsdk bean of the same name: the sign-in reply with the user in "data".
 */
public class LoginInfoBean extends ResultBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String user_id;
        private String ukey;
        private String headimg;
        private String nickname;
        private String tel;
        private String wechat;

        public String getUser_id() {
            return user_id;
        }

        public String getUkey() {
            return ukey;
        }

        public String getHeadimg() {
            return headimg;
        }

        public String getNickname() {
            return nickname;
        }

        public String getTel() {
            return tel;
        }

        public String getWechat() {
            return wechat;
        }
    }
}
