/*
 * A write-only bitrate entry: four int fields set one by one through setters, with no getters and
 * no validation here.
 */
package com.tencent.qcloud.tuiplayer.core.api.model;

/**
 * 点播支持的一档码率：序号、宽高与码率
 */
public class TUIPlayerBitrateItem {

    private int index;
    private int width;
    private int height;
    private int bitrate;

    public void setIndex(int index) {
        this.index = index;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }
}
