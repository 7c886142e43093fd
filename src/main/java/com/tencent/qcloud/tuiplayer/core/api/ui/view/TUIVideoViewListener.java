package com.tencent.qcloud.tuiplayer.core.api.ui.view;

/**
 * 视频小窗 {@link TUIBaseVideoView} 的事件监听
 */
public interface TUIVideoViewListener {

    /**
     * 短视频列表销毁
     */
    void onShortVideoDestroyed();

    /**
     * 小窗被回收
     */
    void onViewRecycled(TUIBaseVideoView view);
}
