/*
 * Provides a deprecated, VOD-only layer base that adds player access and empty defaults for every
 * video-view and VOD observer callback. Player access walks from layer to manager to video view to
 * controller to player, and a missing link at any step yields null. The final
 * onPlayerControllerBind and onPlayerControllerUnBind add or remove this layer as a player
 * observer on the controller and then call the overridable onControllerBind or onControllerUnBind.
 * Subclasses therefore receive VOD events between those two hooks without registering themselves.
 */
package com.tencent.qcloud.tuiplayer.core.api.ui.view;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerController;
import com.tencent.qcloud.tuiplayer.core.api.anno.TUIRenderModeParam;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIFileVideoInfo;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIVideoSource;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIPlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIVodPlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.TUIVodObserver;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.vod.TUIVodViewListener;
import com.tencent.qcloud.tuiplayer.core.delegate.player.ITUIPlayerControllerApi;
import com.tencent.qcloud.tuiplayer.core.tools.TUIPlayerLog;
import com.tencent.rtmp.TXTrackInfo;

import java.util.List;

/**
 * 仅包含点播相关能力的Layer，如需使用直播相关能力或二次定制，请使用 {@link ITUILayer}<br/>
 * <p>
 * 1. android子类实现仅需要将自己的子View通过 {@link #createView(ViewGroup)} 返回，外层由播放器帮忙插入到list的container view中。<br/>
 * 2. 播放器事件回调（比如：进度回调，错误回调等...）。<br/>
 * 3. 子类实现层的业务逻辑，持有player，进行播放时的能力使用。
 */
@Deprecated
public abstract class TUIBaseLayer extends ITUILayer implements TUIVodViewListener, TUIVodObserver {
    private static final String TAG = "TUIBaseLayer";

    /**
     * @deprecated 使用 getPlayerController().getPlayer()
     */
    @Deprecated
    public ITUIPlayer getPlayer() {
        // Returns null when the layer is unbound, has no video view or has no controller. The cast
        // to ITUIPlayer is unchecked.
        ITUIPlayerControllerApi controller = getPlayerController();
        if (controller != null) {
            return (ITUIPlayer) controller.getPlayer();
        }
        return null;
    }

    /**
     * 获取当前层绑定的controller
     */
    public TUIPlayerController getPlayerController() {
        ITUIVideoView videoView = getVideoView();
        if (videoView != null) {
            return videoView.getController();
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
        // Tries the player first, then the manager's strategy, then the constant 1. For example, a
        // layer whose manager is bound but whose video view has no controller yet gets the
        // strategy's mode. getPlayer walks the whole chain again on each call.
        if (getPlayer() != null) {
            return getPlayer().getRenderMode();
        }
        if (mLayerManger != null) {
            return mLayerManger.getStrategy().getRenderMode();
        }
        return 1;
    }

    /**
     * 获取此Layer所在的 {@link TUIBaseVideoView}
     */
    public TUIBaseVideoView getVideoView() {
        if (mLayerManger != null) {
            return mLayerManger.getVideoView();
        }
        return null;
    }

    @Override
    public boolean isShowing() {
        return mLayerManger != null && mIsShow;
    }

    /**
     * Runs after the layer has been added as a player observer, so VOD events from this controller
     * can already reach it.
     */
    public void onControllerBind(TUIPlayerController controller) {

    }

    /**
     * Runs after the layer has been removed as a player observer.
     */
    public void onControllerUnBind(TUIPlayerController controller) {

    }

    @Override
    public void onBindData(TUIVideoSource source) {

    }

    /**
     * 播放器开始 重试
     */
    @Override
    public void onRetryConnect(int errorId, Bundle bundle) {
    }

    /**
     * 播放器发生错误
     *
     * @param errorId 错误码
     * @param message 错误信息
     */
    public void onError(int errorId, String message) {
    }

    @Override
    public void onError(int errorId, String message, Bundle bundle) {
        // Forwards to the two-argument overload and drops the bundle, so subclasses may override
        // either one. Overriding this version without calling super means the two-argument version
        // is no longer called.
        onError(errorId, message);
    }

    @Override
    public void onExtInfoChanged(TUIVideoSource source) {

    }

    /**
     * 播放器通知层销毁当前，释放当前所有东西
     */
    @Override
    public void onShortVideoDestroyed() {

    }

    /**
     * 播放器通知层回收当前，播放器内部进行复用，业务层可以不处理。
     */
    @Override
    public void onViewRecycled(TUIBaseVideoView view) {

    }

    /**
     * 点播文件信息数据
     */
    @Override
    public void onRecFileVideoInfo(TUIFileVideoInfo info) {

    }

    /**
     * 点播开始
     */
    @Override
    public void onPlayBegin() {
    }

    /**
     * 点播准备
     */
    @Override
    public void onPlayPrepare() {
    }

    /**
     * 点播加载完毕
     */
    @Override
    public void onPlayLoadingEnd() {
    }

    /**
     * 点播正在加载
     */
    @Override
    public void onPlayLoading() {
    }

    /**
     * 点播更新
     */
    @Override
    public void onPlayProgress(long current, long total, long playable) {
    }

    /**
     * 点播首帧渲染
     */
    @Override
    public void onFirstFrameRendered() {
    }

    /**
     * 点播暂停
     */
    @Override
    public void onPlayPause() {
    }

    /**
     * 点播停止
     */
    @Override
    public void onPlayStop() {
    }

    /**
     * 点播结束
     */
    @Override
    public void onPlayEnd() {
    }

    /**
     * 点播播放信息
     */
    @Override
    public void onPlayEvent(ITUIVodPlayer player, int event, Bundle param) {
    }

    /**
     * 点播分辨率切换
     */
    @Override
    public void onResolutionChanged(long width, long height) {
    }

    /**
     * 点播seek时间
     */
    @Override
    public void onSeek(float offsetMs) {
    }

    /**
     * 点播获取所有视频轨信息
     */
    @Override
    public void onRcvTrackInformation(List<TXTrackInfo> info) {
    }

    /**
     * 点播获取所有音轨信息
     */
    @Override
    public void onRcvAudioTrackInformation(List<TXTrackInfo> info) {
    }

    /**
     * 点播获取所有字幕信息
     */
    @Override
    public void onRcvSubTitleTrackInformation(List<TXTrackInfo> info) {
    }

    /**
     * 点播首个I帧获取
     */
    @Override
    public void onRcvFirstIframe() {
    }

    /**
     * 点播层绑定播放器开始回调
     */
    @Override
    public final void onPlayerControllerBind(TUIPlayerController controller) {
        TUIPlayerLog.v(TAG, "onPlayerControllerBind,tag:" + tag());
        // Registering before the hook runs means the subclass hook sees a controller that already
        // delivers events to this layer.
        controller.addPlayerObserver(this);
        onControllerBind(controller);
    }

    /**
     * 点播层解绑播放器回调
     */
    @Override
    public final void onPlayerControllerUnBind(TUIPlayerController controller) {
        TUIPlayerLog.v(TAG, "onPlayerControllerUnBind,tag:" + tag());
        // Removal comes before the hook, mirroring the bind order.
        controller.removePlayerObserver(this);
        onControllerUnBind(controller);
    }

    /**
     * 如果需要Layer放到container中，在这个实现中创建。
     */
    @Override
    public abstract View createView(ViewGroup parent);

    /**
     * 为Layer的唯一id。<br/>
     * 不可重复；<br/>
     * 不可返回null/空字符串
     */
    @Override
    public abstract String tag();
}
