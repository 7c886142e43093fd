/*
 * Hands out cached players from two separate pools, one for on-demand and one for live playback,
 * picked by modelType 1 or 2; any other type yields null or does nothing. Each pool creates and
 * recycles its players through the shared factory, keyed by cache key. A pool's capacity comes
 * from the pre-play strategy and retain flag. It is read from the config manager at construction
 * and computed again on each vod or live change callback, which resizes only the pool whose size
 * changed.
 */
package com.tencent.qcloud.tuiplayer.core;

import com.tencent.qcloud.tuiplayer.core.api.common.TUIConstants;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIBasePlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUILivePlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIVodPlayer;
import com.tencent.qcloud.tuiplayer.core.tools.TUIPlayerLog;

/**
 * PlayerEngine class
 * Player pool of controller, to cache live and on-demand player separately
 */
public class PlayerEngine implements LiveConfigListener2, PlayerConfigListener {
    private final PlayerFactory playerFactory;
    private final PlayerPool<ITUIVodPlayer> vodPool;
    private final PlayerPool<ITUILivePlayer> livePool;
    /**
     * Last capacity given to each pool, compared on config changes so an unchanged size doesn't
     * trigger setMaxSize.
     */
    private int vodCacheSize;
    private int liveCacheSize;

    public PlayerEngine(final PlayerFactory playerFactory, PlayerConfigManager configManager) {
        // Registers for both live and vod config callbacks, which drive the pool resizes further
        // down.
        configManager.addLiveListener(this);
        configManager.addVodListener(this);
        vodCacheSize = calcCacheSize(configManager.getVodStrategy().getPrePlayStrategy(),
                configManager.getVodStrategy().isRetainPreVod());
        liveCacheSize = calcCacheSize(configManager.getLiveStrategy().getPrePlayStrategy(),
                configManager.getLiveStrategy().isRetainPreLive());
        this.playerFactory = playerFactory;
        // Each provider only forwards creation and recycling to the factory, passing the cache key
        // and default URL it receives unchanged.
        vodPool = new PlayerPool<>(new PlayerProvider<ITUIVodPlayer>() {
            @Override
            public ITUIVodPlayer createPlayer(String cacheKey) {
                return playerFactory.createVodPlayer(cacheKey);
            }

            @Override
            public void recyclePlayer(ITUIVodPlayer player, String cacheKey, String defaultUrl) {
                playerFactory.recyclePlayer(player, cacheKey, defaultUrl);
            }
        }, vodCacheSize, "vod");
        livePool = new PlayerPool<>(new PlayerProvider<ITUILivePlayer>() {
            @Override
            public ITUILivePlayer createPlayer(String cacheKey) {
                return playerFactory.createLivePlayer(cacheKey);
            }

            @Override
            public void recyclePlayer(ITUILivePlayer player, String cacheKey, String defaultUrl) {
                playerFactory.recyclePlayer(player, cacheKey, defaultUrl);
            }
        }, liveCacheSize, "live");
    }

    /**
     * Get player
     *
     * @param cacheKey  sourceCacheKey
     * @param modelType 1 for vod, 2 for live
     */
    public ITUIBasePlayer getPlayer(String cacheKey, int modelType) {
        if (modelType == 1) {
            return vodPool.acquirePlayer(cacheKey);
        } else if (modelType == 2) {
            return livePool.acquirePlayer(cacheKey);
        } else {
            TUIPlayerLog.w("TUIPlayerEngine", "getPlayer return null, modelType:" + modelType);
            return null;
        }
    }

    /**
     * Unknown modelType values are ignored here without the warning that getPlayer logs.
     */
    public void releasePlayer(String cacheKey, int modelType) {
        if (modelType == 1) {
            vodPool.releasePlayer(cacheKey);
        } else if (modelType == 2) {
            livePool.releasePlayer(cacheKey);
        }
    }

    /**
     * Like getPlayer, but forwards index to the pool's acquirePlayer overload that takes a
     * position.
     */
    public ITUIBasePlayer getPlayerAtIndex(String cacheKey, int modelType, int index) {
        if (modelType == 1) {
            return vodPool.acquirePlayer(cacheKey, index);
        } else if (modelType == 2) {
            return livePool.acquirePlayer(cacheKey, index);
        } else {
            TUIPlayerLog.w("TUIPlayerEngine", "getPlayer return null, modelType:" + modelType);
            return null;
        }
    }

    public void reloadPlayer(String cacheKey, int modelType) {
        if (modelType == 1) {
            vodPool.updateIndex(cacheKey, 102);
        } else if (modelType == 2) {
            livePool.updateIndex(cacheKey, 102);
        }
    }

    /**
     * Looks a player up in the pool for the given type without calling acquirePlayer; an unknown
     * modelType returns null.
     */
    public ITUIBasePlayer peekPlayer(String cacheKey, int modelType) {
        if (modelType == 1) {
            return vodPool.peekPlayer(cacheKey);
        } else if (modelType == 2) {
            return livePool.peekPlayer(cacheKey);
        }
        return null;
    }

    /**
     * Maps strategy to pool capacity: Previous or Next gives 2, Adjacent 3, None 1, any other
     * non-null value 2. The retain flag is consulted only when the strategy is null, giving 3 when
     * retained and 2 otherwise; for example, null with retain true yields 3, while Next with
     * retain true still yields 2.
     */
    private int calcCacheSize(TUIConstants.TUIPrePlayStrategy prePlayStrategy, boolean isRetainPre) {
        if (prePlayStrategy == null) {
            return isRetainPre ? 3 : 2;
        }
        if (prePlayStrategy == TUIConstants.TUIPrePlayStrategy.TUIPrePlayStrategyPrevious ||
                prePlayStrategy == TUIConstants.TUIPrePlayStrategy.TUIPrePlayStrategyNext) {
            return 2;
        } else if (prePlayStrategy == TUIConstants.TUIPrePlayStrategy.TUIPrePlayStrategyAdjacent) {
            return 3;
        } else if (prePlayStrategy == TUIConstants.TUIPrePlayStrategy.TUIPrePlayStrategyNone) {
            return 1;
        }
        return 2;
    }

    @Override
    public void onLiveConfigChanged(PlayerConfigManager manager) {
        int newSize = calcCacheSize(manager.getLiveStrategy().getPrePlayStrategy(),
                manager.getLiveStrategy().isRetainPreLive());
        updateLiveCacheSize(newSize);
    }

    /**
     * Resolution changes have no effect on pool sizes, so this callback is ignored.
     */
    @Override
    public void onGlobalResolutionChanged(long resolution) {
        // not impl
    }

    @Override
    public void onVodConfigChanged(PlayerConfigManager manager) {
        int newSize = calcCacheSize(manager.getVodStrategy().getPrePlayStrategy(),
                manager.getVodStrategy().isRetainPreVod());
        updateVodCacheSize(newSize);
    }

    private void updateVodCacheSize(int size) {
        // Skips setMaxSize when the recomputed size equals the current one, so a callback that
        // leaves the vod strategy unchanged does not touch the pool.
        if (size != vodCacheSize) {
            vodCacheSize = size;
            vodPool.setMaxSize(size);
        }
    }

    private void updateLiveCacheSize(int size) {
        if (size != liveCacheSize) {
            liveCacheSize = size;
            livePool.setMaxSize(size);
        }
    }

    /**
     * Stops players in both pools but stays registered with the config manager, so later config
     * changes still resize the pools.
     */
    public void releaseAll() {
        vodPool.stopAll();
        livePool.stopAll();
    }
}
