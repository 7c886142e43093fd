/*
 * Holds one withdrawal's detail as two parts: a list of progress steps and a base record. A step
 * has a name, an int status and a long time. The base record carries the certificate link, creator
 * and withdrawal types, the status, the amount, the time and the account. Every method is a plain
 * getter or setter, so the step list and the base object can each be null.
 */
package com.dm.kkdm.bean;

import java.util.List;

/**
 * One withdrawal in detail.
 */
public class WithdrawDetailsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Its progress steps and its base record.
     */
    public static class DataBean {
        /**
         * Nothing here sorts the steps or checks their times, so they keep the order in which they
         * were set.
         */
        private List<ProgressBean> progress;
        /**
         * Separate from progress, so the overall status here and the step statuses are not tied
         * together by this class.
         */
        private BaseBean base;

        public List<ProgressBean> getProgress() {
            return progress;
        }

        public void setProgress(List<ProgressBean> progress) {
            this.progress = progress;
        }

        public BaseBean getBase() {
            return base;
        }

        public void setBase(BaseBean base) {
            this.base = base;
        }

        /**
         * One progress step.
         */
        public static class ProgressBean {
            private String name;
            /**
             * An int per step with no fixed range here; an absent value gives 0.
             */
            private int status;
            /**
             * A long time value; 0 when absent, which would read as the epoch if formatted as
             * milliseconds.
             */
            private long time;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public long getTime() {
                return time;
            }

            public void setTime(long time) {
                this.time = time;
            }
        }

        /**
         * The withdrawal record.
         */
        public static class BaseBean {
            /**
             * A string that may be null when no certificate exists.
             */
            private String withdrawCertUrl;
            /**
             * An int type code, not checked against any set of values.
             */
            private int creatorType;
            /**
             * Stored as a String, so leading zeros or long ids survive unchanged.
             */
            private String transactionId;
            /**
             * A long number of cents: 5000 means 50.00.
             */
            private long withdrawAmount;
            /**
             * The same int codes as WithdrawRecordBean's withdrawType, but nothing here checks
             * them.
             */
            private int withdrawType;
            /**
             * An int code with no message beside it, unlike the record list, which carries
             * withdrawStatusMsg.
             */
            private int withdrawStatus;
            /**
             * A long time value; 0 when absent.
             */
            private long withdrawTime;
            /**
             * A plain string, shown as received.
             */
            private String withdrawAcc;

            public String getWithdrawCertUrl() {
                return withdrawCertUrl;
            }

            public void setWithdrawCertUrl(String withdrawCertUrl) {
                this.withdrawCertUrl = withdrawCertUrl;
            }

            public int getCreatorType() {
                return creatorType;
            }

            public void setCreatorType(int creatorType) {
                this.creatorType = creatorType;
            }

            public String getTransactionId() {
                return transactionId;
            }

            public void setTransactionId(String transactionId) {
                this.transactionId = transactionId;
            }

            public long getWithdrawAmount() {
                return withdrawAmount;
            }

            public void setWithdrawAmount(long withdrawAmount) {
                this.withdrawAmount = withdrawAmount;
            }

            public int getWithdrawType() {
                return withdrawType;
            }

            public void setWithdrawType(int withdrawType) {
                this.withdrawType = withdrawType;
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

            public String getWithdrawAcc() {
                return withdrawAcc;
            }

            public void setWithdrawAcc(String withdrawAcc) {
                this.withdrawAcc = withdrawAcc;
            }
        }
    }
}
