package com.tencent.qcloud.tuiplayer.core.api;

import com.tencent.qcloud.tuiplayer.core.PlayerObserverRegistry;
import com.tencent.qcloud.tuiplayer.core.delegate.player.ITUIPlayerControllerApi;
import com.tencent.qcloud.tuiplayer.core.player.ITUIBasePlayerObserver;

/**
 * Player controller, used to control video
 */
public interface TUIPlayerController extends PlayerObserverRegistry, ITUIPlayerControllerApi {

    /**
     * Add callback for player event
     *
     * @param observer Player event listener
     */
    @Override
    void addPlayerObserver(ITUIBasePlayerObserver observer);

    /**
     * Remove callback for player event
     *
     * @param observer Player event listener
     */
    @Override
    void removePlayerObserver(ITUIBasePlayerObserver observer);

    /**
     * Contains observer or not
     *
     * @param observer Player event listener
     * @return True is the listener has been added already，false not
     */
    boolean containObserver(ITUIBasePlayerObserver observer);
}
