/*
 * Holds the VOD and live strategies and turns them, together with each play item's own settings,
 * into player configuration. Setting a strategy notifies registered listeners through the matching
 * dispatcher. configVodPlayer and configLivePlayer write settings into a player and then register
 * it as a listener. The global resolution and the remembered auto-bitrate resolution are state
 * shared by every item this manager configures.
 */
package com.tencent.qcloud.tuiplayer.core;

import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerLiveStrategy;
import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerVodStrategy;
import com.tencent.qcloud.tuiplayer.core.api.model.TUILiveSource;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlayerLiveConfig;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlayerVideoConfig;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIVideoSource;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUILivePlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIVodPlayer;
import com.tencent.qcloud.tuiplayer.core.tools.TUIPlayerLog;
import com.tencent.rtmp.TXVodPlayConfig;

/**
 * 播放配置管理器
 */
public class PlayerConfigManager {

    private static final String TAG = "TUIPlayerConfigManager";

    private TUIPlayerVodStrategy   vodStrategy;
    private TUIPlayerLiveStrategy liveStrategy;

    private final VodConfigDispatcher vodListeners;
    private final LiveConfigDispatcher liveListeners;

    /**
     * Set only by switchResolution with type -1; -1 means unset, and any value of zero or less is
     * skipped by resolveResolution.
     */
    private long globalResolution;
    private final AutoBitrateHolder autoBitrate;

    public PlayerConfigManager(TUIPlayerVodStrategy vodStrategy, TUIPlayerLiveStrategy liveStrategy) {
        // Dispatchers must exist before the strategy setters run, because each setter notifies its
        // dispatcher; both are still empty here, so nothing is called back.
        this.vodListeners = new VodConfigDispatcher();
        this.liveListeners = new LiveConfigDispatcher();
        this.globalResolution = -1L;
        setVodStrategy(vodStrategy);
        setLiveStrategy(liveStrategy);
        this.autoBitrate = new AutoBitrateHolder();
    }

    /**
     * 设置点播全局策略配置
     */
    public void setVodStrategy(TUIPlayerVodStrategy strategy) {
        TUIPlayerLog.i(TAG, "updateVodStrategy :" + strategy);
        this.vodStrategy = strategy;
        vodListeners.onVodConfigChanged(this);
    }

    // 依次取单条指定、全局、视频配置、自适应码率与策略中的清晰度
    public long resolveResolution(PlayItem playItem) {
        TUIPlaySource model = playItem.getSource();
        TUIPlayerVideoConfig videoConfig = new TUIPlayerVideoConfig();
        if (model instanceof TUIVideoSource) {
            videoConfig = ((TUIVideoSource) model).getVideoConfig();
        }

        // Example: item switch 0, global -1, video config 0, auto bitrate on with nothing
        // remembered: every check fails and the strategy value is returned; after
        // setAutoBitrateResolution(720), 720 is returned instead.
        if (playItem.getSwitchResolution() > 0) {
            return playItem.getSwitchResolution();
        }
        if (globalResolution > 0) {
            return globalResolution;
        }
        if (videoConfig.getPreferredResolution() > 0) {
            return videoConfig.getPreferredResolution();
        }
        if (vodStrategy.isEnableAutoBitrate() && autoBitrate.getResolution() > 0) {
            return autoBitrate.getResolution();
        }
        return vodStrategy.getPreferredResolution();
    }

    /**
     * 获取 Live 策略
     */
    public TUIPlayerLiveStrategy getLiveStrategy() {
        return liveStrategy;
    }

    /**
     * 获取vod策略
     */
    public TUIPlayerVodStrategy getVodStrategy() {
        return vodStrategy;
    }

    /**
     * 设置 Live 策略
     */
    public void setLiveStrategy(TUIPlayerLiveStrategy strategy) {
        TUIPlayerLog.i(TAG, "updateLiveStrategy:" + strategy);
        this.liveStrategy = strategy;
        liveListeners.onLiveConfigChanged(this);
    }

    /**
     * 配置直播播放器
     */
    public void configLivePlayer(ITUILivePlayer livePlayer, PlayItem playItem) {
        TUIPlaySource model = playItem.getSource();
        // The player's current config is kept unless the source is a live source, which supplies
        // its own; render mode always comes from the live strategy.
        TUIPlayerLiveConfig config = livePlayer.getConfig();
        if (model instanceof TUILiveSource) {
            config = ((TUILiveSource) model).getLiveConfig();
        }
        livePlayer.setRenderMode(liveStrategy.getRenderMode());
        livePlayer.setConfig(config);
        addLiveListener(livePlayer);
    }

