/*
 * Live player event callbacks, each taking the ITUILivePlayer that raised it, so one observer can
 * serve several players. It extends the shared base observer. The events cover connection and
 * loading, playing, errors and warnings, local recording, raw audio and video frames, volume, SEI
 * messages, snapshots, statistics, stream switches and resolution changes.
 */
package com.tencent.qcloud.tuiplayer.core.api.ui.player;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.tencent.live2.V2TXLiveDef;
import com.tencent.qcloud.tuiplayer.core.player.ITUIBasePlayerObserver;

/**
 * 直播播放器事件回调，每个回调都带上发出事件的播放器
 */
public interface TUILiveObserver extends ITUIBasePlayerObserver {

    void onAudioLoading(ITUILivePlayer player, Bundle extraInfo);

    void onAudioPlaying(ITUILivePlayer player, boolean firstPlay, Bundle extraInfo);

    void onConnected(ITUILivePlayer player, Bundle extraInfo);

    void onError(ITUILivePlayer player, int errorCode, String errorMsg, Bundle extraInfo);

    /**
     * The three record callbacks report a storage or record path; begin and complete also carry an
     * errorCode, while recording carries elapsed milliseconds.
     */
    void onLocalRecordBegin(ITUILivePlayer player, int errorCode, String storagePath);

    void onLocalRecordComplete(ITUILivePlayer player, int errorCode, String recordPath);

    void onLocalRecording(ITUILivePlayer player, long durationMs, String storagePath);

    void onPlayoutAudioFrame(ITUILivePlayer player, V2TXLiveDef.V2TXLiveAudioFrame audioFrame);

    void onPlayoutVolumeUpdate(ITUILivePlayer player, int volume);

    /**
     * data holds the raw SEI payload bytes for the given payloadType.
     */
    void onReceiveSeiMessage(ITUILivePlayer player, int payloadType, byte[] data);

    void onRenderVideoFrame(ITUILivePlayer player, V2TXLiveDef.V2TXLiveVideoFrame videoFrame);

    void onSnapshotComplete(ITUILivePlayer player, Bitmap image);

    void onStatisticsUpdate(ITUILivePlayer player, V2TXLiveDef.V2TXLivePlayerStatistics statistics);

    void onStreamSwitched(ITUILivePlayer player, String url, int code);

    void onVideoLoading(ITUILivePlayer player, Bundle extraInfo);

    void onVideoPlaying(ITUILivePlayer player, boolean firstPlay, Bundle extraInfo);

    /**
     * Gives the new video width and height whenever the stream's resolution changes.
     */
    void onVideoResolutionChanged(ITUILivePlayer player, int width, int height);

    void onWarning(ITUILivePlayer player, int warningCode, String warningMsg, Bundle extraInfo);
}
