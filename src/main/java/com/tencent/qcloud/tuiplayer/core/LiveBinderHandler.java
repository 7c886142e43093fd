/*
 * Connects one live player to one video view and forwards playback commands to it. A bind call
 * stores the player, view and cache key, registers one shared observer list on the player and
 * points the player at the view's display surface. Callers' live observers are collected in that
 * list rather than on the player itself. Unbinding mutes the player and resets it unless the
 * retain-previous-live setting is on, while release stops it outright. Both clear the stored
 * references, so later pause, resume, stop and start calls do nothing. start delegates to
 * startDelegate, which chooses between playing and pre-playing from the source's auto-play flag.
 */
package com.tencent.qcloud.tuiplayer.core;

import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerLiveStrategy;
import com.tencent.qcloud.tuiplayer.core.api.model.TUILiveSource;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIBasePlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUILivePlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.TUILiveObserver;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.ITUIVideoView;
import com.tencent.qcloud.tuiplayer.core.engine.ITUIPlayerReuseHandler;
import com.tencent.qcloud.tuiplayer.core.player.ITUIBasePlayerObserver;
import com.tencent.qcloud.tuiplayer.core.tools.TUIPlayerLog;

public class LiveBinderHandler implements PlayerBinder {

    private final LiveObserverList observers = new LiveObserverList();
    private final NetStatusHolder netStatusHolder;
    private ITUIVideoView videoView;
    private ITUILivePlayer livePlayer;
    private String cacheKey;
    /**
     * Read from the live strategy at construction and refreshed by onConfigChanged; it decides
     * whether unbindDelegate resets the player.
     */
    private boolean retainPreLive;

    public LiveBinderHandler(NetStatusHolder monitor, TUIPlayerLiveStrategy config) {
        netStatusHolder = monitor;
        retainPreLive = config.isRetainPreLive();
    }

    @Override
    public void bindDelegate(ITUIVideoView view, ITUIBasePlayer player, String playCoreId) {
        TUIPlayerLog.v("TUILiveBinderHandler",
                "bind live player:" + playCoreId);
        livePlayer = (ITUILivePlayer) player;
        videoView = view;
        cacheKey = playCoreId;
        livePlayer.addLiveObserver(observers);
        // Only the full bind hands the player to the network status holder and calls
        // bindController; preBindDelegate skips the monitor and calls attachBinder instead.
        netStatusHolder.setMonitor(((PlayerAttachable) livePlayer));
        livePlayer.setDisplayView(view.getDisplayView());
        view.bindController(this);
    }

    @Override
    public void addPlayerObserver(ITUIBasePlayerObserver observer) {
        // Observers of other types are ignored, and containObserver reports false for them.
        if (observer instanceof TUILiveObserver) {
            observers.addObserver((TUILiveObserver) observer);
        }
    }

    @Override
    public void preBindDelegate(ITUIVideoView view, ITUIBasePlayer player, String playCoreId) {
        TUIPlayerLog.v("TUILiveBinderHandler",
                "bind live player:" + playCoreId);
        livePlayer = (ITUILivePlayer) player;
        videoView = view;
        cacheKey = playCoreId;
        livePlayer.addLiveObserver(observers);
        livePlayer.setDisplayView(view.getDisplayView());
        view.attachBinder(this);
    }

    @Override
    public boolean containObserver(ITUIBasePlayerObserver observer) {
        if (observer instanceof TUILiveObserver) {
            return observers.containsObserver((TUILiveObserver) observer);
        }
        return false;
    }

    @Override
    public TUIPlaySource getModel() {
        if (videoView != null) {
            return videoView.getVideoModel();
        }
        return null;
    }

    @Override
    public ITUIBasePlayer getPlayer() {
        return livePlayer;
    }

    @Override
    public boolean isPlaying() {
        if (livePlayer != null) {
            return livePlayer.isPlaying();
        }
        return false;
    }

    @Override
    public int pause() {
        // Returns 0 even when no player is bound; resume and stop do the same.
        if (livePlayer != null) {
            TUIPlayerLog.v("TUILiveBinderHandler", "pause");
            livePlayer.pause();
        }
        return 0;
    }

