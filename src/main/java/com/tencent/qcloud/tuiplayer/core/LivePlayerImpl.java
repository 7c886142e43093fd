/*
 * Wraps a LivePlayerImpl2 and exposes it through the live-player, reuse-handler and
 * config-listener interfaces. Each call is passed straight to the one delegate created in the
 * constructor, so all playback state lives there and this class keeps none of its own. Most
 * methods first write a verbose log line tagged with this wrapper's hashCode, then forward the
 * call. Int results are returned from the delegate unchanged.
 */
package com.tencent.qcloud.tuiplayer.core;

import android.content.Context;

import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.qcloud.tuiplayer.core.api.model.TUILiveSource;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlayerLiveConfig;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUILivePlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.TUILiveObserver;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.TUIVideoRenderView;
import com.tencent.qcloud.tuiplayer.core.engine.ITUIPlayerReuseHandler;
import com.tencent.qcloud.tuiplayer.core.tools.TUIPlayerLog;

import java.util.ArrayList;

/**
 * Filling several roles with one object lets the same instance be registered as a live player, a
 * reuse handler and a config listener, and every role routes to the same delegate.
 */
public class LivePlayerImpl extends V2TXLivePlayerObserver implements ITUILivePlayer, ITUIPlayerReuseHandler, LiveConfigListener2 ,LiveConfigListener{

    /**
     * Final, so a wrapper is bound to one delegate for its whole lifetime, and every forwarded
     * call reaches the same underlying player.
     */
    private final LivePlayerImpl2 liveImplDelegate;

    /**
     * The context and instance name go to the delegate unchanged; the wrapper keeps neither.
     */
    public LivePlayerImpl(Context context, String instanceName) {
        liveImplDelegate = new LivePlayerImpl2(context, instanceName);
    }

    /**
     * The log line records which net-status holder was bound to which wrapper before the delegate
     * attaches it.
     */
    @Override
    public void attachTo(NetStatusHolder netStatusHolder) {
        TUIPlayerLog.v("TUILivePlayerDelegate", "target setNetStatusHolder:" + netStatusHolder + ", player:" + hashCode());
        liveImplDelegate.attachTo(netStatusHolder);
    }

    /**
     * Observer registration is kept by the delegate; removeLiveObserver further down forwards to
     * the same delegate, so an add and a remove made through this wrapper pair up.
     */
    @Override
    public void addLiveObserver(TUILiveObserver liveObserver) {
        TUIPlayerLog.v("TUILivePlayerDelegate", "target stop"
                + ", addLiveObserver:" + liveObserver + ", player:"
                + hashCode());
        liveImplDelegate.addLiveObserver(liveObserver);
    }

    /**
     * Like the other int-returning methods here, the delegate's status code is returned as-is; the
     * wrapper neither checks it nor logs it.
     */
    @Override
    public int enableReceiveSeiMessage(boolean enable, int payloadType) {
        TUIPlayerLog.v("TUILivePlayerDelegate", "target enableReceiveSeiMessage"
                + " enable:" + enable
                + ",payloadType:" + payloadType
                + ", player:"
                + hashCode());
        return  liveImplDelegate.enableReceiveSeiMessage(enable,payloadType);
    }

    @Override
    public int enableVolumeEvaluation(int intervalMs) {
        TUIPlayerLog.v("TUILivePlayerDelegate", "target enableVolumeEvaluation"
                + ",value:" + intervalMs
                + ",player:"
                + hashCode());
        return  liveImplDelegate.enableVolumeEvaluation(intervalMs);
    }

    /**
     * getConfig, getLivePlayer and getRenderMode are the only forwards that skip logging; they
     * just read from the delegate.
     */
    @Override
    public TUIPlayerLiveConfig getConfig() {
        return liveImplDelegate.getConfig();
    }

    /**
     * Exposes the V2TXLivePlayer held by the delegate, so callers can reach SDK features this
     * wrapper does not forward.
     */
    @Override
    public V2TXLivePlayer getLivePlayer() {
        return liveImplDelegate.getLivePlayer();
    }

