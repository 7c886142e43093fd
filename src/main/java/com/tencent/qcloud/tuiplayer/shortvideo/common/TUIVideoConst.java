package com.tencent.qcloud.tuiplayer.shortvideo.common;

/**
 * 短视频组件常量
 */
public class TUIVideoConst {

    /**
     * 页面切换的原因
     */
    public enum PageChangeType {
        /**
         * 数据变化引起
         */
        BY_DATA_CHANGED,
        /**
         * 调用 startPlayIndex 引起
         */
        BY_METHOD,
        /**
         * 列表循环播放引起
         */
        BY_LIST_LOOP,
        /**
         * 用户滑动引起
         */
        BY_USER
    }
}
