/*
 * Fans each live-config change out to every registered LiveConfigListener2, and is itself such a
 * listener, so dispatchers can be chained. Adding, clearing and dispatching all hold the list's
 * own monitor, so they do not interleave with one another.
 */
package com.tencent.qcloud.tuiplayer.core;

import com.tencent.qcloud.tuiplayer.core.tools.TUIPlayerLog;

import java.util.ArrayList;
import java.util.List;

public class LiveConfigDispatcher implements LiveConfigListener2 {

    private final List<LiveConfigListener2> sourceList = new ArrayList<>();

    public void addListener(LiveConfigListener2 liveConfigListener) {
        synchronized (sourceList) {
            // Duplicate registrations are ignored, so each listener is notified once per change.
            if (!sourceList.contains(liveConfigListener)) {
                sourceList.add(liveConfigListener);
            }
        }
    }

    @Override
    public void onLiveConfigChanged(PlayerConfigManager config) {
        synchronized (sourceList) {
            TUIPlayerLog.v("TUILiveConfigDispatcher", "notifyStrategyChanged:" + config);
            for (LiveConfigListener2 listener : sourceList) {
                listener.onLiveConfigChanged(config);
            }
        }
    }

    public void clearListeners() {
        synchronized (sourceList) {
            sourceList.clear();
        }
    }
}
