package com.dm.kkdm.bean;

/**
 * Reply to the order check.
 */
public class PayResultbean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * payStatus 1 means the order is paid.
     */
    public static class DataBean {
        /**
         * Stays 0 when missing. That is not 1, so the order reads as unpaid.
         */
        private int payStatus;

        public int getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }
    }
}
