/*
 * Binds one on-demand player to one video view and forwards controller calls such as pause,
 * resume, seek and stop to that player. bindDelegate makes the pair active: it wires observers,
 * sets the player as the holder's network monitor and binds the view's controller. preBindDelegate
 * links the pair earlier and only attaches the binder. Player events go to observerSet, which
 * passes them on to the registered vod observers; this handler is one of them, so the end of
 * playback reaches the bridge. unbindDelegate and releaseDelegate undo the wiring and clear the
 * player, view and key, and startDelegate uses the view's model to choose between prePlay and
 * startPlay.
 */
package com.tencent.qcloud.tuiplayer.core;

import android.os.Bundle;

import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerBridge;
import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerVodStrategy;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIFileVideoInfo;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIVideoSource;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIBasePlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIVodPlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.TUIVodObserver;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.ITUIVideoView;
import com.tencent.qcloud.tuiplayer.core.engine.ITUIPlayerReuseHandler;
import com.tencent.qcloud.tuiplayer.core.player.ITUIBasePlayerObserver;
import com.tencent.qcloud.tuiplayer.core.tools.TUIPlayerLog;
import com.tencent.rtmp.TXTrackInfo;

import java.util.List;

/**
 * VodBinderHandler class
 * 
 * VodBinderHandler is used to process the following operations:
 * According to the information in the TUIVideoSource model,
 * pre-play or start the player, link player and view, release resources, etc.
 */
public class VodBinderHandler implements PlayerBinder, TUIVodObserver {
    /**
     * The single observer attached to the player; vod observers added through addPlayerObserver
     * get player events through it.
     */
    private final VodObserverSet observerSet = new VodObserverSet();
    private final NetStatusHolder playerHost;
    private final TUIPlayerBridge bridge;
    private ITUIVodPlayer vodPlayer;
    private ITUIVideoView videoView;
    /**
     * Read only in unbindDelegate to choose between retaining and resetting the player;
     * onConfigChanged updates it.
     */
    private boolean retainPreVod;
    private String cacheKey;

    public VodBinderHandler(NetStatusHolder netStatusHolder,
                            TUIPlayerVodStrategy vodStrategy,
                            TUIPlayerBridge bridge) {
        this.playerHost = netStatusHolder;
        this.bridge = bridge;
        retainPreVod = vodStrategy.isRetainPreVod();
    }

    @Override
    public void bindDelegate(ITUIVideoView videoView, ITUIBasePlayer player, String cacheKey) {
        TUIPlayerLog.v("TUIVodBinderHandler", "bind vod player:" + cacheKey);
        ITUIVodPlayer vodPlayer = (ITUIVodPlayer) player;
        // When the view already has this handler as its controller, the stored view, player, key
        // and observer wiring are kept, so observers are not registered again; the monitor,
        // display view and controller steps below run either way.
        if (videoView.getController() != this) {
            this.videoView = videoView;
            this.vodPlayer = vodPlayer;
            this.cacheKey = cacheKey;
            addPlayerObserver(this);
            vodPlayer.addPlayerObserver(observerSet);
        }
        // The player must also implement PlayerAttachable, otherwise this cast throws
        // ClassCastException.
        playerHost.setMonitor((PlayerAttachable) vodPlayer);
        vodPlayer.setDisplayView(videoView.getDisplayView());
        videoView.bindController(this);
    }

    @Override
    public void addPlayerObserver(ITUIBasePlayerObserver observer) {
        // Observers that are not TUIVodObserver are ignored without error.
        if (observer instanceof TUIVodObserver) {
            observerSet.addObserver((TUIVodObserver) observer);
        }
    }

