/*
 * Wraps one video-on-demand player core and passes each call on to it, adding a verbose trace line
 * for most calls. The class implements four interfaces, so one object can be handed to code that
 * expects any of them, and every route ends at the same core instance. The only state is that
 * core, created once in the constructor and never replaced. Return values come straight from the
 * core with no conversion, copying or checks. Trace lines pair the call name, and often its
 * argument, with this delegate's hash code, so one player's calls can be picked out of a shared
 * log.
 */
package com.tencent.qcloud.tuiplayer.core;

import android.content.Context;
import android.view.Surface;

import com.tencent.liteav.txcplayer.model.TXSubtitleRenderModel;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIFileVideoInfo;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlayerBitrateItem;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIVideoSource;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIPlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIVodPlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.TUIVodObserver;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.TUIVideoRenderView;
import com.tencent.qcloud.tuiplayer.core.engine.ITUIPlayerReuseHandler;
import com.tencent.qcloud.tuiplayer.core.tools.TUIPlayerLog;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXTrackInfo;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXSubtitleView;

import java.util.List;

/**
 * Calls arriving through the player, the vod player, the reuse handler or the control interface
 * all reach the single core below. A setting made through one interface therefore reaches the same
 * core as a read through another.
 */
public class TUIVodPlayerDelegate implements ITUIVodPlayer, ITUIPlayer, ITUIPlayerReuseHandler, TUIPlayerControl {

    /**
     * Final and set only in the constructor, so each delegate has exactly one core for its whole
     * life. The delegate keeps no flags, cache or released state of its own, and every answer it
     * gives comes from this object.
     */
    private final TUIVodPlayerCore player;

    /**
     * The context and player key go straight to the core. The delegate does not keep either of
     * them.
     */
    public TUIVodPlayerDelegate(Context context, String playerKey) {
        this.player = new TUIVodPlayerCore(context, playerKey);
    }

    @Override
    public void setPreloadFileInfo(TUIFileVideoInfo info) {
        // hashCode() here is the delegate's own, since this class does not override it. It stays
        // the same for this instance across every trace line, which lets a log reader group lines
        // by player. It is not the core's hash.
        TUIPlayerLog.v("TUIVodPlayerDelegate", "target setPreloadFileInfo, info:"
                + info + ", player:" + hashCode());
        player.setPreloadFileInfo(info);
    }

    @Override
    public void addPlayerObserver(TUIVodObserver observer) {
        TUIPlayerLog.v("TUIVodPlayerDelegate", "target addPlayerObserver, observer:"
        + observer + ", player:" + hashCode());
        player.addPlayerObserver(observer);
    }

    @Override
    public void addSubtitleSource(String url, String name, String mimeType) {
        TUIPlayerLog.v("TUIVodPlayerDelegate", "target addSubtitleSource:"
                + url + ", player:" + hashCode());
        player.addSubtitleSource(url, name, mimeType);
    }

    @Override
    public void attachTRTC(Object poster) {
        TUIPlayerLog.v("TUIVodPlayerDelegate", "target attachTRTC:"
                + poster + ", player:" + hashCode());
        player.attachTRTC(poster);
    }

    @Override
    public void setSRMode(int srMode) {
        TUIPlayerLog.v("TUIVodPlayerDelegate", "target setSRMode, srMode:"
                + srMode + ", player:" + hashCode());
        player.setSRMode(srMode);
    }

    /**
     * Unlike most methods, this one writes no trace line, so cache clearing does not show up in
     * the log.
     */
    @Override
    public void clearCache() {
        player.clearCache();
    }

    /**
     * Untraced. The returned status object is whatever the core hands back.
     */
    @Override
    public VideoStatus getPlayerConfig() {
        return player.getPlayerConfig();
    }

    @Override
    public void deselectTrack(int i) {
        TUIPlayerLog.v("TUIVodPlayerDelegate", "target deselectTrack:"
                + i + ", player:" + hashCode());
        player.deselectTrack(i);
    }

    @Override
    public void detachTRTC() {
        TUIPlayerLog.v("TUIVodPlayerDelegate", "target detachTRTC, player:" + hashCode());
        player.detachTRTC();
    }

    @Override
    public void retainPlayer() {
        TUIPlayerLog.v("TUIVodPlayerDelegate", "target retainPlayer, player:" + hashCode());
        player.retainPlayer();
    }

    /**
     * The boolean result is the core's own answer, returned unchanged.
     */
    @Override
    public boolean enableHardwareDecode(boolean b) {
        TUIPlayerLog.v("TUIVodPlayerDelegate", "target enableHardwareDecode:"
                + b + ", player:" + hashCode());
        return player.enableHardwareDecode(b);
    }

