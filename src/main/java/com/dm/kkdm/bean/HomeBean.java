/*
 * Models the home feed as a list of tabs, each holding a name, a key, a list of series entries and
 * a list of channels. The series entries reuse Recommendbean.DataBean through an empty subclass,
 * and every accessor just stores or returns one field.
 */
package com.dm.kkdm.bean;

import java.util.List;

/**
 * Home feed init: one entry per home page tab.
 */
public class HomeBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One home tab with its channels and first series page.
     */
    public static class DataBean {
        private String pageName;
        private String pageKey;
        /**
         * Typed to the nested ComicSeriesListBean subclass, which adds nothing, so each element
         * carries exactly the fields inherited from Recommendbean.DataBean.
         */
        private List<ComicSeriesListBean> comicSeriesList;
        /**
         * Either list is null until set, so code iterating one must check for null first.
         */
        private List<ComicChannelListBean> comicChannelList;

        public String getPageName() {
            return pageName;
        }

        public void setPageName(String pageName) {
            this.pageName = pageName;
        }

        public String getPageKey() {
            return pageKey;
        }

        public void setPageKey(String pageKey) {
            this.pageKey = pageKey;
        }

        public List<ComicSeriesListBean> getComicSeriesList() {
            return comicSeriesList;
        }

        public void setComicSeriesList(List<ComicSeriesListBean> comicSeriesList) {
            this.comicSeriesList = comicSeriesList;
        }

        public List<ComicChannelListBean> getComicChannelList() {
            return comicChannelList;
        }

        public void setComicChannelList(List<ComicChannelListBean> comicChannelList) {
            this.comicChannelList = comicChannelList;
        }

        /**
         * The same series object as Recommendbean.DataBean.
         */
        public static class ComicSeriesListBean extends Recommendbean.DataBean {
        }

        /**
         * One channel of a home tab.
         */
        public static class ComicChannelListBean {
            private String channelName;
            /**
             * channelKey and channelName are independent strings; nothing ties a key to a name or
             * rejects null.
             */
            private String channelKey;

            public String getChannelName() {
                return channelName;
            }

            public void setChannelName(String channelName) {
                this.channelName = channelName;
            }

            public String getChannelKey() {
                return channelKey;
            }

            public void setChannelKey(String channelKey) {
                this.channelKey = channelKey;
            }
        }
    }
}
