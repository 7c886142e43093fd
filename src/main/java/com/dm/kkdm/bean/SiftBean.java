/*
 * Models a filter menu as a list of categories, each with a type name, a numeric type id and its
 * own list of options. Each option pairs an int id with a display name. Every method is a plain
 * getter or setter, so nothing is checked or defaulted: a missing list stays null and a missing
 * number reads as 0.
 */
package com.dm.kkdm.bean;

import java.util.List;

/**
 * Filter categories.
 */
public class SiftBean {
    /**
     * Stays null until set, so iterating it without a null check throws a NullPointerException.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One filter category with its options.
     */
    public static class DataBean {
        private String filterTypeName;
        /**
         * An int, so an absent id reads as 0, which this class cannot tell apart from a real id of
         * 0.
         */
        private int filterTypeId;
        /**
         * Nested one level deeper than data, so reading an option means two null checks: this list
         * and the outer one.
         */
        private List<FilterClassListBean> filterClassList;

        public String getFilterTypeName() {
            return filterTypeName;
        }

        public void setFilterTypeName(String filterTypeName) {
            this.filterTypeName = filterTypeName;
        }

        public int getFilterTypeId() {
            return filterTypeId;
        }

        public void setFilterTypeId(int filterTypeId) {
            this.filterTypeId = filterTypeId;
        }

        public List<FilterClassListBean> getFilterClassList() {
            return filterClassList;
        }

        public void setFilterClassList(List<FilterClassListBean> filterClassList) {
            this.filterClassList = filterClassList;
        }

        /**
         * One option; the screen adds a leading "all" option with classId 999.
         */
        public static class FilterClassListBean {
            /**
             * A plain int with no range check; an absent value gives 0.
             */
            private int classId;
            private String className;

            public int getClassId() {
                return classId;
            }

            public void setClassId(int classId) {
                this.classId = classId;
            }

            public String getClassName() {
                return className;
            }

            public void setClassName(String className) {
                this.className = className;
            }
        }
    }
}
