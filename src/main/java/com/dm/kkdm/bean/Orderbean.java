/*
 * Carries the reply to creating an order as one nested object with a long id and a string number.
 */
package com.dm.kkdm.bean;

/**
 * Reply to creating an order.
 */
public class Orderbean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The new order, unpaid.
     */
    public static class DataBean {
        /**
         * orderId and orderNo are separate fields that nothing keeps in step; orderId reads 0 and
         * orderNo null until set.
         */
        private long orderId;
        private String orderNo;

        public long getOrderId() {
            return orderId;
        }

        public void setOrderId(long orderId) {
            this.orderId = orderId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }
    }
}
