package com.tencent.qcloud.tuiplayer.core;

import com.tencent.qcloud.tuiplayer.core.api.anno.TUISRModeParam;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIFileVideoInfo;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIVideoSource;

/**
 * 播放器通用功能
 */
public interface TUIPlayerControl extends PlayerAttachable {

    /**
     * 销毁播放器
     */
    void releasePlayer();

    /**
     * 设置最大重试次数
     *
     * @param count 最大重试次数
     */
    void setMaxRetryCount(int count);

    /**
     * 预加载信息缓存
     */
    void setPreloadFileInfo(TUIFileVideoInfo info);

    /**
     * 预播放
     *
     * @param model 视频信息
     */
    void checkPrePlay(TUIVideoSource model);

    /**
     * 设置控码率策略
     */
    void setResolutionSelector(ResolutionController controller);

    /**
     * 自定义文件解析策略
     */
    void setFileHandler(PlaySourceHolder holder);


    /**
     * 获取播放器当前状态
     * @return 播放器状态
     */
    PlayerState getPlayerState();

    /**
     * 设置视频增强模式
     *
     * @param srMode 增强模式
     */
    void setSRMode(@TUISRModeParam int srMode);

    /**
     * 清理可复用子播放器的缓存
     */
    void clearCache();

    /**
     * Returns the current VideoStatus used as this player's config snapshot.
     */
    VideoStatus getPlayerConfig();

    /**
     * 初始化为可复用的播放器
     */
    void retainPlayer();
}
