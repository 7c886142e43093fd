// Stand-in for com.tencent.rtmp.TXVodPlayConfig of the LiteAV player SDK (not available here): it
// keeps the VOD play settings it is given.
package com.tencent.rtmp;

import java.util.HashMap;
import java.util.Map;

public class TXVodPlayConfig {

    private int connectRetryCount = 3;
    private int connectRetryInterval = 3;
    private boolean enableAccurateSeek = true;
    private Map<String, String> headers;
    private float maxBufferSize;
    private float maxPreloadSize;
    private int mediaType;
    private long preferredResolution;
    private int progressInterval;
    private boolean smoothSwitchBitrate;
    private Map<String, Object> extInfoMap = new HashMap<>();

    public void setConnectRetryCount(int count) {
        this.connectRetryCount = count;
    }

    public void setConnectRetryInterval(int interval) {
        this.connectRetryInterval = interval;
    }

    public void setEnableAccurateSeek(boolean enable) {
        this.enableAccurateSeek = enable;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setMaxBufferSize(float size) {
        this.maxBufferSize = size;
    }

    public void setMaxPreloadSize(float size) {
        this.maxPreloadSize = size;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setPreferredResolution(long resolution) {
        this.preferredResolution = resolution;
    }

    public long getPreferredResolution() {
        return preferredResolution;
    }

    public void setProgressInterval(int interval) {
        this.progressInterval = interval;
    }

    public void setSmoothSwitchBitrate(boolean smooth) {
        this.smoothSwitchBitrate = smooth;
    }

    public Map<String, Object> getExtInfoMap() {
        return extInfoMap;
    }
}