    /**
     * The list comes back exactly as the core returns it. This method makes no copy and does not
     * check for null.
     */
    @Override
    public List<TXTrackInfo> getAudioTrackInfo() {
        TUIPlayerLog.v("TUIVodPlayerDelegate", "target getAudioTrackInfo, player:"
                + hashCode());
        return player.getAudioTrackInfo();
    }

    @Override
    public int getBitrateIndex() {
        TUIPlayerLog.v("TUIVodPlayerDelegate", "target getBitrateIndex, player:" + hashCode());
        return player.getBitrateIndex();
    }

    @Override
    public float getBufferDuration() {
        TUIPlayerLog.v("TUIVodPlayerDelegate", "target getBufferDuration, player:" + hashCode());
        return player.getBufferDuration();
    }

    /**
     * Untraced, while setConfig below is traced. A log will show config writes but not reads.
     */
    @Override
    public TXVodPlayConfig getConfig() {
        return player.getConfig();
    }

    @Override
    public float getCurrentPlayTime() {
        TUIPlayerLog.v("TUIVodPlayerDelegate", "target getCurrentPlayTime, player:" + hashCode());
        return player.getCurrentPlayTime();
    }

    /**
     * Forwarded separately from getCurrentPlayTime above. Each maps to its own core method, and
     * the delegate does not reconcile the two values.
     */
    @Override
    public float getCurrentPlaybackTime() {
        TUIPlayerLog.v("TUIVodPlayerDelegate", "target getCurrentPlaybackTime, player:" + hashCode());
        return player.getCurrentPlaybackTime();
    }

    @Override
    public float getDuration() {
        TUIPlayerLog.v("TUIVodPlayerDelegate", "target getDuration, player:" + hashCode());
        return player.getDuration();
    }

    @Override
    public int getHeight() {
        TUIPlayerLog.v("TUIVodPlayerDelegate", "target getHeight, player:" + hashCode());
        return player.getHeight();
    }

    @Override
    public float getPlayableDuration() {
        TUIPlayerLog.v("TUIVodPlayerDelegate", "target getPlayableDuration, player:" + hashCode());
        return player.getPlayableDuration();
    }

    @Override
    public int getRenderMode() {
        TUIPlayerLog.v("TUIVodPlayerDelegate", "target getRenderMode, player:" + hashCode());
        return player.getRenderMode();
    }

    @Override
    public List<TXTrackInfo> getSubtitleTrackInfo() {
        TUIPlayerLog.v("TUIVodPlayerDelegate", "target getSubtitleTrackInfo, player:"
                + hashCode());
        return player.getSubtitleTrackInfo();
    }

    @Override
    public List<TUIPlayerBitrateItem> getSupportResolution() {
        TUIPlayerLog.v("TUIVodPlayerDelegate", "target getSupportResolution, player:"
                + hashCode());
        return player.getSupportResolution();
    }

    /**
     * Exposes the underlying vod player from the core. Calls made on it directly skip this
     * delegate, so they leave no trace lines here.
     */
    @Override
    public TXVodPlayer getVodPlayer() {
        return player.getVodPlayer();
    }

    @Override
    public int getWidth() {
        TUIPlayerLog.v("TUIVodPlayerDelegate", "target getWidth, player:"
                + hashCode());
        return player.getWidth();
    }

    @Override
    public boolean isLoop() {
        TUIPlayerLog.v("TUIVodPlayerDelegate", "target isLoop, player:"
                + hashCode());
        return player.isLoop();
    }

    @Override
    public boolean isPlaying() {
        TUIPlayerLog.v("TUIVodPlayerDelegate", "target isPlaying, player:"
                + hashCode());
        return player.isPlaying();
    }

    /**
     * Part of the reuse-handler interface and not traced, unlike switchResolution. Resolution
     * changes that arrive this way do not show up in the log.
     */
    @Override
    public void onGlobalResolutionChanged(long resolution) {
        player.onGlobalResolutionChanged(resolution);
    }

    /**
     * Passes the config manager on to the core without a trace line. How the new config is applied
     * is left to the core.
     */
    @Override
    public void onVodConfigChanged(PlayerConfigManager configManager) {
        player.onVodConfigChanged(configManager);
    }

    @Override
    public void pause() {
        TUIPlayerLog.v("TUIVodPlayerDelegate", "target pause, player:" + hashCode());
        player.pause();
    }

    /**
     * Separate from checkPrePlay further down. Each goes to its own core method, so callers choose
     * the behaviour by picking the method.
     */
    @Override
    public void prePlay(TUIVideoSource model) {
        TUIPlayerLog.v("TUIVodPlayerDelegate", "target prePlay, player:" + hashCode());
        player.prePlay(model);
    }

