/*
 * Passes vod config and resolution changes on to the registered listeners in the order they were
 * added; adding, clearing and each broadcast all hold the list's lock.
 */
package com.tencent.qcloud.tuiplayer.core;

import com.tencent.qcloud.tuiplayer.core.tools.TUIPlayerLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Vod ConfigListener Dispatcher
 */
public class VodConfigDispatcher implements PlayerConfigListener {
    private final List<PlayerConfigListener> listeners = new ArrayList<>();

    @Override
    public void onVodConfigChanged(PlayerConfigManager manager) {
        // Listeners are called while the lock is held, so an add or clear from another thread
        // waits until every listener has run.
        synchronized (listeners) {
            TUIPlayerLog.v("TUIVodConfigDispatcher", "notifyStrategyChanged:" + manager);
            for (PlayerConfigListener notify : listeners) {
                notify.onVodConfigChanged(manager);
            }
        }
    }

    @Override
    public void onGlobalResolutionChanged(long resolution) {
        synchronized (listeners) {
            TUIPlayerLog.v("TUIVodConfigDispatcher", "notifyConfigResolutionChanged resolution:" + resolution);
            for (PlayerConfigListener notify : listeners) {
                notify.onGlobalResolutionChanged(resolution);
            }
        }
    }

    public void addListener(PlayerConfigListener listener) {
        synchronized (listeners) {
            // Adding the same listener twice, compared by equals, keeps one entry and so gives one
            // notification per change.
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void clearListeners() {
        synchronized (listeners) {
            listeners.clear();
        }
    }
}
