/*
 * Tracks one playable item: it wraps the source model in a PlaySourceWrapper and keeps preload
 * sizes, per-region preload states and the file info the player returns. updatePreloadState
 * records a state under a region key and reports it through TUIPreloadApi. When that state is 3 or
 * 4, it also posts the callback waiting in pendingCallbacks for that key onto the handler given to
 * setHandler. Reads such as URL, file id and start time go to the wrapper, and updateFileVideoInfo
 * and updateVideoUrl feed it new data.
 */
package com.tencent.qcloud.tuiplayer.core;

import android.os.Handler;

import com.tencent.qcloud.tuiplayer.core.api.anno.TUIPreLoadState;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIFileVideoInfo;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlayerVideoConfig;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIVideoSource;
import com.tencent.qcloud.tuiplayer.core.api.preload.TUIPreloadApi;
import com.tencent.qcloud.tuiplayer.core.common.anno.PreloadType;
import com.tencent.qcloud.tuiplayer.core.common.anno.TUISourceDataType;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PlayItem {
    @PreloadType
    private int preloadType = 1;
    private final PlaySourceWrapper sourceHolder;
    private final String key;
    /**
     * Preload state per region key; a key that was never set reads as -1.
     */
    private final Map<Long, Integer> preloadStates;
    private Handler handler;
    /**
     * Keyed by the same region key as preloadStates; a callback runs at most once, when its region
     * reaches state 3 or 4 while a handler is set, and is then removed.
     */
    public Map<Long, Runnable> pendingCallbacks = new ConcurrentHashMap<>();
    private float defaultPreloadSize = 1.0f;
    /**
     * Defaults to 900 * 1024 = 921600; setPreloadState uses this value as its region key.
     */
    private long preloadSize = 900 * 1024;
    private TUIFileVideoInfo fileVideoInfo;
    /**
     * Stays -1 unless the source's video config supplies a value or setSwitchResolution is called.
     */
    private long switchResolution = -1;

    public PlayItem(String key, TUIPlaySource model) {
        this.preloadStates = new ConcurrentHashMap<>();
        this.key = key;
        this.sourceHolder = new PlaySourceWrapper(model);
        initSwitchResolution(model);
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setPreloadType(@PreloadType int preloadType) {
        this.preloadType = preloadType;
    }

    /**
     * A region that was never recorded reads -1 and so counts as available.
     */
    public boolean isPreloadAvailable(long flag) {
        int state = getPreloadState(flag);
        // 状态 2、3 视为不可用
        return state != 3 && state != 2;
    }

    public String getFileId() {
        return sourceHolder.getFileId();
    }

    public TUIFileVideoInfo getFileVideoInfo() {
        return fileVideoInfo;
    }

    @TUISourceDataType
    public int getSourceDataType() {
        return sourceHolder.getSourceType();
    }

    /**
     * The wrapper's size wins when positive; zero or negative falls back to defaultPreloadSize,
     * which is 1.0 unless changed.
     */
    public float getPreDownloadSize() {
        float size = sourceHolder.getPreDownloadSize();
        if (size > 0) {
            return size;
        }
        return defaultPreloadSize;
    }

    public long getPreloadSize() {
        return preloadSize;
    }

    public String getPSign() {
        return sourceHolder.getPSign();
    }

    public String getKey() {
        return key;
    }

    public String getSourceId() {
        return sourceHolder.getSourceId();
    }

    public long getSwitchResolution() {
        return switchResolution;
    }

    public String getVideoUrl() {
        return sourceHolder.getVideoUrl();
    }

    public TUIPlaySource getSource() {
        return sourceHolder.getModel();
    }

    public void resetVideoUrl() {
        sourceHolder.clearVideoUrl();
    }

    /**
     * With no handler the callback stays in the map; a later update of the same key to state 3 or
     * 4 can still post it.
     */
    private void runPendingCallback(long flag) {
        if (handler != null) {
            Runnable runnable = pendingCallbacks.get(flag);
            if (runnable != null) {
                // Posted rather than run, so it executes on the handler's thread; it is removed
                // right after so it fires only once.
                handler.post(runnable);
                pendingCallbacks.remove(flag);
            }
        }
    }

    public void updateFileVideoInfo(long flag, TUIFileVideoInfo fileVideoInfo) {
        this.fileVideoInfo = fileVideoInfo;
        sourceHolder.onFileVideoInfo(flag, fileVideoInfo);
    }

    public long getStartTime() {
        return sourceHolder.getStartTime();
    }

    public void setPreloadSize(long preloadSize) {
        this.preloadSize = preloadSize;
    }

    /**
     * Also overwrites preloadSize, so later setPreloadState calls record under this value: after
     * setSwitchResolution(720), setPreloadState(s) stores s under key 720.
     */
    public void setSwitchResolution(long switchResolution) {
        this.switchResolution = switchResolution;
        this.preloadSize = switchResolution;
    }

    @TUIPreLoadState
    public int getPreloadState(long regionStart) {
        Integer state = preloadStates.get(regionStart);
        if (state == null) {
            return -1;
        } else {
            return state;
        }
    }

    public void updateVideoUrl(long startTime, String url) {
        sourceHolder.onUrlAvailable(startTime, url);
    }

    public void setCoverUrl(String coverUrl) {
        sourceHolder.setCoverUrl(coverUrl);
    }

    public void setDefaultPreloadSize(float preloadSize) {
        defaultPreloadSize = preloadSize;
    }

    public int getAppId() {
        return sourceHolder.getAppId();
    }

    /**
     * The region key is the current preloadSize; with the default that is 921600.
     */
    public void setPreloadState(@TUIPreLoadState int state) {
        updatePreloadState(preloadSize, state);
    }

    public void updatePreloadState(long flag, @TUIPreLoadState int state) {
        // The state is stored before the notification and the pending check, so anything reading
        // getPreloadState from there already sees the new value.
        preloadStates.put(flag, state);
        TUIPreloadApi.getInstance().notifyPreloadStateChanged((TUIVideoSource) getSource(), state, flag);
        runPendingIfReady(flag);
    }

    private void runPendingIfReady(long flag) {
        Integer preloadState = preloadStates.get(flag);
        // 状态 3、4 时执行等待中的回调
        if (preloadState != null
                && (preloadState == 3
                || preloadState == 4)) {
            runPendingCallback(flag);
        }
    }

    /**
     * Called from the constructor; only a TUIVideoSource with a non-null video config sets the
     * value.
     */
    private void initSwitchResolution(TUIPlaySource model) {
        if (model instanceof TUIVideoSource) {
            TUIPlayerVideoConfig videoConfig = ((TUIVideoSource) model).getVideoConfig();
            if (videoConfig != null) {
                switchResolution = videoConfig.getSwitchResolution();
            }
        }
    }
}
