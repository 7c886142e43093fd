/*
 * Listens to VOD player events and uses event 2008 to advance the registered state listeners,
 * ignoring every other callback. Each listener is moved to state 2008 when it allows that
 * transition. It is dropped from the list once it reports ready, so it receives the event only
 * until then. setRegistry keeps the observer attached to at most one observer registry, and reset
 * detaches it and forgets all listeners.
 */
package com.tencent.qcloud.tuiplayer.core;

import android.os.Bundle;

import com.tencent.qcloud.tuiplayer.core.api.model.TUIFileVideoInfo;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIVodPlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.TUIVodObserver;
import com.tencent.rtmp.TXTrackInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PreloadPlayerObserver implements TUIVodObserver {

    private final List<PlayerStateListener> listeners = new ArrayList<>();
    private PlayerObserverRegistry registry;

    public void addListener(PlayerStateListener listener) {
        // Duplicates are ignored, so a listener is advanced at most once per event.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void onPlayPrepare() {

    }

    @Override
    public void onPlayBegin() {

    }

    @Override
    public void onPlayProgress(long progress, long duration, long playableDuration) {

    }

    @Override
    public void onPlayStop() {

    }

    @Override
    public void onPlayPause() {

    }

    @Override
    public void onPlayLoading() {

    }

    @Override
    public void onPlayLoadingEnd() {

    }

    @Override
    public void onSeek(float position) {

    }

    @Override
    public void onPlayEnd() {

    }

    @Override
    public void onError(int errorCode, String errorMsg, Bundle extraInfo) {

    }

    @Override
    public void onPlayEvent(ITUIVodPlayer player, int event, Bundle param) {
        if (event == 2008) {
            Iterator<PlayerStateListener> iterator = listeners.listIterator();
            while (iterator.hasNext()) {
                PlayerStateListener listener = iterator.next();
                if (listener.canTransitionTo(2008)) {
                    listener.setState(2008);
                }
                if (listener.isReady()) {
                    // Removing through the iterator avoids the ConcurrentModificationException
                    // that listeners.remove would cause during this loop.
                    iterator.remove();
                }
            }
        }
    }

    @Override
    public void onRetryConnect(int retryType, Bundle extraInfo) {

    }

    @Override
    public void onResolutionChanged(long videoWidth, long videoHeight) {

    }

    @Override
    public void onRecFileVideoInfo(TUIFileVideoInfo videoInfo) {

    }

    @Override
    public void onFirstFrameRendered() {

    }

    @Override
    public void onRcvSubTitleTrackInformation(List<TXTrackInfo> tracks) {

    }

    @Override
    public void onRcvTrackInformation(List<TXTrackInfo> tracks) {

    }

    @Override
    public void onRcvAudioTrackInformation(List<TXTrackInfo> tracks) {

    }

    @Override
    public void onRcvFirstIframe() {

    }

    public void reset() {
        listeners.clear();
        // Passing null also removes the observer from its current registry.
        setRegistry(null);
    }

    public void setRegistry(PlayerObserverRegistry r) {
        // A new registry means detaching from the old one and attaching to the new one; the same
        // non-null registry is removed and added again; null for both does nothing.
        PlayerObserverRegistry observerRegistry = this.registry;
        if (observerRegistry != r) {
            if (observerRegistry != null) {
                observerRegistry.removePlayerObserver(this);
            }
            this.registry = r;
            if (r != null) {
                r.addPlayerObserver(this);
            }
        } else if (observerRegistry != null) {
            observerRegistry.removePlayerObserver(this);
            this.registry.addPlayerObserver(this);
        }
    }
}
