package com.dm.kkdm.bean;

/**
 * Reply to posting a comment: data is the new comment's id.
 */
public class AddConmentBean {
    /**
     * An int id, the same type as CommentBean.DataBean.id.
     */
    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