    @Override
    public void removePlayerObserver(TUIVodObserver observer) {
        TUIPlayerLog.v("TUIVodPlayerDelegate", "target removePlayerObserver, observer:"
                + observer + ", player:" + hashCode());
        player.removePlayerObserver(observer);
    }

    @Override
    public void resetPlayer() {
        TUIPlayerLog.v("TUIVodPlayerDelegate", "target resetPlayer, player:" + hashCode());
        player.resetPlayer();
    }

    @Override
    public void resumePlay() {
        TUIPlayerLog.v("TUIVodPlayerDelegate", "target resumePlay, player:" + hashCode());
        player.resumePlay();
    }

    /**
     * The float time is passed on unchanged. The parameter name i is only a label and does not
     * mean an integer index.
     */
    @Override
    public void seekTo(float i) {
        TUIPlayerLog.v("TUIVodPlayerDelegate", "target seekTo,time:" + i + ", player:" + hashCode());
        player.seekTo(i);
    }

    @Override
    public void selectTrack(int i) {
        TUIPlayerLog.v("TUIVodPlayerDelegate", "target selectTrack:" + i + ", player:" + hashCode());
        player.selectTrack(i);
    }

    /**
     * This trace line leaves out the hash code, so it cannot be tied to a player instance from the
     * log alone.
     */
    @Override
    public void setAudioNormalization(float normalization) {
        TUIPlayerLog.v("TUIVodPlayerDelegate", "target setAudioNormalization, value: "
                + normalization);
        player.setAudioNormalization(normalization);
    }

    @Override
    public void setAudioPlayoutVolume(int volume) {
        TUIPlayerLog.v("TUIVodPlayerDelegate", "target setAudioPlayoutVolume:" + volume
                + ", player:" + hashCode());
        player.setAudioPlayoutVolume(volume);
    }

    @Override
    public void setBitrateIndex(int index) {
        TUIPlayerLog.v("TUIVodPlayerDelegate", "target setBitrateIndex index:" + index
                + ", player:" + hashCode());
        player.setBitrateIndex(index);
    }

    @Override
    public void setConfig(TXVodPlayConfig config) {
        TUIPlayerLog.v("TUIVodPlayerDelegate", "target setConfig, config:" + config
                + ", player:" + hashCode());
        player.setConfig(config);
    }

    @Override
    public void setDisplayView(TUIVideoRenderView videoView) {
        TUIPlayerLog.v("TUIVodPlayerDelegate", "target setDisplayView:" + videoView
                + ", player:" + hashCode());
        player.setDisplayView(videoView);
    }

    @Override
    public void setLoop(boolean loop) {
        TUIPlayerLog.v("TUIVodPlayerDelegate", "target setLoop isLoop:" + loop
                + ", player:" + hashCode());
        player.setLoop(loop);
    }

    @Override
    public void setMirror(boolean mirror) {
        TUIPlayerLog.v("TUIVodPlayerDelegate", "target setMirror:" + mirror
                + ", player:" + hashCode());
        player.setMirror(mirror);
    }

    @Override
    public void setMute(boolean mute) {
        TUIPlayerLog.v("TUIVodPlayerDelegate", "target setMute:" + mute + ", player:" + hashCode());
        player.setMute(mute);
    }

    @Override
    public void setRate(float rate) {
        TUIPlayerLog.v("TUIVodPlayerDelegate", "target setRate:"
                + rate + ", player:" + hashCode());
        player.setRate(rate);
    }

    @Override
    public void setRenderMode(int renderMode) {
        TUIPlayerLog.v("TUIVodPlayerDelegate", "target setRenderMode, renderMode:" + renderMode
                + ", player:" + hashCode());
        player.setRenderMode(renderMode);
    }

    @Override
    public void setRenderRotation(int rotation) {
        TUIPlayerLog.v("TUIVodPlayerDelegate", "target setRenderRotation:" + rotation
                + ", player:" + hashCode());
        player.setRenderRotation(rotation);
    }

    @Override
    public boolean setRequestAudioFocus(boolean request) {
        TUIPlayerLog.v("TUIVodPlayerDelegate", "target setRequestAudioFocus:" + request
                + ", player:" + hashCode());
        return player.setRequestAudioFocus(request);
    }

    @Override
    public void setStartTime(float time) {
        TUIPlayerLog.v("TUIVodPlayerDelegate", "target setStartTime, startTime:" + time
                + ", player:" + hashCode());
        player.setStartTime(time);
    }

    /**
     * Only the call is traced. Neither the key nor the value goes into the log.
     */
    @Override
    public void setStringOption(String key, Object obj) {
        TUIPlayerLog.v("TUIVodPlayerDelegate", "target setStringOption, player:" + hashCode());
        player.setStringOption(key, obj);
    }