    @Override
    public int getRenderMode() {
        return liveImplDelegate.getRenderMode();
    }

    @Override
    public ArrayList<V2TXLiveDef.V2TXLiveStreamInfo> getStreamList() {
        // The list is fetched before logging so that the log line can include the returned
        // streams.
        ArrayList<V2TXLiveDef.V2TXLiveStreamInfo> infos = liveImplDelegate.getStreamList();
        TUIPlayerLog.v("TUILivePlayerDelegate", "target getStreamList"
                + ",data:" + infos
                + ",player:"
                + hashCode());
        return  infos;
    }

    @Override
    public boolean isPlaying() {
        TUIPlayerLog.v("TUILivePlayerDelegate", "target isPlaying"
                + ", player:"
                + hashCode());
        return liveImplDelegate.isPlaying();
    }

    /**
     * No log line here; the change goes straight to the delegate, so a LiveConfigDispatcher can
     * drive this player through its LiveConfigListener2 role.
     */
    @Override
    public void onLiveConfigChanged(PlayerConfigManager config) {
        liveImplDelegate.onLiveConfigChanged(config);
    }

    @Override
    public void pause() {
        TUIPlayerLog.v("TUILivePlayerDelegate", "target pause"
                + ", player:" + hashCode());
        liveImplDelegate.pause();
    }

    @Override
    public void prePlay(TUILiveSource model) {
        TUIPlayerLog.v("TUILivePlayerDelegate", "target prePlay"
                + ", player:" + hashCode());
        liveImplDelegate.prePlay(model);
    }

    @Override
    public void removeLiveObserver(TUILiveObserver liveObserver) {
        TUIPlayerLog.v("TUILivePlayerDelegate", "target stop"
                + ", removeLiveObserver:" + liveObserver + ", player:"
                + hashCode());
        liveImplDelegate.removeLiveObserver(liveObserver);
    }

    /**
     * The wrapper adds only the log line; the delegate does all of the resetting.
     */
    @Override
    public void resetPlayer() {
        TUIPlayerLog.v("TUILivePlayerDelegate", "target resetPlayer" + ", player:" + hashCode());
        liveImplDelegate.resetPlayer();
    }

    @Override
    public void resumePlay() {
        TUIPlayerLog.v("TUILivePlayerDelegate", "target resumePlay"
                + ", player:" + hashCode());
        liveImplDelegate.resumePlay();
    }

    /**
     * getConfig above reads from the same delegate, so a config set here and a later getConfig
     * both concern the same player.
     */
    @Override
    public void setConfig(TUIPlayerLiveConfig config) {
        TUIPlayerLog.v("TUILivePlayerDelegate", "target setConfig:" + config
                + ", player:" + hashCode());
        liveImplDelegate.setConfig(config);
    }

    @Override
    public void setDisplayView(TUIVideoRenderView renderView) {
        TUIPlayerLog.v("TUILivePlayerDelegate", "target setDisplayView:" + renderView
                + ", player:" + hashCode());
        liveImplDelegate.setDisplayView(renderView);
    }

    @Override
    public void setMute(boolean isMute) {
        TUIPlayerLog.v("TUILivePlayerDelegate", "target setMute:" + isMute
                + ", player:" + hashCode());
        liveImplDelegate.setMute(isMute);
    }

    /**
     * The volume is passed on without a range check; any clamping or rejection is left to the
     * delegate, whose code is returned.
     */
    @Override
    public int setPlayoutVolume(int volume) {
        TUIPlayerLog.v("TUILivePlayerDelegate", "target setPlayoutVolume"
                + ",volume:" + volume
                + ",player:"
                + hashCode());
        return  liveImplDelegate.setPlayoutVolume(volume);
    }

    /**
     * Key and value are forwarded untyped; the value shows up in the log through string
     * concatenation, so null logs as the text null.
     */
    @Override
    public int setProperty(String key, Object value) {
        TUIPlayerLog.v("TUILivePlayerDelegate", "target setProperty"
                + " key:" + key
                + ",value:" + value
                + ", player:"
                + hashCode());
        return  liveImplDelegate.setProperty(key,value);
    }

