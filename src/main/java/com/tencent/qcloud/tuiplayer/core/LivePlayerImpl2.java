/*
 * Wraps one V2TXLivePlayer as an ITUILivePlayer. It keeps its own LiveStatus state next to the SDK
 * player and turns the SDK observer callbacks into status changes and LiveObserverList
 * notifications. startPlay and prePlay both go through startPlayInternal, which stops the previous
 * stream, starts the new URL, binds the stored render view and sets the status to START; pre-play
 * differs only in pausing audio first. SDK callbacks then move the status through LOADING, PLAYING
 * and CONNECT. The flags autoPlay, needToPause, startOnPrepare and muteOnPrepare are set ahead of
 * time and used up when onConnected or the first onVideoPlaying arrives. A render view can be
 * shared between players, so binding it takes ownership through the reuse handler, and resetPlayer
 * returns the instance to IDLE so it can be reused.
 */
package com.tencent.qcloud.tuiplayer.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.TextureView;

import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.live2.impl.V2TXLivePlayerImpl;
import com.tencent.qcloud.tuiplayer.core.api.model.TUILiveSource;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlayerLiveConfig;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUILivePlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.TUILiveObserver;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.TUIVideoRenderView;
import com.tencent.qcloud.tuiplayer.core.engine.ITUIPlayerReuseHandler;
import com.tencent.qcloud.tuiplayer.core.tools.StrategyHelper;
import com.tencent.qcloud.tuiplayer.core.tools.TUIPlayerLog;

import java.util.ArrayList;

/**
 * LivePlayerImpl2 - 直播播放器实现类
 *
 * <p>本类基于腾讯云V2TXLivePlayer SDK实现了直播播放功能。主要功能包括：</p>
 * <ul>
 *   <li>直播流播放控制（启动、暂停、停止）</li>
 *   <li>预播放能力（预加载src，快速切换播放）</li>
 *   <li>多路流切换</li>
 *   <li>画面渲染管理（渲染窗口复用、渲染模式切换）</li>
 *   <li>状态管理和事件回调（播放状态、网络状态、音视频消息）</li>
 *   <li>与配置管理器联动（实时配置更新支持）</li>
 * </ul>
 *
 * @see ITUILivePlayer
 * @see ITUIPlayerReuseHandler
 * @see LiveConfigListener2
 * @see LiveConfigListener
 */
