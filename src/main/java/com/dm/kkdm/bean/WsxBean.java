/*
 * Groups reserved series by online date, where each group holds one time and its series list, plus
 * a total record count. Each series item extends the shared series fields with two boolean flags
 * that default to false. Every method is a plain getter or setter.
 */
package com.dm.kkdm.bean;

import java.util.List;

/**
 * My reserved dramas not yet online, grouped by online date.
 */
public class WsxBean {
    private List<DataBean> data;
    /**
     * Counts records across all groups as the server reports them, not the number of groups in
     * data.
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
     * One online date and its series.
     */
    public static class DataBean {
        /**
         * May be null or empty for a group, and nothing here sorts it.
         */
        private List<SeriesListBean> seriesList;
        /**
         * A long millisecond value that identifies the group's date.
         */
        private long onlineTime;

        public List<SeriesListBean> getSeriesList() {
            return seriesList;
        }

        public void setSeriesList(List<SeriesListBean> seriesList) {
            this.seriesList = seriesList;
        }

        public long getOnlineTime() {
            return onlineTime;
        }

        public void setOnlineTime(long onlineTime) {
            this.onlineTime = onlineTime;
        }

        /**
         * The same series object as Recommendbean.DataBean.
         * visiable and check are the list's own edit-mode flags.
         */
        public static class SeriesListBean extends Recommendbean.DataBean {
            /**
             * Both flags default to false and are set by the list, not from reply data.
             */
            private boolean visiable;
            private boolean check;

            public boolean isVisiable() {
                return visiable;
            }

            public void setVisiable(boolean visiable) {
                this.visiable = visiable;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
