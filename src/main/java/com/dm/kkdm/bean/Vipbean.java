/*
 * Models a payment menu holding two lists: packages to buy and the channels to pay with. A package
 * carries an id, a type, two label strings, an int price and a tag. A channel holds only its id.
 * Every method is a plain getter or setter, so either list may be null when absent.
 */
package com.dm.kkdm.bean;

import java.util.List;

/**
 * Payment menu: the packages and the payment channels.
 */
public class Vipbean {
    /**
     * Null when no menu object was set, and both lists below must be checked as well.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The packages and channels offered.
     */
    public static class DataBean {
        /**
         * Packages and channels are independent lists; nothing here links a package to a channel.
         */
        private List<PaymentListBean> paymentList;
        private List<PayTypeListBean> payTypeList;

        public List<PaymentListBean> getPaymentList() {
            return paymentList;
        }

        public void setPaymentList(List<PaymentListBean> paymentList) {
            this.paymentList = paymentList;
        }

        public List<PayTypeListBean> getPayTypeList() {
            return payTypeList;
        }

        public void setPayTypeList(List<PayTypeListBean> payTypeList) {
            this.payTypeList = payTypeList;
        }

        /**
         * One package; paymentType 1 is VIP, 2 is coins; price is in cents.
         */
        public static class PaymentListBean {
            private int id;
            /**
             * Only the values 1 and 2 are named, and the int accepts any other value unchecked.
             */
            private int paymentType;
            private String paymentName;
            /**
             * paymentTag and tag are two separate strings, and either may be null.
             */
            private String paymentTag;
            /**
             * Whole cents in an int, so 1990 means 19.90; in int math 1990 / 100 gives 19 and
             * drops the 90, so display needs 1990 / 100.0 or separate remainder handling.
             */
            private int price;
            private String tag;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getPaymentType() {
                return paymentType;
            }

            public void setPaymentType(int paymentType) {
                this.paymentType = paymentType;
            }

            public String getPaymentName() {
                return paymentName;
            }

            public void setPaymentName(String paymentName) {
                this.paymentName = paymentName;
            }

            public String getPaymentTag() {
                return paymentTag;
            }

            public void setPaymentTag(String paymentTag) {
                this.paymentTag = paymentTag;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }
        }

        /**
         * One payment channel: 5001 WeChat, 5002 Alipay.
         */
        public static class PayTypeListBean {
            /**
             * An int with no check against the named values, so an unknown id passes through.
             */
            private int payTypeId;

            public int getPayTypeId() {
                return payTypeId;
            }

            public void setPayTypeId(int payTypeId) {
                this.payTypeId = payTypeId;
            }
        }
    }
}