public class LivePlayerImpl2 extends V2TXLivePlayerObserver implements ITUILivePlayer, ITUIPlayerReuseHandler,
        LiveConfigListener2, LiveConfigListener {

    private static final String TAG = "TUILivePlayerImpl";

    /**
     * 腾讯云V2TXLive播放器实例
     * 负责与底层SDK进行交互，处理实际的流媒体播放
     */
    private final V2TXLivePlayer livePlayer;

    /**
     * 播放器配置
     * 包含缓存策略等参数
     */
    private       TUIPlayerLiveConfig      config;

    /**
     * 当前播放状态
     * 初始为IDLE，表示播放器处于空闲状态
     */
    private LiveStatus        status          = LiveStatus.TUI_LIVE_STATUS_IDLE;

    /**
     * 网络状态持有者监听器
     * 用于转发播放统计数据
     */
    private NetStatusHolder statsListener;
    
    /**
     * 视频渲染视图
     * 用于显示直播画面
     */
    private TUIVideoRenderView        renderView;
    
    /**
     * 当前播放的视频源
     * 包含直播地址和相关信息
     */
    private TUILiveSource     source;

    /**
     * 观察者列表
     * 管理所有注册的播放事件观察者
     */
    private final LiveObserverList observers       = new LiveObserverList();
    
    /**
     * 是否需要暂停播放
     * 为true时在连接成功或首帧回调时暂停播放
     */
    private boolean           needToPause     = false;
    
    /**
     * 播放器标识
     */
    private final String      playerTag;
    
    /**
     * 视频分辨率宽度
     * 从onVideoResolutionChanged回调获取
     */
    private int               videoWidth;
    
    /**
     * 视频分辨率高度
     * 从onVideoResolutionChanged回调获取
     */
    private int               videoHeight;

    /**
     * 自动播放开关
     * true表示自动开始播放，false表示首帧后暂停，需要手动调用resumePlay
     */
    private boolean           autoPlay        = true;
    
    /**
     * 准备播放时是否静音
     * null表示不处理静音状态，true表示静音，false表示取消静音
     */
    private Boolean           muteOnPrepare   = null;
    
    /**
     * 连接后是否开始播放
     * 用于resumePlay时在连接成功后恢复播放
     */
    private boolean           startOnPrepare;

    /**
     * 开始播放的时间戳（毫秒）
     * 用于计算播放耗时
     */
    private long              startTimeMillis;

    /**
     * 视频填充模式
     * 控制画面如何适应渲染视图
     */
    private V2TXLiveDef.V2TXLiveFillMode fillMode = V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFit;

    /**
     * 构造函数
     *
     * <p>创建SDK播放器实例，并设置默认配置。</p>
     *
     * @param context 应用上下文，用于创建SDK播放器实例
     * @param tag     播放器标识
     */
    public LivePlayerImpl2(Context context, String tag) {
        livePlayer = new V2TXLivePlayerImpl(context);
        // Registers this instance as the SDK observer, which is how every on* callback at the end
        // of the class reaches it.
        livePlayer.setObserver(this);
        config = new TUIPlayerLiveConfig();
        playerTag = tag;
        // Pushes the default config's cache min and max times into the SDK, so a new player has
        // cache parameters even if setConfig is never called again.
        setConfig(config);
    }

    /**
     * Chooses between resuming and restarting. If StrategyHelper.isSameLiveSource says the source
     * is unchanged and the status is START, PLAYING, CONNECT, PAUSED or LOADING, it only calls
     * resumePlay. For the same source in any other status, or for a different or absent current
     * source, it turns autoPlay on and restarts through startPlayInternal without pre-play.
     */
    @Override
    public void startPlay(TUILiveSource model) {
        // A null model leaves current playback untouched.
        if (model == null) {
            return;
        }
        if (StrategyHelper.isSameLiveSource(model, source)) {
            if (status == LiveStatus.TUI_LIVE_STATUS_START || status == LiveStatus.TUI_LIVE_STATUS_PLAYING) {
                TUIPlayerLog.v(TAG, "player already handled start, called resumePlay to handle,"
                        + "mStatus:" + status + ",live:" + model.getUrl() + ",player:" + hashCode());
                resumePlay();
                return;
            }
            if (status == LiveStatus.TUI_LIVE_STATUS_CONNECT || status == LiveStatus.TUI_LIVE_STATUS_PAUSED
                    || status == LiveStatus.TUI_LIVE_STATUS_LOADING) {
                // 意味着连接成功，准备播放
                TUIPlayerLog.v(TAG, "player is ready, resume player,mStatus:" + status +
                        ",live:" + model.getUrl() + ",player:" + hashCode());
                resumePlay();
            } else {
                TUIPlayerLog.v(TAG, "player live source is equal, but not start, replay it,"
                        + "mStatus:" + status + ",live:" + model.getUrl() + ",player:" + hashCode());
                // setAutoPlay only takes effect while the status is at or before PLAYING in
                // LiveStatus order; otherwise the call is logged and autoPlay keeps its old value.
                setAutoPlay(true);
                startPlayInternal(model, false);
            }
        } else {
            TUIPlayerLog.v(TAG, "start new live,because origin model is null ,or model not equal,old:"
                    + source + ",live:" + model.getUrl() + ",player:" + hashCode());
            setAutoPlay(true);
            startPlayInternal(model, false);
        }
    }

    /**
     * 执行实际的播放启动
     *
     * <p>根据isPre参数决定是预播还是立即播放。</p>
     * <p>预播时先暂停音频。</p>
     *
     * @param model 直播数据源
     * @param isPre 是否为预播，true为预播，false为立即播放
     */
    private void startPlayInternal(TUILiveSource model, boolean isPre) {
        if (model != null) {
            // The source is recorded first, so a later resumePlay and the callback logs refer to
            // the new stream.
            source = model;
            // Clearing needToPause drops any pending pause that was meant for the previous stream.
            needToPause = false;
            updateStatus(LiveStatus.TUI_LIVE_STATUS_IDLE);
            // Whatever stream this SDK player was running is stopped before the new URL starts, so
            // switching sources always restarts the SDK player.
            livePlayer.stopPlay();
            if (!isPre) {
                TUIPlayerLog.w(TAG, "[noPrePlay]player is play directly, jump prePlay:" + source.getUrl()
                        + ",player:" + hashCode());
                // Video and audio are resumed explicitly because an earlier pause() or pre-play
                // may have left them paused on the SDK player.
                livePlayer.resumeVideo();
                livePlayer.resumeAudio();
            } else {
                TUIPlayerLog.w(TAG, "target prePlay, should pause first，" + "source:" +
                        source.getUrl() + ",player:" + hashCode());
                // Pre-play pauses only audio, so the preloaded stream is silent while video keeps
                // decoding. Audio comes back later through resumePlay or through onConnected when
                // startOnPrepare is set.
                livePlayer.pauseAudio();
            }
            livePlayer.startLivePlay(model.getUrl());
            // The render view is bound after startLivePlay. With no view the stream starts without
            // rendering, and setDisplayView binds the view later once the status is START or
            // beyond.
            if (renderView != null) {
                attachRenderView(renderView);
            } else {
                TUIPlayerLog.e(TAG, "start play met a null renderView, player:" + hashCode());
            }
            // Base time for the playCost value logged in onRenderVideoFrame.
            startTimeMillis = System.currentTimeMillis();
            // START is set last. resumePlay and setDisplayView use it to tell a stream that has
            // started but is not yet connected from a connected one.
            updateStatus(LiveStatus.TUI_LIVE_STATUS_START);
        } else {
            TUIPlayerLog.e(TAG, "startPlay receive a null model, invalid play, isPre:"
                    + isPre + ",player:" + hashCode());
        }
    }

    @Override
    public void stop() {
        // Defaults to clearing the last frame by detaching the render view.
        stop(true);
    }

    @Override
    public void stop(boolean needClearLastImg) {
        TUIPlayerLog.v(TAG, "called stop, needClearLastImg:" + needClearLastImg +
                ",player:" + hashCode());
        livePlayer.stopPlay();
        // When needClearLastImg is false the view stays bound to the SDK player, so the last frame
        // remains on screen.
        if (needClearLastImg && renderView != null) {
            TUIPlayerLog.v(TAG, "stop called setDisplayView to null ,player:" + hashCode());
            setDisplayView(null);
        }
        // All deferred intents (pending mute, pending resume, pending pause) are cleared so they
        // cannot act on a later stream's callbacks.
        muteOnPrepare = null;
        startTimeMillis = 0;
        startOnPrepare = false;
        needToPause = false;
        // STOPPED makes updateStatus notify observers through onPlayStop.
        updateStatus(LiveStatus.TUI_LIVE_STATUS_STOPPED);
    }

    @Override
    public void pause() {
        TUIPlayerLog.v(TAG, "called pause, player:" + hashCode());
        // The status is set before the SDK calls, and updateStatus sends onPlayPause to observers.
        updateStatus(LiveStatus.TUI_LIVE_STATUS_PAUSED);
        livePlayer.pauseAudio();
        livePlayer.pauseVideo();
    }

    @Override
    public void resumePlay() {
        TUIPlayerLog.v(TAG, "called resumePlay ,player:" + hashCode());
        // With no prior startPlay, prePlay or switchStream there is nothing to resume.
        if (source == null) {
            return;
        }
        // 空闲或已停止时需要重新开始播放
        if (isIdleOrStopped()) {
            startPlayInternal(source, false);
        } else if (status == LiveStatus.TUI_LIVE_STATUS_START) {
            // The stream has started but is not connected yet, so the SDK is left alone. The flags
            // make onConnected resume both tracks and stop the first frame from pausing playback.
            startTimeMillis = System.currentTimeMillis();
            startOnPrepare = true;
            needToPause = false;
            setAutoPlay(true);
        } else {
            // Any other status, such as CONNECT, LOADING or PAUSED, is treated as connected. Both
            // tracks resume at once, the status becomes PLAYING, and observers get an
            // onVideoPlaying with firstPlay false and an empty Bundle.
            startTimeMillis = System.currentTimeMillis();
            setAutoPlay(true);
            livePlayer.resumeVideo();
            livePlayer.resumeAudio();
            updateStatus(LiveStatus.TUI_LIVE_STATUS_PLAYING);
            observers.onVideoPlaying(this, false, new Bundle());
        }
    }

    @Override
    public void attachTo(NetStatusHolder listener) {
        // Only one holder is kept. onStatisticsUpdate forwards statistics to it, and resetPlayer
        // clears its listeners.
        statsListener = listener;
    }

    @Override
    public void checkPrePlay(TUILiveSource model) {
        // Delegates to prePlay, which skips the restart when the same source is already active.
        prePlay(model);
    }

    @Override
    public void setRenderMode(int mode) {
        TUIPlayerLog.v(TAG, "called setRenderMode:" + mode + ",player:" + hashCode());
        // Integer modes map as follows: 1 is Fit, 0 is Fill and 2 is ScaleFill. Any other value
        // keeps the previous fillMode, which is still reapplied to the SDK, while the raw value is
        // still passed to the render view.
        if (mode == 1) {
            fillMode = V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFit;
        } else if (mode == 0) {
            fillMode = V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFill;
        } else if (mode == 2) {
            fillMode = V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeScaleFill;
        }
        livePlayer.setRenderFillMode(fillMode);
        if (renderView != null) {
            renderView.setRenderMode(mode);
        }
    }

    @Override
    public int getRenderMode() {
        // Derived from fillMode, so after setRenderMode(5) this still returns the number for the
        // earlier mode.
        return toRenderMode(fillMode);
    }

    @Override
    public void setDisplayView(TUIVideoRenderView view) {  // 设置play view
        TUIPlayerLog.v(TAG, "called setDisplayView:" + view + ",player:" + hashCode());
        if (view != null) {
            // The view is replaced when it is a different object, or the same object marked
            // recycled. When the current view is null, the first test is already true, so
            // isRecycled is never called on null.
            if (renderView != view || renderView.isRecycled()) {
                renderView = view;
                view.setRenderMode(toRenderMode(fillMode));
            } else {
                TUIPlayerLog.v(TAG, "called setDisplayView conflict ,player:" + hashCode());
            }
            // The view is bound to the SDK only when the status is at or after START and before
            // ERROR in LiveStatus order. Earlier than that, startPlayInternal binds the stored
            // view when playback begins.
            if (status.compareTo(LiveStatus.TUI_LIVE_STATUS_START) >= 0
                    && status.compareTo(LiveStatus.TUI_LIVE_STATUS_ERROR) < 0) {
                attachRenderView(view);
            }
        } else {
            // A null view detaches: listeners on the old view are cleared and the SDK gets a null
            // TextureView.
            if (renderView != null) {
                renderView.clearRenderViewListener();
            }
            livePlayer.setRenderView((TextureView) null);
            renderView = null;
        }
    }

    @Override
    public void setConfig(TUIPlayerLiveConfig value) {
        TUIPlayerLog.v(TAG, "called setConfig:" + value + ",player:" + hashCode());
        // The config object is kept by reference. Only its cache min and max times reach the SDK,
        // and only during this call, so later edits to the object are not applied.
        config = value;
        livePlayer.setCacheParams(value.getCacheMinTime(), value.getCacheMaxTime());
    }

    @Override
    public TUIPlayerLiveConfig getConfig() {
        return config;
    }

    @Override
    public void addLiveObserver(TUILiveObserver observer) {
        observers.addObserver(observer);
    }

    @Override
    public ArrayList<V2TXLiveDef.V2TXLiveStreamInfo> getStreamList() {
        ArrayList<V2TXLiveDef.V2TXLiveStreamInfo> result = livePlayer.getStreamList();
        TUIPlayerLog.v(TAG, "called getStreamList,data:" + result + ",player:" + hashCode());
        return result;
    }

    @Override
    public void onLiveConfigChanged(PlayerConfigManager manager) {
        // Applies the strategy's render mode when the manager reports a change, and skips the call
        // when the mode already matches.
        int currentMode = toRenderMode(fillMode);
        int targetMode = manager.getLiveStrategy().getRenderMode();
        if (currentMode != targetMode) {
            setRenderMode(targetMode);
        }
    }

    @Override
    public void removeLiveObserver(TUILiveObserver observer) {
        observers.removeObserver(observer);
    }

    @Override
    public void prePlay(TUILiveSource model) {
        if (model == null) {
            return;
        }
        // A restart is skipped only when the same source is already past IDLE or STOPPED. Calling
        // prePlay twice with one source therefore starts it once, while a stopped player with that
        // source is pre-played again.
        if (StrategyHelper.isSameLiveSource(model, source) && !isIdleOrStopped()) {
            TUIPlayerLog.v(TAG, "prePlay already target, jump prePlay player:" + hashCode());
        } else {
            startPlayInternal(model, true);
        }
    }

    @Override
    public void resetPlayer() {
        // Returns the player to a blank, reusable state. It stops without clearing the view first,
        // mutes, detaches the view, drops all observers, net-status listeners and the source, and
        // ends in IDLE.
        TUIPlayerLog.v(TAG, "target resetPlayer ,player:" + hashCode());
        stop(false);
        // setMute either pauses audio at once or, if the status is at or before LOADING, stores
        // the request in muteOnPrepare for the next first video frame.
        setMute(true);
        needToPause = false;
        renderView = null;
        // Video is resumed so a later pre-play on this instance, which pauses only audio, does not
        // begin with video still paused from an earlier pause().
        livePlayer.resumeVideo();
        setDisplayView(null);
        observers.clearObservers();
        autoPlay = true;
        source = null;
        if (statsListener != null) {
            statsListener.clearListeners();
        }
        updateStatus(LiveStatus.TUI_LIVE_STATUS_IDLE);
    }

    @Override
    public boolean isPlaying() {
        TUIPlayerLog.v(TAG, "called isPlaying,mStatus:" + status + " player:" + hashCode());
        // Reports only the tracked status, which onVideoPlaying and resumePlay set to PLAYING; the
        // SDK is not queried.
        return status == LiveStatus.TUI_LIVE_STATUS_PLAYING;
    }

    @Override
    public V2TXLivePlayer getLivePlayer() {
        return livePlayer;
    }

    @Override
    public int setProperty(String key, Object value) {
        TUIPlayerLog.v(TAG, "called setProperty key:" + key + ",value:" + value + ", player:" + hashCode());
        return livePlayer.setProperty(key, value);
    }

    @Override
    public int switchStream(TUILiveSource model) {
        TUIPlayerLog.v(TAG, "called switchStream,model:" + model + ",player:" + hashCode());
        // A null model or empty URL returns -1 without touching the SDK. Otherwise the source is
        // replaced before switching, so later resumes and callback logs use the new URL, and the
        // SDK's return code is passed back.
        String url = "";
        if (model != null) {
            url = model.getUrl();
        }
        if (!TextUtils.isEmpty(url)) {
            source = model;
            return livePlayer.switchStream(url);
        }
        return -1;
    }

    @Override
    public void showDebugView(boolean isShow) {
        TUIPlayerLog.v(TAG, "called showDebugView,isShow:" + isShow + ",player:" + hashCode());
        livePlayer.showDebugView(isShow);
    }

    @Override
    public int setRenderRotation(V2TXLiveDef.V2TXLiveRotation rotation) {
        TUIPlayerLog.v(TAG, "called setRenderRotation,rotation:" + rotation + ",player:" + hashCode());
        return livePlayer.setRenderRotation(rotation);
    }

    @Override
    public int startLocalRecording(V2TXLiveDef.V2TXLiveLocalRecordingParams params) {
        TUIPlayerLog.v(TAG, "called startLocalRecording,params:" + params + ",player:" + hashCode());
        return livePlayer.startLocalRecording(params);
    }

    @Override
    public void stopLocalRecording() {
        TUIPlayerLog.v(TAG, "called stopLocalRecording, player:" + hashCode());
        livePlayer.stopLocalRecording();
    }

    @Override
    public int snapshot() {
        TUIPlayerLog.v(TAG, "called snapshot, player:" + hashCode());
        return livePlayer.snapshot();
    }

    @Override
    public void setMute(boolean isMute) {
        TUIPlayerLog.v(TAG, "called setMute:" + isMute + ",player:" + hashCode());
        // Up to LOADING in LiveStatus order, the request is stored in muteOnPrepare and applied at
        // the first video frame in onVideoPlaying. After that, audio is paused or resumed at once.
        // Muting works by pausing audio, not by changing volume.
        if (status.compareTo(LiveStatus.TUI_LIVE_STATUS_LOADING) <= 0) {
            muteOnPrepare = isMute;
        } else {
            if (isMute) {
                livePlayer.pauseAudio();
            } else {
                livePlayer.resumeAudio();
            }
        }
    }

    @Override
    public int setPlayoutVolume(int volume) {
        TUIPlayerLog.v(TAG, "called setPlayoutVolume,volume:" + volume + ",player:" + hashCode());
        return livePlayer.setPlayoutVolume(volume);
    }

    @Override
    public int enableReceiveSeiMessage(boolean enabled, int payloadType) {
        TUIPlayerLog.v(TAG, "called enableReceiveSeiMessage enable:" + enabled +
                ",payloadType:" + payloadType + ", player:" + hashCode());
        return livePlayer.enableReceiveSeiMessage(enabled, payloadType);
    }

    @Override
    public int enableVolumeEvaluation(int intervalMs) {
        TUIPlayerLog.v(TAG, "called enableVolumeEvaluation,value:" + intervalMs
                + ",player:" + hashCode());
        return livePlayer.enableVolumeEvaluation(intervalMs);
    }

    @Override
    public void setAutoPlay(boolean enable) {
        // autoPlay can only change while the status is at or before PLAYING. A false value is used
        // up by the first onVideoPlaying, which pauses playback and sets it back to true.
        if (status.compareTo(LiveStatus.TUI_LIVE_STATUS_PLAYING) <= 0) {
            autoPlay = enable;
        } else {
            TUIPlayerLog.w(TAG, "miss auto play opt, status is:" + status);
        }
    }

    /**
     * Copies SDK statistics into a Bundle under fixed keys for NetStatusHolder; null statistics
     * yield an empty Bundle.
     */
    private Bundle buildStatsBundle(V2TXLiveDef.V2TXLivePlayerStatistics statistics) {
        Bundle bundle = new Bundle();
        if (statistics != null) {
            bundle.putInt("CPU_USAGE", statistics.appCpu);
            bundle.putInt("VIDEO_WIDTH", statistics.width);
            bundle.putInt("VIDEO_HEIGHT", statistics.height);
            bundle.putInt("NET_SPEED", statistics.netSpeed);
            bundle.putInt("VIDEO_FPS", statistics.fps);
            bundle.putInt("VIDEO_BITRATE", statistics.videoBitrate);
            bundle.putInt("AUDIO_BITRATE", statistics.audioBitrate);
            bundle.putInt("NET_JITTER", statistics.jitterBufferDelay);
            bundle.putInt("SYSTEM_CPU", statistics.systemCpu);
            bundle.putInt("VIDEO_PACKET_LOSS", statistics.videoPacketLoss);
            bundle.putInt("AUDIO_PACKET_LOSS", statistics.audioPacketLoss);
            bundle.putInt("AUDIO_TOTAL_BLOCK_TIME", statistics.audioTotalBlockTime);
            bundle.putInt("VIDEO_TOTAL_BLOCK_TIME", statistics.videoTotalBlockTime);
            bundle.putInt("VIDEO_BLOCK_RATE", statistics.videoBlockRate);
            bundle.putInt("AUDIO_BLOCK_RATE", statistics.audioBlockRate);
            bundle.putInt("RTT", statistics.rtt);
        }
        return bundle;
    }

    /**
     * Takes ownership of a render view that may be shared. A view last owned by another handler is
     * recycled and its listeners cleared. This player is then recorded as owner, and the
     * underlying TextureView or SurfaceView is handed to the SDK.
     */
    private void attachRenderView(TUIVideoRenderView view) {
        if (view.getReuseHandler() != this) {  // 渲染视图被其他播放器占用时先回收
            TUIPlayerLog.w(TAG, "[setRenderSurface]reuse handler is not this, recycle before" +
                    " player:" + hashCode());
            view.handleRenderRecycle();
            view.clearRenderViewListener();
        }
        view.attachReuseHandler(this);
        if (view.getRenderView() instanceof TextureView) {
            livePlayer.setRenderView((TextureView) view.getRenderView());
        } else if (view.getRenderView() instanceof SurfaceView) {
            livePlayer.setRenderView((SurfaceView) view.getRenderView());
        } else {
            // Any other view type clears both SDK render targets, so no old surface stays bound.
            livePlayer.setRenderView((TextureView) null);
            livePlayer.setRenderView((SurfaceView) null);
        }
        // Clearing the recycled mark lets setDisplayView treat a later call with this same view as
        // no change.
        view.resetRecycled();
    }

    /**
     * Inverse of the mapping in setRenderMode; an unknown fill mode maps to 0.
     */
    private int toRenderMode(V2TXLiveDef.V2TXLiveFillMode fillMode) {
        if (fillMode == V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFit) {
            return 1;
        } else if (fillMode == V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFill) {
            return 0;
        } else if (fillMode == V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeScaleFill) {
            return 2;
        } else {
            return 0;
        }
    }

    private void updateStatus(LiveStatus status) {
        updateStatusWithBundle(status, new Bundle());
    }

    /**
     * The status is written before observers run, so an observer that queries this player sees the
     * new value. Only CONNECT, STOPPED and PAUSED notify observers, and only CONNECT passes the
     * bundle on.
     */
    private void updateStatusWithBundle(LiveStatus status, Bundle bundle) {
        this.status = status;
        switch (status) {
            case TUI_LIVE_STATUS_CONNECT:
                observers.onConnected(this, bundle);
                break;
            case TUI_LIVE_STATUS_STOPPED:
                observers.onPlayStop();
                break;
            case TUI_LIVE_STATUS_PAUSED:
                observers.onPlayPause();
                break;
        }
        TUIPlayerLog.v(TAG, "playerStatusChanged:" + status + ",player:" + hashCode());
    }

    /**
     * In both states this object has no running stream, so resumePlay and prePlay restart playback
     * instead of resuming it.
     */
    private boolean isIdleOrStopped() {
        return status == LiveStatus.TUI_LIVE_STATUS_IDLE || status == LiveStatus.TUI_LIVE_STATUS_STOPPED;
    }

    /**
     * Pushes the last reported resolution to the current view's surface. It runs when the
     * resolution changes, not when a new view is attached.
     */
    private void applyVideoSize() {
        if (renderView != null) {
            renderView.getRenderView().setSurfaceSize(videoWidth, videoHeight);
        }
    }

    // ===== V2TXLivePlayerObserver =====
    @Override
    public void onError(V2TXLivePlayer player, int errorCode, String errorMsg, Bundle extraInfo) {
        // Errors are only logged and forwarded; the tracked status is not changed here.
        String source = this.source == null ? "" : this.source.getUrl();
        TUIPlayerLog.v(TAG, "onLivePlayEvent,event:onVideoPlaying,des:" +
                extraInfo + ",source:" + source + ",player:" + hashCode());
        observers.onError(this, errorCode, errorMsg, extraInfo);
    }

    @Override
    public void onWarning(V2TXLivePlayer player, int warningCode, String warningMsg, Bundle extraInfo) {
        String source = this.source == null ? "" : this.source.getUrl();
        TUIPlayerLog.v(TAG, "onLivePlayEvent,event:onWarning,des:" +
                extraInfo + ",source:" + source + ",player:" + hashCode());
        observers.onWarning(this, warningCode, warningMsg, extraInfo);
    }

    @Override
    public void onVideoPlaying(V2TXLivePlayer player, boolean firstPlay, Bundle extraInfo) {
        String source = this.source == null ? "" : this.source.getUrl();
        TUIPlayerLog.v(TAG, "onLivePlayEvent,event:onVideoPlaying,des:" +
                extraInfo + ",source:" + source + ",player:" + hashCode());
        // Every video-playing callback, first frame or not, sets PLAYING before observers are
        // told.
        updateStatus(LiveStatus.TUI_LIVE_STATUS_PLAYING);
        observers.onVideoPlaying(this, firstPlay, extraInfo);
        // Deferred intents are applied only on the first frame, in this order: a queued mute, then
        // autoPlay false, then a pending needToPause.
        if (firstPlay) {
            if (muteOnPrepare != null) {
                TUIPlayerLog.v(TAG, "need to mute has value, handle it, mNeedToMute " + muteOnPrepare +
                        ",player:" + hashCode());
                if (muteOnPrepare) {
                    livePlayer.pauseAudio();
                } else {
                    livePlayer.resumeAudio();
                }
                muteOnPrepare = null;
            }
            if (!autoPlay) {
                TUIPlayerLog.v(TAG, "target autoPlay pause, player:" + hashCode());
                pause();
                needToPause = false;
                // autoPlay is reset so the next stream plays automatically unless it is turned off
                // again.
                autoPlay = true;
                // Ending in CONNECT rather than PAUSED means a later resumePlay takes its
                // direct-resume branch. Observers get onPlayPause from pause() and then
                // onConnected with an empty Bundle.
                updateStatus(LiveStatus.TUI_LIVE_STATUS_CONNECT);
                return;
            }
            if (needToPause) {
                TUIPlayerLog.v(TAG, "target needToPause, player:" + hashCode());
                pause();
                needToPause = false;
            }
        }
    }

    @Override
    public void onVideoLoading(V2TXLivePlayer player, Bundle info) {
        String source = this.source == null ? "" : this.source.getUrl();
        TUIPlayerLog.v(TAG, "onLivePlayEvent,event:onVideoLoading,des:" +
                info + ",source:" + source + ",player:" + hashCode());
        // Both video and audio loading set LOADING, the upper bound setMute uses to decide whether
        // to defer a mute.
        updateStatus(LiveStatus.TUI_LIVE_STATUS_LOADING);
        observers.onVideoLoading(this, info);
    }

    @Override
    public void onAudioPlaying(V2TXLivePlayer player, boolean firstPlay, Bundle extraInfo) {
        String source = this.source == null ? "" : this.source.getUrl();
        TUIPlayerLog.v(TAG, "onLivePlayEvent,event:onAudioPlaying,des:" +
                extraInfo + ",source:" + source + ",player:" + hashCode());
        observers.onAudioPlaying(this, firstPlay, extraInfo);
    }

    @Override
    public void onAudioLoading(V2TXLivePlayer player, Bundle info) {
        String source = this.source == null ? "" : this.source.getUrl();
        TUIPlayerLog.v(TAG, "onLivePlayEvent,event:onAudioLoading,des:" +
                info + ",source:" + source + ",player:" + hashCode());
        updateStatus(LiveStatus.TUI_LIVE_STATUS_LOADING);
        observers.onAudioLoading(this, info);
    }

    @Override
    public void onVideoResolutionChanged(V2TXLivePlayer player, int width, int height) {
        String source = this.source == null ? "" : this.source.getUrl();
        TUIPlayerLog.v(TAG, "onLivePlayEvent,event:onVideoResolutionChanged,width:" + width +
                ",height:" + height + ",source:" + source + ",player:" + hashCode());
        // Stored so applyVideoSize can size the surface from these values.
        videoWidth = width;
        videoHeight = height;
        applyVideoSize();
        observers.onVideoResolutionChanged(this, width, height);
    }

    @Override
    public void onConnected(V2TXLivePlayer player, Bundle extraInfo) {
        String source = this.source == null ? "" : this.source.getUrl();
        TUIPlayerLog.v(TAG, "onLivePlayEvent,event:onConnected,des:" + extraInfo
                + ",source:" + source + ",player:" + hashCode());
        // CONNECT carries the SDK's extraInfo, which updateStatusWithBundle passes to the
        // observers' onConnected.
        updateStatusWithBundle(LiveStatus.TUI_LIVE_STATUS_CONNECT, extraInfo);
        // needToPause takes precedence over startOnPrepare; when both are set, startOnPrepare
        // stays true after this pause.
        if (needToPause) {
            TUIPlayerLog.v(TAG, "needToPause target, source:" + source +
                    ",player:" + hashCode());
            livePlayer.pauseAudio();
            livePlayer.pauseVideo();
            needToPause = false;
            updateStatus(LiveStatus.TUI_LIVE_STATUS_PAUSED);
        } else if (startOnPrepare) {
            TUIPlayerLog.v(TAG, "mStartOnPrepare target, source:" + source +
                    ",player:" + hashCode());
            livePlayer.resumeVideo();
            livePlayer.resumeAudio();
            startOnPrepare = false;
        }
    }

    @Override
    public void onStreamSwitched(V2TXLivePlayer player, String url, int code) {
        String source = this.source == null ? "" : this.source.getUrl();
        TUIPlayerLog.v(TAG, "onLivePlayEvent,event:onStreamSwitched,code:" +
                code + ",url:" + url + ",source:" + source + ",player:" + hashCode());
        observers.onStreamSwitched(this, url, code);
    }

    @Override
    public void onStatisticsUpdate(V2TXLivePlayer player, V2TXLiveDef.V2TXLivePlayerStatistics statistics) {
        // Statistics go to the net status holder as a Bundle and to observers as the raw SDK
        // object.
        if (statsListener != null) {
            statsListener.notifyNetStatus(source, buildStatsBundle(statistics));
        }
        observers.onStatisticsUpdate(this, statistics);
    }

    @Override
    public void onSnapshotComplete(V2TXLivePlayer player, Bitmap bmp) {
        observers.onSnapshotComplete(this, bmp);
    }

    @Override
    public void onPlayoutVolumeUpdate(V2TXLivePlayer player, int volume) {
        String source = this.source == null ? "" : this.source.getUrl();
        TUIPlayerLog.v(TAG, "onLivePlayEvent,event:onPlayoutVolumeUpdate,volume:" + volume +
                ",source:" + source + ",player:" + hashCode());
        observers.onPlayoutVolumeUpdate(this, volume);
    }

    @Override
    public void onReceiveSeiMessage(V2TXLivePlayer player, int payloadType, byte[] data) {
        String source = this.source == null ? "" : this.source.getUrl();
        TUIPlayerLog.v(TAG, "onLivePlayEvent,event:onVideoPlaying,payloadType:" + payloadType +
                ",data:" + new String(data) + ",source:" + source + ",player:" + hashCode());
        observers.onReceiveSeiMessage(this, payloadType, data);
    }

    @Override
    public void onLocalRecording(V2TXLivePlayer player, long duration, String storagePath) {
        String source = this.source == null ? "" : this.source.getUrl();
        TUIPlayerLog.v(TAG, "onLivePlayEvent,event:onLocalRecording,durationMs:" +
                duration + "storagePath" + storagePath + ",source" + source + ",player:" + hashCode());
        observers.onLocalRecording(this, duration, storagePath);
    }

    @Override
    public void onLocalRecordComplete(V2TXLivePlayer player, int errCode, String storagePath) {
        String source = this.source == null ? "" : this.source.getUrl();
        TUIPlayerLog.v(TAG, "onLivePlayEvent,event:onLocalRecordComplete,code:" +
                errCode + "storagePath" + storagePath + ",source" + source + ",player:" + hashCode());
        observers.onLocalRecordComplete(this, errCode, storagePath);
    }

    @Override
    public void onLocalRecordBegin(V2TXLivePlayer player, int errCode, String storagePath) {
        String source = this.source == null ? "" : this.source.getUrl();
        TUIPlayerLog.v(TAG, "onLivePlayEvent,event:onLocalRecordComplete,code:" +
                errCode + "storagePath" + storagePath + ",source" + source + ",player:" + hashCode());
        observers.onLocalRecordBegin(this, errCode, storagePath);
    }

    @Override
    public void onPlayoutAudioFrame(V2TXLivePlayer player, V2TXLiveDef.V2TXLiveAudioFrame audioFrame) {
        String source = this.source == null ? "" : this.source.getUrl();
        TUIPlayerLog.v(TAG, "onLivePlayEvent,event:onPlayoutAudioFrame, source:" + source + ",player:" + hashCode());
        observers.onPlayoutAudioFrame(this, audioFrame);
    }

    @Override
    public void onRenderVideoFrame(V2TXLivePlayer player, V2TXLiveDef.V2TXLiveVideoFrame videoFrame) {
        String source = this.source == null ? "" : this.source.getUrl();
        // playCost is the number of milliseconds since startTimeMillis was last set by
        // startPlayInternal or resumePlay.
        TUIPlayerLog.v(TAG, "playCost:" + (System.currentTimeMillis() - startTimeMillis) + ",source:" + source + ",player:" + hashCode());
        observers.onRenderVideoFrame(this, videoFrame);
    }
}
