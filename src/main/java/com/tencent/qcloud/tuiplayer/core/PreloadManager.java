/*
 * Prepares a player to pre-render a source, taking the vod or live path by the player's runtime
 * type. applyPreRender looks up the PlayItem for the key in TUIVideoDataHolder and hands any
 * cached file info to a vod player before checkPrePlay. When the source kind does not match the
 * player kind, it logs the mismatch. The manager registers itself with the data holder on
 * construction, but its data callbacks do nothing, and release quits its worker.
 */
package com.tencent.qcloud.tuiplayer.core;

import com.tencent.qcloud.tuiplayer.core.api.model.TUILiveSource;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIVideoSource;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIBasePlayer;
import com.tencent.qcloud.tuiplayer.core.preload.TUIVideoDataHolder;
import com.tencent.qcloud.tuiplayer.core.tools.TUIPlayerLog;

public class PreloadManager implements PreloadCallback {
    private final ThreadHandler taskWorker;
    private final TUIVideoDataHolder dataHolder;

    public PreloadManager(TUIVideoDataHolder dataHolder) {
        this.dataHolder = dataHolder;
        taskWorker = ThreadHandler.create("TUIPreRenderManager");
        dataHolder.addListener(this);
    }

    public void applyPreRender(ITUIBasePlayer player, TUIPlaySource source, String key) {
        PlayItem playItem = dataHolder.findVideoByKey(key);
        if (player instanceof TUIPlayerControl) {
            TUIPlayerControl vodPlayer = (TUIPlayerControl) player;
            if (source instanceof TUIVideoSource) {
                // An unknown key or missing file info only skips this step; checkPrePlay still
                // runs.
                if (playItem != null && playItem.getFileVideoInfo() != null) {
                    vodPlayer.setPreloadFileInfo(playItem.getFileVideoInfo());
                }
                vodPlayer.checkPrePlay((TUIVideoSource) source);
            } else {
                TUIPlayerLog.e("TUIPreRenderManager",
                        "checkPlayerPreRender failed, source is not vod");
            }
        } else if (player instanceof LiveConfigListener) {
            LiveConfigListener livePlayer = (LiveConfigListener) player;
            if (source instanceof TUILiveSource) {
                livePlayer.checkPrePlay((TUILiveSource) source);
            } else {
                TUIPlayerLog.e("TUIPreRenderManager",
                        "checkPlayerPreRender failed, source is not live");
            }
        }
    }

    @Override
    public void onDataSet(TUIVideoDataHolder holder) {

    }

    @Override
    public void onDataAdded(TUIVideoDataHolder holder) {

    }

    @Override
    public void onDataRemoved(TUIVideoDataHolder holder) {

    }

    @Override
    public void onDataCleared(TUIVideoDataHolder holder) {

    }

    public void release() {
        taskWorker.quit();
    }
}
