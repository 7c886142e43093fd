package com.dm.kkdm.bean;

/**
 * Reply to binding a phone number after WeChat login.
 */
public class WeChatBindbean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The session of the user.
     */
    public static class DataBean {
        private String token;
        private int userId;
        private int guest;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getGuest() {
            return guest;
        }

        public void setGuest(int guest) {
            this.guest = guest;
        }
    }
}