    /**
     * 配置点播播放器
     */
    public void configVodPlayer(ITUIVodPlayer vodPlayer, PlayItem playItem) {
        TUIPlaySource model = playItem.getSource();

        TUIPlayerVideoConfig videoConfig = new TUIPlayerVideoConfig();
        TXVodPlayConfig config = new TXVodPlayConfig();
        // For a video source the object from getVideoConfig is itself used as the play config and
        // written to below; other sources start from a new default TXVodPlayConfig.
        if (model instanceof TUIVideoSource) {
            videoConfig = ((TUIVideoSource) model).getVideoConfig();
            config = videoConfig;
        } else {
            if (videoConfig.getHeaders() != null && !videoConfig.getHeaders().isEmpty()) {
                config.setHeaders(videoConfig.getHeaders());
            }
        }

        config.setProgressInterval(vodStrategy.getProgressInterval());

        long resolution = resolveResolution(playItem);
        config.setPreferredResolution(resolution);

        // Max buffer is overridden only for a positive strategy value; preload size takes the
        // item's positive value, otherwise the strategy's even if that is zero.
        if (vodStrategy.getMaxBufferSize() > 0) {
            config.setMaxBufferSize(vodStrategy.getMaxBufferSize());
        }
        if (videoConfig.getPreloadBufferSizeInMB() > 0) {
            config.setMaxPreloadSize(videoConfig.getPreloadBufferSizeInMB());
        } else {
            config.setMaxPreloadSize(vodStrategy.getPreloadBufferSizeInMB());
        }

        // Index -1 is set exactly when resolveResolution fell through to the strategy value with
        // auto bitrate enabled.
        if (shouldAutoSwitchResolution(playItem, videoConfig)) {
            vodPlayer.setBitrateIndex(-1);
        }

        config.setMediaType(vodStrategy.getMediaType());
        config.setEnableAccurateSeek(vodStrategy.isEnableAccurateSeek());
        VersionUtils.addSdkVersionInfo(config);

        // Only TUIPlayerControl players get retry count, super-resolution mode and a per-item
        // bridge through which they later query and report resolution.
        if (vodPlayer instanceof TUIPlayerControl) {
            TUIPlayerControl player = (TUIPlayerControl) vodPlayer;
            player.setMaxRetryCount(vodStrategy.getRetryCountWhenFailed());
            player.setSRMode(vodStrategy.getSuperResolutionMode());
            player.setResolutionSelector(new PlayerResolutionBridge(playItem, this));

        }

        vodPlayer.setConfig(config);
        vodPlayer.setAudioNormalization(vodStrategy.getAudioNormalization());
        vodPlayer.setRenderMode(vodStrategy.getRenderMode());

        addVodListener(vodPlayer);
        TUIPlayerLog.i(TAG, "configVodPlayer setResolution :" + resolution);
    }

    /**
     * 清除所有 Vod 监听
     */
    public void clearVodListeners() {
        vodListeners.clearListeners();
    }

    /**
     * True only when item, global and video-config values are all zero or less, auto bitrate is on
     * and nothing is remembered.
     */
    protected boolean shouldAutoSwitchResolution(PlayItem playItem, TUIPlayerVideoConfig videoConfig) {
        return playItem.getSwitchResolution() <= 0L && globalResolution <= 0L
                && videoConfig.getPreferredResolution() <= 0L
                && vodStrategy.isEnableAutoBitrate()
                && autoBitrate.getResolution() <= 0L;
    }

    public void setAutoBitrateResolution(long resolution) {
        // A zero or negative report, or any report while auto bitrate is off, is ignored, so a
        // remembered value is never cleared here.
        if (vodStrategy.isEnableAutoBitrate() && resolution > 0) {
            autoBitrate.setResolution(resolution);
        }
    }

    public boolean hasExplicitResolution(PlayItem playItem) {
        return playItem.getSwitchResolution() > 0;
    }

    /**
     * 切换清晰度
     * switchType = -1 时表达全局清晰度改变事件
     */
    public boolean switchResolution(long resolution, int switchType) {
        TUIPlayerLog.v(TAG, "switchResolution:" + resolution + ",switchType:" + switchType);
        boolean isPushToListener = false;
        // Only type -1 changes state and returns true; other types just log and return false.
        // Passing a resolution of zero or less with -1 turns the global override off again.
        if (switchType == -1) {
            isPushToListener = true;
            globalResolution = resolution;
            vodListeners.onGlobalResolutionChanged(resolution);
            TUIPlayerLog.v(TAG, "global resolution changed:" + resolution);
        } else {
            TUIPlayerLog.v(TAG, "configManager switchResolution met a no global switchType:"
                    + resolution + ",switchType:" + switchType);
        }
        return isPushToListener;
    }

    /**
     * 监听 Vod 配置变化（清晰度、全局清晰度）
     */
    public void addVodListener(PlayerConfigListener listener) {
        vodListeners.addListener(listener);
    }

    /**
     * 监听直播配置变化
     */
    public void addLiveListener(LiveConfigListener2 listener) {
        liveListeners.addListener(listener);
    }

    /**
     * 清除所有 Live 监听
     */
    public void clearLiveListeners() {
        liveListeners.clearListeners();
    }
}
