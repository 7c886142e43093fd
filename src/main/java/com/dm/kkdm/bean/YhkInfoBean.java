/*
 * Holds the card-list reply: data is a list of cards, and each card has a numeric id, the bank's
 * name and the card number as text. The getter returns the stored list itself, so a caller that
 * changes it changes the bean's own list.
 */
package com.dm.kkdm.bean;

import java.util.List;

/**
 * My bank cards.
 */
public class YhkInfoBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One bank card.
     */
    public static class DataBean {
        private long id;
        private String bankName;
        private String bankNo;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankNo() {
            return bankNo;
        }

        public void setBankNo(String bankNo) {
            this.bankNo = bankNo;
        }
    }
}
