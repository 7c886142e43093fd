/*
 * Holds the login result: a bind-state flag, a session token string, a user id and a guest marker,
 * all as plain fields.
 */
package com.dm.kkdm.bean;

/**
 * WeChat login reply.
 */
public class WeChatbean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * bindState 1 means a phone number is bound.
     */
    public static class DataBean {
        /**
         * Any value other than 1 counts as not bound, including the 0 an absent field gives.
         */
        private int bindState;
        /**
         * A plain String that may be null when absent.
         */
        private String token;
        /**
         * An int here, so ids above 2,147,483,647 do not fit.
         */
        private int userId;
        /**
         * An int marker, not a boolean, so testing it needs an explicit comparison.
         */
        private int guest;

        public int getBindState() {
            return bindState;
        }

        public void setBindState(int bindState) {
            this.bindState = bindState;
        }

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
