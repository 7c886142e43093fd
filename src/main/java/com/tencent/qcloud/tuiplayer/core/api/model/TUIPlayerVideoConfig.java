/*
 * On-demand playback config that extends the player SDK's config with a preload buffer size, a
 * pre-download size and a resolution id, each starting at -1. The constructor turns on smooth
 * bitrate switching. Setting the resolution also passes it to the base class as the preferred
 * resolution.
 */
package com.tencent.qcloud.tuiplayer.core.api.model;

import com.tencent.rtmp.TXVodPlayConfig;

/**
 * 点播配置对象
 * 
 */
public class TUIPlayerVideoConfig extends TXVodPlayConfig {
    private        float mPreloadBufferSizeInMB = -1;
    private        long  mPreDownloadSize       = -1;
    private        long  mSwitchResolution      = -1;

    public TUIPlayerVideoConfig() {
        // Every new config, including the one a video source builds lazily, starts with smooth
        // bitrate switching on; callers can turn it off afterwards through the same base setter.
        setSmoothSwitchBitrate(true);
    }

    /**
     * 获得预下载大小，参考{@link #setPreDownloadSize(long)}
     *
     * @return 预下载大小
     */
    public long getPreDownloadSize() {
        return mPreDownloadSize;
    }

    /**
     * 获得预加载文件大小，参考{@link #setPreloadBufferSizeInMB(float)}
     *
     * @return 预加载文件大小
     */
    public float getPreloadBufferSizeInMB() {
        return mPreloadBufferSizeInMB;
    }

    /**
     * 获得当前播放的清晰度id，参考{@link #setSwitchResolution(long)}
     *
     * @return 清晰度id
     */
    public long getSwitchResolution() {
        return mSwitchResolution;
    }

    /**
     * 设置预下载大小，默认值-1
     *
     * @param preDownloadSize 预下载大小
     */
    public void setPreDownloadSize(long preDownloadSize) {
        mPreDownloadSize = preDownloadSize;
    }

    /**
     * 设置预加载文件大小
     *
     * @param mPreloadBufferSizeInMB 预加载文件大小
     */
    public void setPreloadBufferSizeInMB(float mPreloadBufferSizeInMB) {
        this.mPreloadBufferSizeInMB = mPreloadBufferSizeInMB;
    }

    /**
     * 设置当前播放的清晰度 id，同时作为首选清晰度传给播放配置
     * 
     * @param switchResolution 清晰度id
     */
    public void setSwitchResolution(long switchResolution) {
        this.mSwitchResolution = switchResolution;
        // Keeps the local copy and the base preferred resolution in step, so getSwitchResolution
        // reports what was handed to the SDK. Calling setPreferredResolution on the base directly
        // bypasses mSwitchResolution.
        setPreferredResolution(switchResolution);
    }
}
