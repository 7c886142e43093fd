package com.tencent.qcloud.tuiplayer.core.player;

/**
 * 播放器事件监听基类，点播为 {@link com.tencent.qcloud.tuiplayer.core.api.ui.player.TUIVodObserver}，
 * 直播为 {@link com.tencent.qcloud.tuiplayer.core.api.ui.player.TUILiveObserver}
 */
public interface ITUIBasePlayerObserver {

    /**
     * 播放暂停
     */
    void onPlayPause();

    /**
     * 播放停止
     */
    void onPlayStop();
}
