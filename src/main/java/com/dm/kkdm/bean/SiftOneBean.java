package com.dm.kkdm.bean;

/**
 * Holder of the filter rows' item type.
 */
public class SiftOneBean {
    /**
     * One filter row entry.
     */
    public static class DataBean {
        /**
         * The outer class has no fields of its own; this one string is the whole row.
         */
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
