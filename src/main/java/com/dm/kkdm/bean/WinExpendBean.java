/*
 * Holds one page of recharge rows plus a total record count. Each row has a title, an order id, a
 * price string, a millisecond creation time and an int type.
 */
package com.dm.kkdm.bean;

import java.util.List;

/**
 * One page of recharge records.
 */
public class WinExpendBean {
    private List<DataBean> data;
    /**
     * An absent count reads as 0, and it is stored apart from data.size().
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
     * One recharge; type 1 is VIP, any other coins.
     */
    public static class DataBean {
        private String title;
        private String orderId;
        /**
         * A String, unlike the int and long amounts in other replies, so it is shown as given and
         * may be null.
         */
        private String price;
        /**
         * A long, because millisecond times overflow int.
         */
        private long createTime;
        /**
         * Since only 1 is tested for VIP, an absent value of 0 falls into the coins branch.
         */
        private int type;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
