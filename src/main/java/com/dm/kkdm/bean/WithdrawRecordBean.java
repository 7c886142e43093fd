/*
 * Holds one page of withdrawal rows and a total record count. Each row pairs an int status with a
 * server-side status message, alongside type, amount, transaction id and time. Every method is a
 * plain getter or setter.
 */
package com.dm.kkdm.bean;

import java.util.List;

/**
 * One page of withdrawal records.
 */
public class WithdrawRecordBean {
    private List<DataBean> data;
    /**
     * Kept apart from data.size(); an absent count reads as 0.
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
     * One withdrawal; withdrawType 1 WeChat, 2 Alipay, 3 bank card; the amount is in cents.
     */
    public static class DataBean {
        /**
         * Values outside the three named codes are accepted unchecked.
         */
        private int withdrawType;
        /**
         * In cents as a long: 99 means 0.99, so dividing by 100 with integers shows 0.
         */
        private long withdrawAmount;
        private String transactionId;
        /**
         * A ready message beside the numeric status, so the text can be shown without mapping
         * codes; it may be null.
         */
        private String withdrawStatusMsg;
        /**
         * The int code behind the message, usable for branching; 0 when absent.
         */
        private int withdrawStatus;
        /**
         * A long time; 0 when absent.
         */
        private long withdrawTime;

        public int getWithdrawType() {
            return withdrawType;
        }

        public void setWithdrawType(int withdrawType) {
            this.withdrawType = withdrawType;
        }

        public long getWithdrawAmount() {
            return withdrawAmount;
        }

        public void setWithdrawAmount(long withdrawAmount) {
            this.withdrawAmount = withdrawAmount;
        }

        public String getTransactionId() {
            return transactionId;
        }

        public void setTransactionId(String transactionId) {
            this.transactionId = transactionId;
        }

        public String getWithdrawStatusMsg() {
            return withdrawStatusMsg;
        }

        public void setWithdrawStatusMsg(String withdrawStatusMsg) {
            this.withdrawStatusMsg = withdrawStatusMsg;
        }

        public int getWithdrawStatus() {
            return withdrawStatus;
        }

        public void setWithdrawStatus(int withdrawStatus) {
            this.withdrawStatus = withdrawStatus;
        }

        public long getWithdrawTime() {
            return withdrawTime;
        }

        public void setWithdrawTime(long withdrawTime) {
            this.withdrawTime = withdrawTime;
        }
    }
}
