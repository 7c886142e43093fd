/*
 * Holds a series detail reply. Its DataBean adds episodes, a newest episode number, an update
 * message and a collected flag to the series fields of Recommendbean.DataBean. Each episode is a
 * PlayBean with a pay flag added.
 */
package com.dm.kkdm.bean;

import java.util.List;

/**
 * Series detail page.
 */
public class EpisoDetailsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The same series object as Recommendbean.DataBean.
     */
    public static class DataBean extends Recommendbean.DataBean {
        /**
         * Each element is an EpisodesBean, so the PlayBean fields plus isPay are available per
         * episode.
         */
        private List<EpisodesBean> episodes;
        /**
         * Kept apart from the episodes list, so it need not equal episodes.size().
         */
        private int seriesEpisodeNumNew;
        private String updateMsg;
        /**
         * Field named isCollected, so its accessors are isIsCollected and setIsCollected.
         */
        private boolean isCollected;

        public List<EpisodesBean> getEpisodes() {
            return episodes;
        }

        public void setEpisodes(List<EpisodesBean> episodes) {
            this.episodes = episodes;
        }

        public int getSeriesEpisodeNumNew() {
            return seriesEpisodeNumNew;
        }

        public void setSeriesEpisodeNumNew(int seriesEpisodeNumNew) {
            this.seriesEpisodeNumNew = seriesEpisodeNumNew;
        }

        public String getUpdateMsg() {
            return updateMsg;
        }

        public void setUpdateMsg(String updateMsg) {
            this.updateMsg = updateMsg;
        }

        public boolean isIsCollected() {
            return isCollected;
        }

        public void setIsCollected(boolean isCollected) {
            this.isCollected = isCollected;
        }

        /**
         * One episode, the same episode object as PlayBean.
         */
        public static class EpisodesBean extends PlayBean {
            /**
             * Read through isPay(), so the key is "pay".
             */
            private boolean pay;

            public boolean isPay() {
                return pay;
            }

            public void setPay(boolean pay) {
                this.pay = pay;
            }
        }
    }
}
