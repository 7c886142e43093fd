package com.tencent.qcloud.tuiplayer.core;

/**
 * 直播状态。LivePlayerImpl2 按声明顺序比较状态：从 START 到 ERROR 之前为流已打开，
 * LOADING 及之前尚无声音输出，PLAYING 及之前仍可修改自动播放。
 */
public enum LiveStatus {
    /**
     * 未播放
     */
    TUI_LIVE_STATUS_IDLE,

    /**
     * 开始播放
     */
    TUI_LIVE_STATUS_START,

    /**
     * 已连接
     */
    TUI_LIVE_STATUS_CONNECT,

    /**
     * 加载中
     */
    TUI_LIVE_STATUS_LOADING,

    /**
     * 播放中
     */
    TUI_LIVE_STATUS_PLAYING,

    /**
     * 暂停播放
     */
    TUI_LIVE_STATUS_PAUSED,

    /**
     * 播放错误
     */
    TUI_LIVE_STATUS_ERROR,

    /**
     * 播放停止
     */
    TUI_LIVE_STATUS_STOPPED,
}
