package com.dm.kkdm.bean;

/**
 * Reply to posting a reply: data is the new reply's id.
 */
public class ReplyConmentBean {
    /**
     * Stays 0 if the reply omits data. An int, unlike the long series ids.
     */
    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
