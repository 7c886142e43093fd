package com.tencent.qcloud.tuiplayer.core;

import com.tencent.qcloud.tuiplayer.core.api.model.TUILiveSource;

/**
 * Callbacks about the live source and about the start state of playback.
 */
public interface LiveConfigListener extends PlayerAttachable {
    /**
     * 直播源更变
     */
    void onLiveSourceChanged(TUILiveSource liveSource);

    /**
     * 直播播放开始
     */
    void onStartChanged(boolean startPlay);
}
