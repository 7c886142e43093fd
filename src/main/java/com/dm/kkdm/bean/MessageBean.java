/*
 * Wraps a list of system messages, each carrying a template string, a creation time, an int read
 * flag and a long id; accessors only pass values through.
 */
package com.dm.kkdm.bean;

import java.util.List;

/**
 * One page of system messages.
 */
public class MessageBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One system message; isRead 0 means unread.
     */
    public static class DataBean {
        /**
         * Stored as given; nothing here fills in or expands the template.
         */
        private String contentTemplate;
        private long createTime;
        /**
         * Holds 0 until set, which the class comment reads as unread, so a freshly built entry
         * counts as unread.
         */
        private int isRead;
        private long id;

        public String getContentTemplate() {
            return contentTemplate;
        }

        public void setContentTemplate(String contentTemplate) {
            this.contentTemplate = contentTemplate;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getIsRead() {
            return isRead;
        }

        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }
    }
}