    @Override
    public void setRenderMode(int mode) {
        TUIPlayerLog.v("TUILivePlayerDelegate", "target setRenderMode:" + mode
                + ", player:" + hashCode());
        liveImplDelegate.setRenderMode(mode);
    }

    @Override
    public int setRenderRotation(V2TXLiveDef.V2TXLiveRotation rotation) {
        TUIPlayerLog.v("TUILivePlayerDelegate", "target setRenderRotation"
                + ",rotation:" + rotation
                + ",player:"
                + hashCode());
        return  liveImplDelegate.setRenderRotation(rotation);
    }

    @Override
    public void showDebugView(boolean isShow) {
        TUIPlayerLog.v("TUILivePlayerDelegate", "target showDebugView"
                + ",isShow:" + isShow
                + ",player:"
                + hashCode());
        liveImplDelegate.showDebugView(isShow);
    }

    /**
     * Only the delegate's status code comes back from this call; no image is returned here.
     */
    @Override
    public int snapshot() {
        TUIPlayerLog.v("TUILivePlayerDelegate", "target snapshot"
                + ", player:" + hashCode());
        return liveImplDelegate.snapshot();
    }

    @Override
    public int startLocalRecording(V2TXLiveDef.V2TXLiveLocalRecordingParams params) {
        TUIPlayerLog.v("TUILivePlayerDelegate", "target startLocalRecording"
                + ",params:" + params
                + ",player:"
                + hashCode());
        return  liveImplDelegate.startLocalRecording(params);
    }

    /**
     * The whole source model is logged before the delegate starts playing it, which helps tie
     * later player logs to a source.
     */
    @Override
    public void startPlay(TUILiveSource model) {
        TUIPlayerLog.v("TUILivePlayerDelegate", "target startPlay"
                + " model:" + model
                + ", player:"
                + hashCode());
        liveImplDelegate.startPlay(model);
    }

    /**
     * Logged as the default stop to tell it apart in logs from stop(boolean) further down, which
     * carries the clear-last-image flag.
     */
    @Override
    public void stop() {
        TUIPlayerLog.v("TUILivePlayerDelegate", "target default stop"
                + ", player:" + hashCode());
        liveImplDelegate.stop();
    }

    @Override
    public void stopLocalRecording() {
        TUIPlayerLog.v("TUILivePlayerDelegate", "target stopLocalRecording"
                + ", player:" + hashCode());
        liveImplDelegate.stopLocalRecording();
    }

    /**
     * Returns the delegate's status code for the switch; the new source model is logged first.
     */
    @Override
    public int switchStream(TUILiveSource model) {
        TUIPlayerLog.v("TUILivePlayerDelegate", "target switchStream"
                + ",model:" + model
                + ",player:"
                + hashCode());
        return  liveImplDelegate.switchStream(model);
    }

    @Override
    public void checkPrePlay(TUILiveSource model) {
        TUIPlayerLog.v("TUILivePlayerDelegate", "target checkPrePlay" + ", player:" + hashCode());
        // Maps to checkPrePlay on the delegate, not to prePlay. The two entry points reach
        // different delegate methods.
        liveImplDelegate.checkPrePlay(model);
    }

    /**
     * The flag is passed through unchanged, so the delegate alone decides what happens to the last
     * image.
     */
    @Override
    public void stop(boolean clearLastImg) {
        TUIPlayerLog.v("TUILivePlayerDelegate", "target stop"
                + ", needClearLastImg:" + clearLastImg + ", player:" + hashCode());
        liveImplDelegate.stop(clearLastImg);
    }

    @Override
    public void setAutoPlay(boolean isAutoPlay) {
        TUIPlayerLog.v("TUILivePlayerDelegate", "called setAutoPlayOnce isAutoPlay:" + isAutoPlay
                + ", player:" + hashCode());
        // Forwards to the delegate's setAutoPlay.
        liveImplDelegate.setAutoPlay(isAutoPlay);
    }
}
