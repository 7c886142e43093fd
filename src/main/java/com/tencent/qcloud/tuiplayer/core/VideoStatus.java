package com.tencent.qcloud.tuiplayer.core;

/**
 * 视频状态
 */
public enum VideoStatus {
    /**
     * 未播放任何视频
     */
    TUI_VIDEO_STATUS_IDLE,

    /**
     * 开始播放
     */
    TUI_VIDEO_STATUS_START,

    /**
     * 已准备
     */
    TUI_VIDEO_STATUS_PREPARED,

    /**
     * 加载中
     */
    TUI_VIDEO_STATUS_LOADING,

    /**
     * 加载结束
     */
    TUI_VIDEO_STATUS_LOADING_END,

    /**
     * 播放中
     */
    TUI_VIDEO_STATUS_PLAYING,

    /**
     * 暂停播放
     */
    TUI_VIDEO_STATUS_PAUSED,

    /**
     * 播放结束
     */
    TUI_VIDEO_STATUS_ENDED,

    /**
     * 播放错误
     */
    TUI_VIDEO_STATUS_ERROR,

    /**
     * 播放停止
     */
    TUI_VIDEO_STATUS_STOPPED,
}
