package com.tencent.qcloud.tuiplayer.core;

import com.tencent.qcloud.tuiplayer.core.preload.TUIVideoDataHolder;

/**
 * 播放数据变化回调接口（供预加载使用）
 */
public interface PreloadCallback {

    /**
     * 数据追加或插入回调
     *
     * @param holder 播放数据持有者
     */
    void onDataAdded(TUIVideoDataHolder holder);

    /**
     * 数据重新设置回调
     *
     * @param holder 播放数据持有者
     */
    void onDataSet(TUIVideoDataHolder holder);

    /**
     * 数据删除回调
     *
     * @param holder 播放数据持有者
     */
    void onDataRemoved(TUIVideoDataHolder holder);

    /**
     * 数据清空回调
     *
     * @param holder 播放数据持有者
     */
    void onDataCleared(TUIVideoDataHolder holder);
}