    /**
     * Unlike bindDelegate, it always replaces the stored view, player and key, does not set the
     * network monitor, and attaches the binder instead of binding the view's controller.
     */
    @Override
    public void preBindDelegate(ITUIVideoView videoView, ITUIBasePlayer player, String cacheKey) {
        TUIPlayerLog.v("TUIVodBinderHandler", "preBind vod player:" + cacheKey);
        addPlayerObserver(this);
        ITUIVodPlayer vodPlayer = (ITUIVodPlayer) player;
        this.videoView = videoView;
        this.vodPlayer = vodPlayer;
        this.cacheKey = cacheKey;
        vodPlayer.addPlayerObserver(observerSet);
        vodPlayer.setDisplayView(videoView.getDisplayView());
        videoView.attachBinder(this);
    }

    @Override
    public boolean containObserver(ITUIBasePlayerObserver observer) {
        if (observer instanceof TUIVodObserver) {
            return observerSet.hasObserver((TUIVodObserver) observer);
        }
        return false;
    }

    @Override
    public TUIPlaySource getModel() {
        // Null when nothing has been bound, or after unbind or release has cleared the view.
        if (videoView != null) {
            return videoView.getVideoModel();
        }
        return null;
    }

    @Override
    public ITUIBasePlayer getPlayer() {
        return vodPlayer;
    }

    @Override
    public boolean isPlaying() {
        return vodPlayer != null && vodPlayer.isPlaying();
    }

    /**
     * Called because this handler registers itself in observerSet; passes the end of playback to
     * the bridge when one was supplied.
     */
    @Override
    public void onPlayEnd() {
        if (bridge != null) {
            bridge.onCurrentPlayEnd();
        }
    }

    @Override
    public void onRecFileVideoInfo(TUIFileVideoInfo info) {

    }

    /**
     * Always returns 0, whether or not a player is bound; resume and stop do the same.
     */
    @Override
    public int pause() {
        if (vodPlayer != null) {
            TUIPlayerLog.v("TUIVodBinderHandler", "pause");
            vodPlayer.pause();
        }
        return 0;
    }

    @Override
    public void removePlayerObserver(ITUIBasePlayerObserver observer) {
        if (observer instanceof TUIVodObserver) {
            observerSet.removeObserver((TUIVodObserver) observer);
        }
    }

    @Override
    public int resume() {
        if (vodPlayer != null) {
            TUIPlayerLog.v("TUIVodBinderHandler", "resume");
            vodPlayer.resumePlay();
        }
        return 0;
    }

    @Override
    public void seekTo(float time) {
        if (vodPlayer != null) {
            TUIPlayerLog.v("TUIVodBinderHandler", "seekTo:" + time);
            vodPlayer.seekTo(time);
        }
    }

    @Override
    public void setLoop(boolean loop) {
        if (vodPlayer != null) {
            vodPlayer.setLoop(loop);
        }
    }

    @Override
    public int start() {
        return startDelegate(false);
    }

    @Override
    public int stop() {
        if (vodPlayer != null) {
            TUIPlayerLog.v("TUIVodBinderHandler", "stop");
            vodPlayer.stop();
        }
        return 0;
    }

    @Override
    public void togglePlay() {
        if (vodPlayer != null) {
            if (vodPlayer.isPlaying()) {
                TUIPlayerLog.v("TUIVodBinderHandler", "togglePlay pause");
                vodPlayer.pause();
            } else {
                TUIPlayerLog.v("TUIVodBinderHandler", "togglePlay resumePlay");
                vodPlayer.resumePlay();
            }
        }
    }

    /**
     * The rest of the observer callbacks are empty; this handler reacts only to the end of
     * playback.
     */
    @Override
    public void onPlayEvent(ITUIVodPlayer player, int event, Bundle param) {

    }

    @Override
    public void onPlayBegin() {

    }

    @Override
    public void onPlayPrepare() {

    }

    @Override
    public void onPlayProgress(long total, long progress, long playable) {

    }

    @Override
    public void onPlayPause() {

    }

    @Override
    public void onPlayStop() {

    }

    @Override
    public void onError(int errorCode, String msg, Bundle param) {

    }

    @Override
    public void onPlayLoading() {

    }

    @Override
    public void onRcvFirstIframe() {

    }

    @Override
    public void onPlayLoadingEnd() {

    }

