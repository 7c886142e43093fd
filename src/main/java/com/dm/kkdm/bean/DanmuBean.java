/*
 * Holds the danmaku list of an episode, each item being its text and the time point at which it
 * appears.
 */
package com.dm.kkdm.bean;

import java.util.List;

/**
 * The danmaku of an episode.
 */
public class DanmuBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One danmaku and its time point in the episode.
     */
    public static class DataBean {
        private String content;
        /**
         * Time point stored as a long.
         */
        private long timePoint;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getTimePoint() {
            return timePoint;
        }

        public void setTimePoint(long timePoint) {
            this.timePoint = timePoint;
        }
    }
}
