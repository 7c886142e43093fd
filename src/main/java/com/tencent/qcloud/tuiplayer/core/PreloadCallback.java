package com.tencent.qcloud.tuiplayer.core;

import com.tencent.qcloud.tuiplayer.core.preload.TUIVideoDataHolder;

/**
 * 预加载回调接口
 */
public interface PreloadCallback {

    /**
     * 预加载开始回调
     *
     * @param holder 预加载数据持有者
     */
    void onPreloadStarted(TUIVideoDataHolder holder);

    /**
     * 预加载准备就绪回调
     *
     * @param holder 预加载数据持有者
     */
    void onPreloadReady(TUIVideoDataHolder holder);

    /**
     * 预加载失败回调
     *
     * @param holder 预加载数据持有者
     */
    void onPreloadFailed(TUIVideoDataHolder holder);

    /**
     * 预加载停止回调
     *
     * @param holder 预加载数据持有者
     */
    void onPreloadStopped(TUIVideoDataHolder holder);
}