    @Override
    public void onRetryConnect(int count, Bundle param) {

    }

    @Override
    public void onFirstFrameRendered() {

    }

    @Override
    public void onResolutionChanged(long firstFrameWidth, long firstFrameHeight) {

    }

    @Override
    public void onRcvTrackInformation(List<TXTrackInfo> trackInfo) {
    }

    @Override
    public void onRcvAudioTrackInformation(List<TXTrackInfo> trackInfo) {
    }

    @Override
    public void onRcvSubTitleTrackInformation(List<TXTrackInfo> trackInfo) {
    }

    @Override
    public void onSeek(float timeMs) {

    }

    /**
     * Full teardown: clears observers and monitor, detaches observerSet and stops the player with
     * true, while unbindDelegate retains or resets the player instead. With no player bound, only
     * the clearing of observers, monitor and fields takes place.
     */
    @Override
    public void releaseDelegate() {
        observerSet.clearObservers();
        playerHost.clearMonitor();
        if (vodPlayer != null) {
            vodPlayer.removePlayerObserver(observerSet);
            vodPlayer.stop(true);
        }
        videoView = null;
        vodPlayer = null;
        cacheKey = null;
    }

    @Override
    public void unbindDelegate() {
        // Needs both a view and a player; otherwise it only logs and leaves the state as it is, so
        // a second unbind does nothing.
        if (videoView != null && vodPlayer != null) {
            TUIPlayerLog.v("TUIVodBinderHandler", "unBind vod player:" + cacheKey);
            // The view is released and observerSet is detached before the retain or reset step, so
            // events the player emits during that step do not reach this binding's observers.
            videoView.unBindController();
            playerHost.clearMonitor();
            vodPlayer.removePlayerObserver(observerSet);
            // With retain on, the player must implement TUIPlayerControl, otherwise
            // ITUIPlayerReuseHandler; either cast throws if the player lacks that type.
            if (retainPreVod) {
                ((TUIPlayerControl) vodPlayer).retainPlayer();
            } else {
                ((ITUIPlayerReuseHandler) vodPlayer).resetPlayer();
            }
            // Clearing here means a later bind starts with only the observers it registers itself.
            observerSet.clearObservers();
            videoView = null;
            vodPlayer = null;
            cacheKey = null;
        } else {
            TUIPlayerLog.v("TUIVodBinderHandler", "unBind vod player failed, old is null:,mCurrentVideoView:"
                    + videoView + ",mCurrentPlayer:" + vodPlayer + ",mCurrentCacheKey:" + cacheKey);
        }
    }

    @Override
    public void onConfigChanged(PlayerConfigManager manager) {
        // Takes effect at the next unbindDelegate; a player that was already retained or reset
        // stays as it is.
        retainPreVod = manager.getVodStrategy().isRetainPreVod();
    }

    /**
     * When a player is set, a view must also be bound and its model must be a TUIVideoSource.
     * prePlay runs when the model's autoPlay is false or pause is true, otherwise startPlay runs:
     * autoPlay true with pause false starts playback, and autoPlay true with pause true only
     * pre-plays. A null model does nothing, and the result is always 0.
     */
    @Override
    public int startDelegate(boolean pause) {
        if (vodPlayer != null) {
            TUIPlayerLog.v("TUIVodBinderHandler", "called controller start");
            TUIVideoSource vodModel = (TUIVideoSource) videoView.getVideoModel();
            if (vodModel != null) {
                boolean isAutoPlay = vodModel.isAutoPlay();
                if (!isAutoPlay || pause) {
                    TUIPlayerLog.i("TUIVodBinderHandler", "needPause or autoPlay is true, start to "
                            + "prePlay, isAutoPlay:" + isAutoPlay + ",isNeedToPause:" + pause);
                    vodPlayer.prePlay(vodModel);
                } else {
                    TUIPlayerLog.i("TUIVodBinderHandler", "target vod binder startPlay");
                    vodPlayer.startPlay(vodModel);
                }
            }
        }
        return 0;
    }
}
