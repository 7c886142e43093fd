/*
 * Lets a player pool create a player for a cache key and hand a player back for recycling.
 */
package com.tencent.qcloud.tuiplayer.core;

import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIBasePlayer;

/**
 * PlayerProvider interface
 */
public interface PlayerProvider<T extends ITUIBasePlayer> {

    T createPlayer(String cacheKey);

    void recyclePlayer(T player, String cacheKey, String defaultUrl);
}
