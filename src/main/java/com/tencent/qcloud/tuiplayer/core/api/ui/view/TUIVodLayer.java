/*
 * Base for layers on a VOD video view. It reaches the controller through the layer manager's video
 * view and registers itself as a player observer when a controller is bound or a player is
 * attached, then unregisters on unbind. The final bind, attach and unbind methods do the
 * registration work and then call the overridable hooks onControllerBind, onPlayerAttached and
 * onControllerUnBind. Every observer and view callback is an empty default, so subclasses override
 * only what they need.
 */
package com.tencent.qcloud.tuiplayer.core.api.ui.view;

import android.os.Bundle;

import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerController;
import com.tencent.qcloud.tuiplayer.core.api.anno.TUIRenderModeParam;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIFileVideoInfo;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIVideoSource;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIVodPlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.TUIVodObserver;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.vod.TUIVodViewListener;
import com.tencent.qcloud.tuiplayer.core.delegate.player.ITUIPlayerControllerApi;
import com.tencent.qcloud.tuiplayer.core.tools.TUIPlayerLog;
import com.tencent.rtmp.TXTrackInfo;

import java.util.List;

public abstract class TUIVodLayer extends ITUILayer implements TUIVodViewListener, TUIVodObserver {
    private static final String TAG = "TUIVodLayer";

    /**
     * Returns null when there is no controller; otherwise it casts the controller's player to
     * ITUIVodPlayer, which throws ClassCastException for a player of another kind.
     */
    protected ITUIVodPlayer getPlayer() {
        ITUIPlayerControllerApi controller = getPlayerController();
        if (controller != null) {
            return (ITUIVodPlayer) controller.getPlayer();
        } else {
            return null;
        }
    }

    /**
     * 获取对应的播放器 Controller
     */
    public TUIPlayerController getPlayerController() {
        // Null whenever no layer manager is set, because getVideoView then returns null.
        ITUIVideoView videoView = getVideoView();
        if (videoView != null) {
            return videoView.getController();
        } else {
            return null;
        }
    }

    @TUIRenderModeParam
    public int getRenderMode() {
        // Lookup order is the live player's mode, then the layer manager strategy's mode, then 1
        // when neither exists; getPlayer is walked twice here.
        if (getPlayer() != null) {
            return getPlayer().getRenderMode();
        } else if (mLayerManger != null) {
            return mLayerManger.getStrategy().getRenderMode();
        }
        return 1;
    }

    /**
     * 获取对应的 VideoView
     */
    public TUIBaseVideoView getVideoView() {
        if (mLayerManger != null) {
            return mLayerManger.getVideoView();
        }
        return null;
    }

    @Override
    public void onBindData(TUIVideoSource videoSource) {
    }

    @Override
    public final void onControllerPlayerAttached(TUIPlayerController controller) {
        TUIPlayerLog.v(TAG, "onPlayerStartPrePlay,tag:" + tag());
        // The observer is registered before the hook runs, so the subclass starts receiving events
        // as soon as onPlayerAttached is called.
        controller.addPlayerObserver(this);
        onPlayerAttached((ITUIVodPlayer) controller.getPlayer());
    }

    /**
     * Hook called from onPlayerControllerBind after this layer has been added as an observer; the
     * default does nothing.
     */
    public void onControllerBind(TUIPlayerController controller) {

    }

    @Override
    public final void onPlayerControllerBind(TUIPlayerController controller) {
        TUIPlayerLog.v(TAG, "onPlayerControllerBind,tag:" + tag());
        controller.addPlayerObserver(this);
        onControllerBind(controller);
    }

    /**
     * Hook called after this layer has been removed as an observer, so no further player events
     * reach it.
     */
    public void onControllerUnBind(TUIPlayerController controller) {

    }

    @Override
    public final void onPlayerControllerUnBind(TUIPlayerController controller) {
        TUIPlayerLog.v(TAG, "onPlayerControllerUnBind,tag:" + tag());
        // Removal happens before the hook, so events stop before onControllerUnBind runs.
        controller.removePlayerObserver(this);
        onControllerUnBind(controller);
    }

    /**
     * This and the callbacks below are empty defaults, so an override does not need to call super.
     */
    @Override
    public void onError(int code, String message, Bundle extraInfo) {

    }

    @Override
    public void onExtInfoChanged(TUIVideoSource videoSource) {

    }

    @Override
    public void onFirstFrameRendered() {

    }

    @Override
    public void onPlayBegin() {

    }

    @Override
    public void onPlayEnd() {

    }

    @Override
    public void onPlayEvent(ITUIVodPlayer player, int event, Bundle param) {

    }

    /**
     * Receives the player already cast to ITUIVodPlayer by onControllerPlayerAttached.
     */
    public void onPlayerAttached(ITUIVodPlayer player) {

    }

    @Override
    public void onPlayLoading() {

    }

    @Override
    public void onPlayLoadingEnd() {

    }

    @Override
    public void onPlayPause() {

    }

    @Override
    public void onPlayPrepare() {

    }

    @Override
    public void onPlayProgress(long current, long duration, long playable) {

    }

    @Override
    public void onPlayStop() {

    }

    @Override
    public void onRcvAudioTrackInformation(List<TXTrackInfo> trackInfo) {

    }

    @Override
    public void onRcvFirstIframe() {

    }

    @Override
    public void onRcvSubTitleTrackInformation(List<TXTrackInfo> trackInfo) {

    }

    @Override
    @Deprecated
    public void onRcvTrackInformation(List<TXTrackInfo> trackInfo) {

    }

    @Override
    public void onRecFileVideoInfo(TUIFileVideoInfo videoInfo) {

    }

    @Override
    public void onResolutionChanged(long width, long height) {

    }

    @Override
    public void onRetryConnect(int code, Bundle param) {

    }

    @Override
    public void onSeek(float position) {

    }
}
