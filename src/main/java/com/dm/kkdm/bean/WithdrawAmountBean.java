/*
 * Wraps the creator type and the withdrawable balance as two plain number fields.
 */
package com.dm.kkdm.bean;

/**
 * Withdrawable balance.
 */
public class WithdrawAmountBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * creatorType 1 is a person, 2 a company; amounts are in cents.
     */
    public static class DataBean {
        private int creatorType;
        /**
         * A long number of cents: 12345 means 123.45, and 12345 / 100 in long math gives 123,
         * dropping the 45.
         */
        private long withdrawAmount;

        public int getCreatorType() {
            return creatorType;
        }

        public void setCreatorType(int creatorType) {
            this.creatorType = creatorType;
        }

        public long getWithdrawAmount() {
            return withdrawAmount;
        }

        public void setWithdrawAmount(long withdrawAmount) {
            this.withdrawAmount = withdrawAmount;
        }
    }
}