    @Override
    public void removePlayerObserver(ITUIBasePlayerObserver observer) {
        if (observer instanceof TUILiveObserver) {
            observers.removeObserver((TUILiveObserver) observer);
        }
    }

    @Override
    public int resume() {
        if (livePlayer != null) {
            TUIPlayerLog.v("TUILiveBinderHandler", "resume");
            livePlayer.resumePlay();
        }
        return 0;
    }

    /**
     * Live streams have no seekable position, so this only logs a warning.
     */
    @Override
    public void seekTo(float position) {
        TUIPlayerLog.w("TUILiveBinderHandler",
                "live player can not apply seekTo");
    }

    @Override
    public void setLoop(boolean isLoop) {
        TUIPlayerLog.w("TUILiveBinderHandler",
                "live player can not apply loop");
    }

    @Override
    public int start() {
        return startDelegate(false);
    }

    @Override
    public int stop() {
        if (livePlayer != null) {
            TUIPlayerLog.v("TUILiveBinderHandler", "stop");
            livePlayer.stop();
        }
        return 0;
    }

    @Override
    public void togglePlay() {
        if (livePlayer != null) {
            if (livePlayer.isPlaying()) {
                TUIPlayerLog.v("TUILiveBinderHandler", "togglePlay pause");
                livePlayer.pause();
            } else {
                TUIPlayerLog.v("TUILiveBinderHandler", "togglePlay resumePlay");
                livePlayer.resumePlay();
            }
        }
    }

    @Override
    public void releaseDelegate() {
        observers.clearObservers();
        netStatusHolder.clearMonitor();
        if (livePlayer != null) {
            livePlayer.removeLiveObserver(observers);
            // Unlike unbindDelegate, release stops the player with the true flag instead of muting
            // it, and it clears the observers before detaching the list.
            livePlayer.stop(true);
        }
        videoView = null;
        livePlayer = null;
        cacheKey = null;
    }

    @Override
    public void unbindDelegate() {
        // Either reference being null means nothing is bound, for example after an earlier unbind
        // or release, so the call only logs.
        if (videoView == null || livePlayer == null) {
            TUIPlayerLog.v("TUILiveBinderHandler",
                    "unBind live player failed, old is null:,mCurrentVideoView:"
                            + videoView + ",mCurrentPlayer:" + livePlayer + ",mCurrentCacheKey:"
                            + cacheKey
            );
            return;
        }
        TUIPlayerLog.v("TUILiveBinderHandler",
                "unBind live player:" + cacheKey);
        videoView.unBindController();
        netStatusHolder.clearMonitor();
        livePlayer.removeLiveObserver(observers);
        // Muting happens whether or not the player is reset, so a retained player is left silent
        // rather than stopped here.
        livePlayer.setMute(true);
        if (!retainPreLive) {
            ((ITUIPlayerReuseHandler) livePlayer).resetPlayer();
        }
        observers.clearObservers();
        videoView = null;
        livePlayer = null;
        cacheKey = null;
    }

    @Override
    public void onConfigChanged(PlayerConfigManager manager) {
        retainPreLive = manager.getLiveStrategy().isRetainPreLive();
    }

    @Override
    public int startDelegate(boolean needPause) {
        if (livePlayer != null) {
            TUIPlayerLog.v("TUILiveBinderHandler", "called controller start");
            // The view's model must be a TUILiveSource, otherwise the cast throws
            // ClassCastException; a null model makes the call do nothing and still return 0.
            TUILiveSource liveSource = (TUILiveSource) videoView.getVideoModel();
            if (liveSource != null) {
                boolean autoPlay = liveSource.isAutoPlay();
                // Example: autoPlay true with needPause false plays directly; autoPlay false, or
                // any call with needPause true, turns the player's auto-play off and only
                // pre-plays the source.
                if (autoPlay && !needPause) {
                    livePlayer.startPlay(liveSource);
                } else {
                    TUIPlayerLog.i("TUILiveBinderHandler",
                            "needPause or autoPlay is true, start to prePlay, isAutoPlay:" + autoPlay
                                    + ",isNeedToPause:" + needPause);
                    ((LiveConfigListener) livePlayer).setAutoPlay(false);
                    livePlayer.prePlay(liveSource);
                }
            }
        }
        // The return value is always 0, whether or not anything was started.
        return 0;
    }
}
