/*
 * Interface for an on-demand player wrapper, extending the shared player contract and the global
 * config listener. A source is handed to prePlay or startPlay. Playback is then driven through
 * seek, rate, loop, track and bitrate methods, while observers added with addPlayerObserver
 * receive its events. getVodPlayer exposes the underlying SDK player, and the two config callbacks
 * let global resolution or config changes reach the player.
 */
package com.tencent.qcloud.tuiplayer.core.api.ui.player;

import android.view.Surface;

import com.tencent.liteav.txcplayer.model.TXSubtitleRenderModel;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlayerBitrateItem;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIVideoSource;
import com.tencent.qcloud.tuiplayer.core.PlayerConfigListener;
import com.tencent.qcloud.tuiplayer.core.PlayerConfigManager;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXTrackInfo;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXSubtitleView;

import java.util.List;

public interface ITUIVodPlayer extends ITUIBasePlayer, PlayerConfigListener {

    /**
     * player添加监听
     *
     * @param observer 添加的监听
     */
    void addPlayerObserver(TUIVodObserver observer);

    void addSubtitleSource(String url, String trackName, String mimeType);

    void attachTRTC(Object trtcCloud);

    void deselectTrack(int index);

    void detachTRTC();

    boolean enableHardwareDecode(boolean enable);

    List<TXTrackInfo> getAudioTrackInfo();

    int getBitrateIndex();

    float getBufferDuration();

    /**
     * Returns the base SDK config type; the preload and resolution fields are reachable only by
     * casting, and only when a TUIPlayerVideoConfig was stored.
     */
    TXVodPlayConfig getConfig();

    float getCurrentPlayTime();

    float getCurrentPlaybackTime();

    float getDuration();

    int getHeight();

    float getPlayableDuration();

    List<TXTrackInfo> getSubtitleTrackInfo();

    List<TUIPlayerBitrateItem> getSupportResolution();

    TXVodPlayer getVodPlayer();

    int getWidth();

    boolean isLoop();

    /**
     * Redeclared from PlayerConfigListener so the player type lists the global resolution callback
     * next to its own switchResolution.
     */
    @Override
    void onGlobalResolutionChanged(long resolution);

    @Override
    void onVodConfigChanged(PlayerConfigManager configManager);

    void prePlay(TUIVideoSource source);

    /**
     * player删除监听
     *
     * @param observer 移除监听
     */
    void removePlayerObserver(TUIVodObserver observer);

    void seekTo(float time);

    void selectTrack(int index);

    void setAudioNormalization(float gain);

    void setAudioPlayoutVolume(int volume);

    void setBitrateIndex(int index);

    /**
     * Accepts the base SDK config type, so a TUIPlayerVideoConfig with its extra preload fields
     * can be passed as well.
     */
    void setConfig(TXVodPlayConfig config);

    void setLoop(boolean loop);

    void setMirror(boolean isMirror);

    void setRate(float rate);

    void setRenderRotation(int rotation);

    boolean setRequestAudioFocus(boolean focus);

    void setStartTime(float startTime);

    void setStringOption(String key, Object value);

    void setSubtitleStyle(TXSubtitleRenderModel style);

    void setSubtitleView(TXSubtitleView subtitleView);

    void setSurface(Surface surface);

    void setToken(String DRMToken);

    void setVodSubtitleDataListener(ITXVodPlayListener.ITXVodSubtitleDataListener listener);

    void snapshot(TXLivePlayer.ITXSnapshotListener listener);

    void startPlay(TUIVideoSource source);

    void switchResolution(long resolution);
}
