package com.tencent.qcloud.tuiplayer.core;

import com.tencent.qcloud.tuiplayer.core.player.ITUIBasePlayerObserver;

/**
 * 播放器观察者注册器接口
 */
public interface PlayerObserverRegistry {

    /**
     * Add a player observer
     *
     * @param observer ITUIBasePlayerObserver
     */
    void addPlayerObserver(ITUIBasePlayerObserver observer);

    /**
     * Remove a player observer
     *
     * @param observer ITUIBasePlayerObserver
     */
    void removePlayerObserver(ITUIBasePlayerObserver observer);
}
