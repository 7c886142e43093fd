/*
 * Wraps a list of past search entries, each with its text, a long id and a mutable check flag;
 * accessors only store and return fields.
 */
package com.dm.kkdm.bean;

import java.util.List;

/**
 * My search history.
 */
public class HistorySeachbean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One search; check is the list's own selection flag.
     */
    public static class DataBean {
        private String searchName;
        private long id;
        /**
         * Starts false and changes only through setCheck, so a list of freshly built entries has
         * none checked.
         */
        private boolean check;

        public String getSearchName() {
            return searchName;
        }

        public void setSearchName(String searchName) {
            this.searchName = searchName;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