    /**
     * Like setAudioNormalization, this trace omits the hash code. It does print the render model.
     */
    @Override
    public void setSubtitleStyle(TXSubtitleRenderModel renderModel) {
        TUIPlayerLog.v("TUIVodPlayerDelegate", "target setSubtitleStyle, renderModel: " + renderModel);
        player.setSubtitleStyle(renderModel);
    }

    @Override
    public void setSubtitleView(TXSubtitleView subtitleView) {
        TUIPlayerLog.v("TUIVodPlayerDelegate", "target setSubtitleView, player:" + hashCode());
        player.setSubtitleView(subtitleView);
    }

    @Override
    public void setSurface(Surface surface) {
        TUIPlayerLog.v("TUIVodPlayerDelegate", "target setSurface, player:" + hashCode());
        player.setSurface(surface);
    }

    /**
     * The token value is left out of the trace line. Only the fact that the call happened is
     * logged.
     */
    @Override
    public void setToken(String token) {
        TUIPlayerLog.v("TUIVodPlayerDelegate", "target setToken, player:" + hashCode());
        player.setToken(token);
    }

    @Override
    public void setVodSubtitleDataListener(ITXVodPlayListener.ITXVodSubtitleDataListener listener) {
        TUIPlayerLog.v("TUIVodPlayerDelegate", "target setVodSubtitleDataListener,listener:"
                + listener + ",player:" + hashCode());
        player.setVodSubtitleDataListener(listener);
    }

    @Override
    public void snapshot(TXLivePlayer.ITXSnapshotListener snapshotListener) {
        TUIPlayerLog.v("TUIVodPlayerDelegate", "target snapshot, player:" + hashCode());
        player.snapshot(snapshotListener);
    }

    @Override
    public void startPlay(TUIVideoSource model) {
        TUIPlayerLog.v("TUIVodPlayerDelegate", "target startPlay model:"
                + model + ", player:" + hashCode());
        player.startPlay(model);
    }

    @Override
    public void stop(boolean clearLastImg) {
        TUIPlayerLog.v("TUIVodPlayerDelegate", "target stop, needClearLastImg:" + clearLastImg
                + ", player:" + hashCode());
        player.stop(clearLastImg);
    }

    @Override
    public void switchResolution(long resolution) {
        TUIPlayerLog.v("TUIVodPlayerDelegate", "target switchResolution, resolution:"
                + resolution + ", player:" + hashCode());
        player.switchResolution(resolution);
    }

    /**
     * The trace text says setNetStatusHolder rather than attachTo, so search the log for that
     * wording when following this call.
     */
    @Override
    public void attachTo(NetStatusHolder holder) {
        TUIPlayerLog.v("TUIVodPlayerDelegate", "target setNetStatusHolder, player:" + hashCode());
        player.attachTo(holder);
    }

    /**
     * Untraced read of the core's state object, returned as is.
     */
    @Override
    public PlayerState getPlayerState() {
        return player.getPlayerState();
    }

    /**
     * The no-argument stop is a separate core call from stop(boolean) above. Its trace says
     * "default stop", which tells the two apart in the log.
     */
    @Override
    public void stop() {
        TUIPlayerLog.v("TUIVodPlayerDelegate", "target default stop, player:" + hashCode());
        player.stop();
    }

    /**
     * Only the call is logged. The controller itself goes to the core without being printed or
     * checked.
     */
    @Override
    public void setResolutionSelector(ResolutionController resolutionSelector) {
        TUIPlayerLog.v("TUIVodPlayerDelegate", "target setResolutionSelector, player:" + hashCode());
        player.setResolutionSelector(resolutionSelector);
    }

    @Override
    public void setFileHandler(PlaySourceHolder holder) {
        TUIPlayerLog.v("TUIVodPlayerDelegate", "target setFileHandler, player:" + hashCode());
        player.setFileHandler(holder);
    }

    /**
     * The count is passed on unchecked. The delegate applies no bound, so a zero or negative value
     * reaches the core as is.
     */
    @Override
    public void setMaxRetryCount(int count) {
        TUIPlayerLog.v("TUIVodPlayerDelegate", "target setMaxRetryCount:"
                + count + ", player:" + hashCode());
        player.setMaxRetryCount(count);
    }

    /**
     * Forwarded to the core's checkPrePlay, not to prePlay. The model is not printed in this trace
     * line.
     */
    @Override
    public void checkPrePlay(TUIVideoSource model) {
        TUIPlayerLog.v("TUIVodPlayerDelegate", "target checkPrePlay, player:" + hashCode());
        player.checkPrePlay(model);
    }


    /**
     * Not traced. Because the core field is final and is not cleared here, any call made after
     * this one still goes to the same core object.
     */
    @Override
    public void releasePlayer() {
        player.releasePlayer();
    }
}
