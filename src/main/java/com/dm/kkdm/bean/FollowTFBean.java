package com.dm.kkdm.bean;

/**
 * Reply to the follow check: data is true when the creator is followed.
 */
public class FollowTFBean {
    /**
     * Stays false when the reply omits data, which reads the same as not followed.
     */
    private boolean data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
