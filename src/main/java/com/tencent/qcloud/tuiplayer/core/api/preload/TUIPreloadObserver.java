package com.tencent.qcloud.tuiplayer.core.api.preload;

import com.tencent.qcloud.tuiplayer.core.api.anno.TUIPreLoadState;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIVideoSource;

/**
 * 点播预加载状态监听，通过 {@link TUIPreloadApi#addObserver(TUIPreloadObserver)} 添加
 */
public interface TUIPreloadObserver {

    /**
     * @param source 预加载的点播源
     * @param state  预加载状态
     * @param taskId 预加载任务id
     */
    void onVodPreloadStatusChanged(TUIVideoSource source, @TUIPreLoadState int state, long taskId);
}
