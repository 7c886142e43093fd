package com.tencent.qcloud.tuiplayer.core;

/**
 * A saved playback position together with the cache key it belongs to.
 */
public class PlayerState {
    /**
     * This is 0 when no usable position was recorded.
     */
    private float recordTime;
    private String cacheKey;
    public float getRecordTime() {
        return recordTime;
    }

    public String getCacheKey(){
        return cacheKey;
    }
    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }
    public void setRecordTime(float recordTime){
        this.recordTime = recordTime;
    }
}
