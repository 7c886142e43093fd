/*
 * Holds one mutable resolution value, starting at -1, with a plain getter and setter.
 */
package com.tencent.qcloud.tuiplayer.core;

/**
 * 保存自适应码率得出的清晰度，0 及以下表示尚未得出
 */
public class AutoBitrateHolder {

    private long resolution = -1L;

    public long getResolution() {
        return resolution;
    }

    public void setResolution(long resolution) {
        this.resolution = resolution;
    }
}
