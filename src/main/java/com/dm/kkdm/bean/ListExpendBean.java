/*
 * Represents a page of spending records as a list of entries and a total count. Each entry pairs a
 * series name with an order id, a price and a time, all passed through untouched by plain
 * accessors.
 */
package com.dm.kkdm.bean;

import java.util.List;

/**
 * One page of coin spending records.
 */
public class ListExpendBean {
    private List<DataBean> data;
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
     * One spending.
     */
    public static class DataBean {
        private String seriesName;
        private String consumerOrderId;
        /**
         * Held as a whole int, so a fractional amount cannot be represented here.
         */
        private int orderPrice;
        /**
         * A long, stored as given; no method converts its unit or formats it.
         */
        private long orderTime;

        public String getSeriesName() {
            return seriesName;
        }

        public void setSeriesName(String seriesName) {
            this.seriesName = seriesName;
        }

        public String getConsumerOrderId() {
            return consumerOrderId;
        }

        public void setConsumerOrderId(String consumerOrderId) {
            this.consumerOrderId = consumerOrderId;
        }

        public int getOrderPrice() {
            return orderPrice;
        }

        public void setOrderPrice(int orderPrice) {
            this.orderPrice = orderPrice;
        }

        public long getOrderTime() {
            return orderTime;
        }

        public void setOrderTime(long orderTime) {
            this.orderTime = orderTime;
        }
    }
}
