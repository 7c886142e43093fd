/*
 * Fans player network-status bundles out to registered listeners and keeps at most one
 * PlayerAttachable monitor. setMonitor detaches any earlier monitor before attaching this holder
 * to the new one, and clearMonitor detaches the monitor and forgets it, so only one monitor points
 * back here at a time. notifyNetStatus calls each listener in insertion order on the caller's
 * thread.
 */
package com.tencent.qcloud.tuiplayer.core;

import android.os.Bundle;

import com.tencent.qcloud.tuiplayer.core.api.NetStatusListener;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;

import java.util.ArrayList;
import java.util.List;

public class NetStatusHolder {
    private final List<NetStatusListener> listeners;
    private PlayerAttachable monitor;

    public NetStatusHolder() {
        listeners = new ArrayList<>();
    }

    public void setMonitor(PlayerAttachable monitor) {
        if (this.monitor != null) {
            this.monitor.attachTo(null);
        }
        monitor.attachTo(this);
        this.monitor = monitor;
    }

    public void clearMonitor() {
        if (monitor != null) {
            monitor.attachTo(null);
            monitor = null;
        }
    }

    public void removeListener(NetStatusListener listener) {
        listeners.remove(listener);
    }

    public void notifyNetStatus(TUIPlaySource model, Bundle bundle) {
        for (NetStatusListener listener : listeners) {
            listener.onPlayerNetStatus(model, bundle);
        }
    }

    public void addListener(NetStatusListener listener) {
        // Duplicate registrations are ignored, so each listener gets one call per status.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void clearListeners() {
        listeners.clear();
    }
}
