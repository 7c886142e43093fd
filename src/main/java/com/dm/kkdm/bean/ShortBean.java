/*
 * Holds one page of the Look feed as a list of entries that extend Recommendbean.DataBean. Each
 * entry adds an ad flag, collection state, a record string, an int episode count and one nested
 * episode. That episode extends PlayBean with a video URL and a liked flag.
 */
package com.dm.kkdm.bean;

import java.util.List;

/**
 * One page of the Look feed.
 */
public class ShortBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * The same series object as Recommendbean.DataBean.
     * An item with isAd true is an ad slot.
     */
    public static class DataBean extends Recommendbean.DataBean {
        /**
         * False until set, so an entry built without it counts as a normal item, not an ad slot.
         */
        private boolean isAd;
        /**
         * Null until set, so code reading the nested episode must check it first.
         */
        private SeriesEpisodeBean seriesEpisode;
        private boolean isCollected;
        private String recordNum;
        /**
         * An int kept apart from the nested episode; nothing here keeps the two consistent.
         */
        private int seriesEpisodeNumNew;

        public boolean isIsAd() {
            return isAd;
        }

        public void setIsAd(boolean isAd) {
            this.isAd = isAd;
        }

        public SeriesEpisodeBean getSeriesEpisode() {
            return seriesEpisode;
        }

        public void setSeriesEpisode(SeriesEpisodeBean seriesEpisode) {
            this.seriesEpisode = seriesEpisode;
        }

        public boolean isIsCollected() {
            return isCollected;
        }

        public void setIsCollected(boolean isCollected) {
            this.isCollected = isCollected;
        }

        public String getRecordNum() {
            return recordNum;
        }

        public void setRecordNum(String recordNum) {
            this.recordNum = recordNum;
        }

        public int getSeriesEpisodeNumNew() {
            return seriesEpisodeNumNew;
        }

        public void setSeriesEpisodeNumNew(int seriesEpisodeNumNew) {
            this.seriesEpisodeNumNew = seriesEpisodeNumNew;
        }

        /**
         * The episode shown, the same episode object as PlayBean.
         */
        public static class SeriesEpisodeBean extends PlayBean {
            private String videoUrl;
            /**
             * Independent of the outer isCollected; each nested episode keeps its own liked flag,
             * false until set.
             */
            private boolean liked;

            public String getVideoUrl() {
                return videoUrl;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }

            public boolean isLiked() {
                return liked;
            }

            public void setLiked(boolean liked) {
                this.liked = liked;
            }
        }
    }
}
