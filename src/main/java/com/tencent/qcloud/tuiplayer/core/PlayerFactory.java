package com.tencent.qcloud.tuiplayer.core;

import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIBasePlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUILivePlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIVodPlayer;

/**
 * Creates live and VOD players per play core id, and recycles a pooled player for a new cache key.
 */
public interface PlayerFactory {

    ITUILivePlayer createLivePlayer(String playCoreId);

    ITUIVodPlayer createVodPlayer(String playCoreId);

    void recyclePlayer(ITUIBasePlayer player, String cacheKey, String bindKey);
}
