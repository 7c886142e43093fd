/*
 * Holds a list of works, each with a view count, a cover string, a title and a series id, and,
 * unlike UserOtherBean, no record count for paging.
 */
package com.dm.kkdm.bean;

import java.util.List;

/**
 * One page of my own works.
 */
public class UserListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One work.
     */
    public static class DataBean {
        /**
         * An int counter that reads as 0 when missing.
         */
        private int viewsCount;
        private String verticalCover;
        private String title;
        /**
         * A long, so ids beyond the int range still fit; 0 when absent.
         */
        private long seriesId;

        public int getViewsCount() {
            return viewsCount;
        }

        public void setViewsCount(int viewsCount) {
            this.viewsCount = viewsCount;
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

        public long getSeriesId() {
            return seriesId;
        }

        public void setSeriesId(long seriesId) {
            this.seriesId = seriesId;
        }
    }
}
