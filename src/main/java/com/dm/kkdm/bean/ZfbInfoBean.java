package com.dm.kkdm.bean;

/**
 * Alipay authorisation reply: data is the auth string handed to the Alipay SDK.
 */
public class ZfbInfoBean {
    /**
     * Passed on as one string and not parsed here; null when the reply has none.
     */
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
