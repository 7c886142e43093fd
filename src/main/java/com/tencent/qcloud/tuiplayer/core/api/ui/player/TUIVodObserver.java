package com.tencent.qcloud.tuiplayer.core.api.ui.player;

import android.os.Bundle;

import com.tencent.qcloud.tuiplayer.core.api.model.TUIFileVideoInfo;
import com.tencent.qcloud.tuiplayer.core.player.ITUIBasePlayerObserver;
import com.tencent.rtmp.TXTrackInfo;

import java.util.List;

/**
 * Callbacks for the VOD player; onPlayEvent passes the player so one observer can serve several
 * players.
 */
public interface TUIVodObserver extends ITUIBasePlayerObserver {

    /**
     * 播放错误回调
     *
     * @param errCode 错误码
     * @param errStr  错误描述
     * @param param   携带消息
     */
    void onError(int errCode, String errStr, Bundle param);

    /**
     * 第一帧画面到来
     *
     */
    void onFirstFrameRendered();

    /**
     * 播放开始
     */
    void onPlayBegin();

    /**
     * 播放结束
     */
    void onPlayEnd();

    /**
     * 播放事件
     *
     * @param player   当前播放器的引用
     * @param event    事件id
     * @param extraMsg 携带消息
     */
    void onPlayEvent(ITUIVodPlayer player, int event, Bundle extraMsg);

    /**
     * 播放loading
     */
    void onPlayLoading();

    /**
     * 播放loading结束
     */
    void onPlayLoadingEnd();

    /**
     * 播放prepare
     */
    void onPlayPrepare();

    /**
     * 播放进度
     *
     * @param position         当前播放进度
     * @param duration         总播放时长
     * @param playableDuration 可播放的时长
     */
    void onPlayProgress(long position, long duration, long playableDuration);

    /**
     * 音轨信息回调
     */
    void onRcvAudioTrackInformation(List<TXTrackInfo> info);

    /**
     * 收到第一帧画面
     */
    void onRcvFirstIframe();

    /**
     * 字幕轨道信息回调
     */
    void onRcvSubTitleTrackInformation(List<TXTrackInfo> info);

    /**
     * 已废弃的回调
     */
    @Deprecated
    void onRcvTrackInformation(List<TXTrackInfo> info);

    /**
     * 视频文件信息回调
     *
     * @param videoInfo 视频信息
     */
    void onRecFileVideoInfo(TUIFileVideoInfo videoInfo);

    /**
     * 清晰度发生变化
     * @param resolutionWidth 视频宽
     * @param resolutionHeight 视频高
     */
    void onResolutionChanged(long resolutionWidth, long resolutionHeight);

    /**
     * 重连通知
     *
     * @param type      重连类型
     * @param extraInfo 携带消息
     */
    void onRetryConnect(int type, Bundle extraInfo);

    /**
     * seek完成
     *
     * @param position seek的位置
     */
    void onSeek(float position);
}
