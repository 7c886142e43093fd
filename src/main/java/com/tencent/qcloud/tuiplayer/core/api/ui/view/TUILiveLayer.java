/*
 * Provides the base class for live-stream layers, parallel to the VOD base. Player access goes
 * from manager to video view to controller, and the player is cast to ITUILivePlayer; null is
 * returned where a link is missing. Three final entry points, for controller bind, player attach
 * and controller unbind, add or remove this layer as a player observer on the controller and then
 * call a matching overridable hook. Every live observer and view callback has an empty default, so
 * subclasses override only the ones they need.
 */
package com.tencent.qcloud.tuiplayer.core.api.ui.view;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.tencent.live2.V2TXLiveDef;
import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerController;
import com.tencent.qcloud.tuiplayer.core.api.anno.TUIRenderModeParam;
import com.tencent.qcloud.tuiplayer.core.api.model.TUILiveSource;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUILivePlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.TUILiveObserver;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.live.TUILiveViewListener;
import com.tencent.qcloud.tuiplayer.core.delegate.player.ITUIPlayerControllerApi;
import com.tencent.qcloud.tuiplayer.core.tools.TUIPlayerLog;

public abstract class TUILiveLayer extends ITUILayer implements TUILiveViewListener, TUILiveObserver {

    private static final String TAG = "TUILiveLayer";

    /**
     * 获取此Layer所在的 {@link TUIBaseVideoView}，请勿跨层操作
     */
    public TUIBaseVideoView getVideoView() {
        // Null until the layer is added to a manager and that manager is bound to a video view.
        if (mLayerManger != null) {
            return mLayerManger.getVideoView();
        }
        return null;
    }

    /**
     * 获取控制器，请勿跨层操作
     */
    public TUIPlayerController getPlayerController() {
        ITUIVideoView videoView = getVideoView();
        if (videoView != null) {
            return videoView.getController();
        }
        return null;
    }

    /**
     * 获取内部的播放器核心
     */
    protected ITUILivePlayer getPlayer() {
        ITUIPlayerControllerApi controller = getPlayerController();
        if (controller != null) {
            // The cast is unchecked, so a controller holding a non-live player throws
            // ClassCastException here.
            return (ITUILivePlayer) controller.getPlayer();
        }
        return null;
    }

    /**
     * 获取当前的渲染模式
     *
     * @return 播放器或策略中的渲染模式，都不可用时返回1
     */
    public @TUIRenderModeParam
    int getRenderMode() {
        // Tries the live player first, then the manager's strategy, then 1. For example, an
        // unbound layer has no manager, so it returns 1.
        if (getPlayer() != null) {
            return getPlayer().getRenderMode();
        }
        if (mLayerManger != null) {
            return mLayerManger.getStrategy().getRenderMode();
        }
        return 1;
    }

    @Override
    public final void onPlayerControllerBind(TUIPlayerController controller) {
        TUIPlayerLog.v(TAG, "onPlayerControllerBind,tag:" + tag());
        // Registration comes before the hook, so the subclass hook sees a controller that already
        // delivers live events to this layer.
        controller.addPlayerObserver(this);
        onControllerBind(controller);
    }

    @Override
    public final void onPlayerAttached(TUIPlayerController controller) {
        TUIPlayerLog.v(TAG, "onPlayerStartPrePlay,tag:" + tag());
        // Registering here too means a layer reached only through attachBinder still receives live
        // events.
        controller.addPlayerObserver(this);
        onControllerAttached(controller);
    }

    @Override
    public final void onPlayerControllerUnBind(TUIPlayerController controller) {
        TUIPlayerLog.v(TAG, "onPlayerControllerUnBind,tag:" + tag());
        // Removal comes before the hook, mirroring the bind order.
        controller.removePlayerObserver(this);
        onControllerUnBind(controller);
    }

    public void onControllerBind(TUIPlayerController controller) {

    }

    /**
     * Runs after the attach-time observer registration.
     */
    public void onControllerAttached(TUIPlayerController controller) {

    }

    public void onControllerUnBind(TUIPlayerController controller) {

    }

    /**
     * From here down, every live data, status, frame, recording and stream callback is a no-op
     * unless a subclass overrides it.
     */
    @Override
    public void onBindData(TUILiveSource source) {

    }

    @Override
    public void onExtInfoChanged(TUILiveSource source) {

    }

    @Override
    public void onError(ITUILivePlayer player, int code, String msg, Bundle extraInfo) {

    }

    @Override
    public void onWarning(ITUILivePlayer player, int code, String msg, Bundle extraInfo) {

    }

    @Override
    public void onVideoPlaying(ITUILivePlayer player, boolean firstPlay, Bundle extraInfo) {

    }

    @Override
    public void onVideoLoading(ITUILivePlayer player, Bundle extraInfo) {

    }

    @Override
    public void onVideoResolutionChanged(ITUILivePlayer player, int width, int height) {

    }

    @Override
    public void onAudioPlaying(ITUILivePlayer player, boolean firstPlay, Bundle extraInfo) {

    }

    @Override
    public void onAudioLoading(ITUILivePlayer player, Bundle extraInfo) {

    }

    @Override
    public void onRenderVideoFrame(ITUILivePlayer player, V2TXLiveDef.V2TXLiveVideoFrame videoFrame) {

    }

    @Override
    public void onPlayoutAudioFrame(ITUILivePlayer player, V2TXLiveDef.V2TXLiveAudioFrame audioFrame) {

    }

    @Override
    public void onStatisticsUpdate(ITUILivePlayer player, V2TXLiveDef.V2TXLivePlayerStatistics statistics) {

    }

    @Override
    public void onSnapshotComplete(ITUILivePlayer player, Bitmap image) {

    }

    @Override
    public void onLocalRecording(ITUILivePlayer player, long durationMs, String storagePath) {

    }

    @Override
    public void onLocalRecordComplete(ITUILivePlayer player, int errCode, String storagePath) {

    }

    @Override
    public void onLocalRecordBegin(ITUILivePlayer player, int errCode, String storagePath) {

    }

    @Override
    public void onPlayStop() {
    }

    @Override
    public void onPlayPause() {
    }

    @Override
    public void onConnected(ITUILivePlayer player, Bundle extraInfo) {

    }

    @Override
    public void onPlayoutVolumeUpdate(ITUILivePlayer player, int volume) {

    }

    @Override
    public void onReceiveSeiMessage(ITUILivePlayer player, int payloadType, byte[] data) {

    }

    @Override
    public void onStreamSwitched(ITUILivePlayer player, String reason, int code) {

    }
}
