/*
 * Front end for VOD preloading. Each public command, other than setObserverRegistry, is wrapped in
 * a Runnable and posted to the supplied thread handler. There it calls into a preload queue that
 * was created with a concurrency of 1 over the shared data holder. Because all of these queue
 * operations go through the same handler, they run one at a time in the order they were posted.
 * The controller registers itself as a listener on the data holder, but its data-change callbacks
 * have empty bodies.
 */
package com.tencent.qcloud.tuiplayer.core;

import android.content.Context;

import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerBridge;
import com.tencent.qcloud.tuiplayer.core.preload.TUIVideoDataHolder;
import com.tencent.qcloud.tuiplayer.core.tools.TUIPlayerLog;
import com.tencent.rtmp.downloader.TXVodPreloadManager;

public class PreloadController implements PreloadCallback {

    private final ThreadHandler handler;
    private final TUIPlayerBridge playerBridge;
    private final PreloadQueue preloadQueue;
    private long lastIndex = 0;

    public PreloadController(Context c, ThreadHandler threadHandler, TUIVideoDataHolder holder,
            TUIPlayerBridge bridge, PlayerConfigManager config) {
        handler = threadHandler;
        playerBridge = bridge;
        holder.addListener(this);
        preloadQueue = new PreloadQueue(1,
                TXVodPreloadManager.getInstance(c.getApplicationContext()), config, holder);
    }

    public void preloadCurrent() {
        post(new Runnable() {
            @Override
            public void run() {
                // The current index is read when the runnable runs on the handler thread, not when
                // preloadCurrent is called.
                preloadQueue.startPreload(playerBridge.getCurrentPlayingIndex());
            }
        });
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

    public void stopPreload(String sourceKey) {
        post(new Runnable() {
            @Override
            public void run() {
                // Only the first task with this source key is stopped, as decided by the data
                // processor.
                preloadQueue.stopPreload(sourceKey);
            }
        });
    }

    /**
     * The preload producer stays paused until startPreload is called again
     */
    public void pausePreload() {
        post(new Runnable() {
            @Override
            public void run() {
                preloadQueue.pause();
            }
        });
    }

    public void stopAllPreload() {
        post(new Runnable() {
            @Override
            public void run() {
                TUIPlayerLog.v("TUIPreloadCore", "stopAllPreload");
                preloadQueue.stop();
            }
        });
    }

    // Post runnable to handler thread
    private void post(Runnable r) {
        handler.post(r);
    }

    public void setObserverRegistry(PlayerObserverRegistry registry) {
        preloadQueue.setRegistry(registry);
    }
}
