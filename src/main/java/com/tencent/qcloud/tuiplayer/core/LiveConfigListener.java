package com.tencent.qcloud.tuiplayer.core;

import com.tencent.qcloud.tuiplayer.core.api.model.TUILiveSource;

/**
 * Pre-play of a live source, and whether playback starts by itself.
 */
public interface LiveConfigListener extends PlayerAttachable {
    /**
     * 预播放直播源
     */
    void checkPrePlay(TUILiveSource liveSource);

    /**
     * 设置是否自动播放
     */
    void setAutoPlay(boolean autoPlay);
}
