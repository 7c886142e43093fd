/*
 * Model for a live-stream source: holds the play URL, the cover URL, a live config object and an
 * auto-play flag. It extends the shared source base that carries ext info and observer
 * notification. Getters and setters read and write these fields directly, and only the config
 * getter creates a value on demand.
 */
package com.tencent.qcloud.tuiplayer.core.api.model;

/**
 * 直播播放Source模型
 */
public class TUILiveSource extends TUIPlaySource {

    private String       mUrl;
    private String       mCoverPictureUrl;
    /**
     * Starts non-null, but setLiveConfig may store null, in which case getLiveConfig builds and
     * keeps a fresh default config.
     */
    private TUIPlayerLiveConfig mLiveConfig = new TUIPlayerLiveConfig();

    /**
     * 是否自动播放
     *
     */
    @Deprecated
    public boolean isAutoPlay = true;

    /**
     * 获得封面地址
     *
     * @return 封面地址
     */
    public String getCoverPictureUrl() {
        return mCoverPictureUrl;
    }

    /**
     * 获得播放源配置对象
     *
     * @return 配置对象
     */
    public final TUIPlayerLiveConfig getLiveConfig() {
        if (null == mLiveConfig) {
            mLiveConfig = new TUIPlayerLiveConfig();
        }
        return mLiveConfig;
    }

    /**
     * 获得播放地址
     *
     * @return 播放地址
     */
    public String getUrl() {
        return mUrl;
    }

    /**
     * Reads the same public deprecated field that callers may also assign directly, so both routes
     * see one value, defaulting to true.
     */
    public boolean isAutoPlay() {
        return isAutoPlay;
    }

    /**
     * 设置{@link #isAutoPlay()}
     *
     * @param autoPlay true：自动播放，false：手动调用播放
     */
    public void setAutoPlay(boolean autoPlay) {
        isAutoPlay = autoPlay;
    }

    /**
     * 设置封面地址
     *
     * @param coverPictureUrl 封面地址
     */
    public void setCoverPictureUrl(String coverPictureUrl) {
        mCoverPictureUrl = coverPictureUrl;
    }

    /**
     * 设置播放源配置对象
     *
     * @param liveConfig 播放源配置对象
     */
    public final void setLiveConfig(TUIPlayerLiveConfig liveConfig) {
        mLiveConfig = liveConfig;
    }

    /**
     * 设置播放地址
     *
     * @param url 播放地址
     */
    public void setUrl(String url) {
        mUrl = url;
    }
}
