package com.tencent.qcloud.tuiplayer.core;

import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIBasePlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.ITUIVideoView;

/**
 * 播放器控制器委托接口
 * 抽象 PlayerBinder 对外暴露的操作，供 PlayerControllerImpl 委托调用
 */
public interface PlayerControllerDelegate {

    /**
     * 绑定播放控制器（委托版本）
     *
     * @param videoView 视频视图接口实例
     * @param player    播放器实例
     * @param bindKey   绑定键
     */
    void bindDelegate(ITUIVideoView videoView, ITUIBasePlayer player, String bindKey);

    /**
     * 预绑定播放控制器（委托版本）
     *
     * @param videoView 视频视图接口实例
     * @param player    播放器实例
     * @param bindKey   绑定键
     */
    void preBindDelegate(ITUIVideoView videoView, ITUIBasePlayer player, String bindKey);

    /**
     * 开始播放（委托版本）
     *
     * @param needToPause 是否需要暂停
     */
    int startDelegate(boolean needToPause);

    /**
     * 解绑播放控制器（委托版本）
     */
    void unbindDelegate();

    /**
     * 释放播放控制器资源（委托版本）
     */
    void releaseDelegate();

    /**
     * 配置变更回调接口
     *
     * @param configManager 播放配置
     */
    void onConfigChanged(PlayerConfigManager configManager);

}
