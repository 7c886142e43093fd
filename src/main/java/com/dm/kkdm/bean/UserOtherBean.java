/*
 * Holds one page of another user's works plus a total record count. Each work carries its cover,
 * title, update flag, two episode counts, a heat value and a series id. Every method is a plain
 * getter or setter with no checks.
 */
package com.dm.kkdm.bean;

import java.util.List;

/**
 * One page of another user's works.
 */
public class UserOtherBean {
    private List<DataBean> data;
    /**
     * Separate from data.size(), so comparing the rows loaded with this total is how the two can
     * be told apart.
     */
    private int recordCount;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public int getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(int recordCount) {
        this.recordCount = recordCount;
    }

    /**
     * One work.
     */
    public static class DataBean {
        private String verticalCover;
        private String title;
        /**
         * A boolean that defaults to false when absent.
         */
        private boolean updateStatus;
        /**
         * Nothing here ensures newEpisodeNum is at most totalEpisodeNum, and both read as 0 when
         * missing.
         */
        private int newEpisodeNum;
        /**
         * Kept as a String rather than a number, so it may be null, and any numeric use needs
         * parsing by the caller.
         */
        private String heatValue;
        private int totalEpisodeNum;
        /**
         * A long series id; 0 when absent.
         */
        private long seriesId;

        public String getVerticalCover() {
            return verticalCover;
        }

        public void setVerticalCover(String verticalCover) {
            this.verticalCover = verticalCover;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isUpdateStatus() {
            return updateStatus;
        }

        public void setUpdateStatus(boolean updateStatus) {
            this.updateStatus = updateStatus;
        }

        public int getNewEpisodeNum() {
            return newEpisodeNum;
        }

        public void setNewEpisodeNum(int newEpisodeNum) {
            this.newEpisodeNum = newEpisodeNum;
        }

        public String getHeatValue() {
            return heatValue;
        }

        public void setHeatValue(String heatValue) {
            this.heatValue = heatValue;
        }

        public int getTotalEpisodeNum() {
            return totalEpisodeNum;
        }

        public void setTotalEpisodeNum(int totalEpisodeNum) {
            this.totalEpisodeNum = totalEpisodeNum;
        }

        public long getSeriesId() {
            return seriesId;
        }

        public void setSeriesId(long seriesId) {
            this.seriesId = seriesId;
        }
    }
}
