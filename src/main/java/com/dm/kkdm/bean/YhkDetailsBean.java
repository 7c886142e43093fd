/*
 * Holds the bound-card reply, with its single value nested as data.bankNo, so a reader calls
 * getData() and then getBankNo() to reach the card number.
 */
package com.dm.kkdm.bean;

/**
 * The bound bank card.
 */
public class YhkDetailsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The bank card number.
     */
    public static class DataBean {
        private String bankNo;

        public String getBankNo() {
            return bankNo;
        }

        public void setBankNo(String bankNo) {
            this.bankNo = bankNo;
        }
    }
}
