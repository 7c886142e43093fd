package com.dm.kkdm.bean;

/**
 * Reply to the message status query.
 */
public class MessageReadBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * How many messages are unread.
     */
    public static class DataBean {
        /**
         * Stays 0 when the reply omits it, which reads the same as no unread messages.
         */
        private int unreadCount;

        public int getUnreadCount() {
            return unreadCount;
        }

        public void setUnreadCount(int unreadCount) {
            this.unreadCount = unreadCount;
        }
    }
}
