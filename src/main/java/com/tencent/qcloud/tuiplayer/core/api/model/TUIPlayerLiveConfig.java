/*
 * Holds a live cache window with defaults of 1.0 and 5.0 seconds. Only getters exist, so these
 * defaults are always the values read.
 */
package com.tencent.qcloud.tuiplayer.core.api.model;

/**
 * 直播配置对象：播放器缓存的最小、最大时长（秒），交给直播播放器的 setCacheParams
 */
public class TUIPlayerLiveConfig {

    private float cacheMinTime = 1.0f;
    private float cacheMaxTime = 5.0f;

    public float getCacheMinTime() {
        return cacheMinTime;
    }

    public float getCacheMaxTime() {
        return cacheMaxTime;
    }
}
