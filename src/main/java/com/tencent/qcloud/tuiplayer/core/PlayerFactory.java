package com.tencent.qcloud.tuiplayer.core;

import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIBasePlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUILivePlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIVodPlayer;

/**
 * Creates live and VOD players per play core id, and attaches a player under a player key.
 */
public interface PlayerFactory {

    ITUILivePlayer createLivePlayer(String playCoreId);

    ITUIVodPlayer createVodPlayer(String playCoreId);

    void attachPlayer(ITUIBasePlayer player, String playerKey, String playCoreId);
}
