/*
 * Describes a series for playback: the inherited Recommendbean.DataBean fields, plus an episode
 * list, flags and a resume point. Each episode reuses PlayBean through a subclass that adds a
 * liked flag.
 */
package com.dm.kkdm.bean;

import java.util.List;

/**
 * Series detail for the player.
 */
public class ListVideoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The same series object as Recommendbean.DataBean.
     * watchEpisode is the 1-based episode to resume at, 0 for none.
     */
    public static class DataBean extends Recommendbean.DataBean {
        /**
         * Null until set; its elements carry both PlayBean's fields and their own liked flag.
         */
        private List<EpisodeListBean> episodeList;
        private int aiFlag;
        /**
         * The accessors are isIsCollected and setIsCollected, so under JavaBeans naming the
         * property is isCollected, matching the field.
         */
        private boolean isCollected;
        private boolean isLiked;
        private String recordNum;
        /**
         * Under the 1-based rule in the class comment, a value of 3 points at the third episode,
         * which is index 2 in episodeList.
         */
        private int watchEpisode;

        public List<EpisodeListBean> getEpisodeList() {
            return episodeList;
        }

        public void setEpisodeList(List<EpisodeListBean> episodeList) {
            this.episodeList = episodeList;
        }

        public int getAiFlag() {
            return aiFlag;
        }

        public void setAiFlag(int aiFlag) {
            this.aiFlag = aiFlag;
        }

        public boolean isIsCollected() {
            return isCollected;
        }

        public void setIsCollected(boolean isCollected) {
            this.isCollected = isCollected;
        }

        public boolean isIsLiked() {
            return isLiked;
        }

        public void setIsLiked(boolean isLiked) {
            this.isLiked = isLiked;
        }

        public String getRecordNum() {
            return recordNum;
        }

        public void setRecordNum(String recordNum) {
            this.recordNum = recordNum;
        }

        public int getWatchEpisode() {
            return watchEpisode;
        }

        public void setWatchEpisode(int watchEpisode) {
            this.watchEpisode = watchEpisode;
        }

        /**
         * One episode, the same episode object as PlayBean.
         */
        public static class EpisodeListBean extends PlayBean {
            /**
             * Independent of the outer DataBean's isLiked field; each episode keeps its own flag,
             * false until set.
             */
            private boolean liked;

            public boolean isLiked() {
                return liked;
            }

            public void setLiked(boolean liked) {
                this.liked = liked;
            }
        }
    }
}
