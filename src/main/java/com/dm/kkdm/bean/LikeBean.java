/*
 * Holds one page of liked episodes as a list of entries with a separate total count. Each entry
 * names a series by id and an episode by number, and the accessors pass values through unchanged.
 */
package com.dm.kkdm.bean;

import java.util.List;

/**
 * One page of my liked episodes.
 */
public class LikeBean {
    private List<DataBean> data;
    /**
     * Counts all records, independent of how many entries data holds; 0 until set.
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
     * One liked episode.
     */
    public static class DataBean {
        /**
         * A plain int count that reads 0 until set.
         */
        private int likesCount;
        private String verticalCover;
        private String title;
        /**
         * The entry points at an episode only through this number together with seriesId; it has
         * no episode id field of its own.
         */
        private int episodeNum;
        private long seriesId;

        public int getLikesCount() {
            return likesCount;
        }

        public void setLikesCount(int likesCount) {
            this.likesCount = likesCount;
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

        public int getEpisodeNum() {
            return episodeNum;
        }

        public void setEpisodeNum(int episodeNum) {
            this.episodeNum = episodeNum;
        }

        public long getSeriesId() {
            return seriesId;
        }

        public void setSeriesId(long seriesId) {
            this.seriesId = seriesId;
        }
    }
}
