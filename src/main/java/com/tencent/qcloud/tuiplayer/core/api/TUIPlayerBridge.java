/*
 * Hooks the player core calls on its host: report a ready VOD player or a finished item, change or
 * query the current index, and schedule work.
 */
package com.tencent.qcloud.tuiplayer.core.api;

import com.tencent.qcloud.tuiplayer.core.api.model.TUIVideoSource;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIVodPlayer;

public interface TUIPlayerBridge {

    void onVodPlayerReady(ITUIVodPlayer player, TUIVideoSource source);

    void onCurrentPlayEnd();

    void changeCurPos(int pos);

    void postHandlePlayCurrent(int delay);

    int getCurrentPlayingIndex();

    void postOnMain(Runnable r);
}
