package com.dm.kkdm.bean;

/**
 * Alipay prepay reply: data is the order string handed to the Alipay SDK.
 */
public class PaymentAlipaybean {
    /**
     * Null when the reply has no data. Pass it on unchanged.
     */
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
