/*
 * Holds one page of collected series: a list of DataBean plus a record count. Each DataBean
 * carries the series id, its cover, its title, two episode counts and an update flag.
 */
package com.dm.kkdm.bean;

import java.util.List;

/**
 * One page of my collected series.
 */
public class CollectBean {
    /**
     * Items of this page, in the order the reply gives them.
     */
    private List<DataBean> data;
    /**
     * Count taken from the reply; it is kept apart from data, so it need not equal data.size().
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
     * One collected series.
     */
    public static class DataBean {
        /**
         * Boolean read through isUpdateStatus rather than a getter.
         */
        private boolean updateStatus;
        private String verticalCover;
        private String title;
        private int totalEpisodeNum;
        /**
         * A long, the same type VideoPlayActivity reads for its "seriesId" extra with
         * getLongExtra.
         */
        private long seriesId;
        /**
         * An int like totalEpisodeNum; the two are stored side by side and never compared here.
         */
        private int viewEpisodeNum;

        public boolean isUpdateStatus() {
            return updateStatus;
        }

        public void setUpdateStatus(boolean updateStatus) {
            this.updateStatus = updateStatus;
        }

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

        public int getViewEpisodeNum() {
            return viewEpisodeNum;
        }

        public void setViewEpisodeNum(int viewEpisodeNum) {
            this.viewEpisodeNum = viewEpisodeNum;
        }
    }
}
