/*
 * Carries a page of watch history as a list of nested per-series entries plus a separate total
 * count. Every accessor simply reads or writes one field, so values stay exactly as set and no
 * method derives, checks or copies anything.
 */
package com.dm.kkdm.bean;

import java.util.List;

/**
 * One page of my watch history.
 */
public class HistoryBean {
    /**
     * Stays null until setData runs. getData hands back the same list reference, so edits made
     * through it change this bean.
     */
    private List<DataBean> data;
    /**
     * A standalone total, not the size of data: a page of 10 entries can sit beside a recordCount
     * of 57, and it reads 0 until set.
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
     * One watched series.
     */
    public static class DataBean {
        /**
         * A long, so ids beyond the int range fit; it holds 0 until set.
         */
        private long seriesId;
        private String title;
        private String verticalCover;
        /**
         * Both episode counts are separate ints, and nothing here enforces any relation between
         * them.
         */
        private int viewEpisodeNum;
        private int totalEpisodeNum;
        private boolean updateStatus;
        private int newEpisodeNum;

        public long getSeriesId() {
            return seriesId;
        }

        public void setSeriesId(long seriesId) {
            this.seriesId = seriesId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getVerticalCover() {
            return verticalCover;
        }

        public void setVerticalCover(String verticalCover) {
            this.verticalCover = verticalCover;
        }

        public int getViewEpisodeNum() {
            return viewEpisodeNum;
        }

        public void setViewEpisodeNum(int viewEpisodeNum) {
            this.viewEpisodeNum = viewEpisodeNum;
        }

        public int getTotalEpisodeNum() {
            return totalEpisodeNum;
        }

        public void setTotalEpisodeNum(int totalEpisodeNum) {
            this.totalEpisodeNum = totalEpisodeNum;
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
    }
}
