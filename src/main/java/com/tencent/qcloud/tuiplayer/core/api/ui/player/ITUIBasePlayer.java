/*
 * The player contract shared by on-demand and live players: playback control, mute, the render
 * target and the render mode.
 */
package com.tencent.qcloud.tuiplayer.core.api.ui.player;

import com.tencent.qcloud.tuiplayer.core.api.anno.TUIRenderModeParam;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.TUIVideoRenderView;

/**
 * 点播与直播播放器的公共能力
 */
public interface ITUIBasePlayer {

    /**
     * 获得当前渲染模式
     */
    @TUIRenderModeParam
    int getRenderMode();

    boolean isPlaying();

    void pause();

    /**
     * 恢复播放
     */
    void resumePlay();

    /**
     * 设置画面渲染的窗口
     */
    void setDisplayView(TUIVideoRenderView renderView);

    void setMute(boolean isMute);

    /**
     * renderMode should be one of the TUIRenderModeParam constants; that annotation has source
     * retention, so it is checked only by tooling, never at run time.
     */
    void setRenderMode(@TUIRenderModeParam int renderMode);

    void stop();

    /**
     * @param clearLastImg 是否清除最后一帧画面
     */
    void stop(boolean clearLastImg);
}
