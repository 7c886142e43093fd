/*
 * Chooses which VOD items to preload and tracks the preload tasks in flight. A producer calls
 * hasNextTask and pickNextTask to walk forward from currentIndex through the data holder. The walk
 * skips items that are not VOD, have a non-network URL or already have a matching task, and each
 * new task is appended to the list. preloadAround moves currentIndex to the playing position and
 * stops the oldest task when the list is full. All list changes take the lock object.
 */
package com.tencent.qcloud.tuiplayer.core;

import android.text.TextUtils;

import com.tencent.qcloud.tuiplayer.core.api.anno.TUIMediaTypeParam;
import com.tencent.qcloud.tuiplayer.core.preload.TUIVideoDataHolder;
import com.tencent.qcloud.tuiplayer.core.tools.TUIPlayerLog;
import com.tencent.rtmp.downloader.TXVodPreloadManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PreloadDataProcessor {

    /**
     * Tasks are appended at the end, so index 0 holds the oldest one, which is the one evictIfFull
     * drops.
     */
    private final List<PreloadTask> tasks = Collections.synchronizedList(new ArrayList<>());

    private final TUIVideoDataHolder dataHolder;
    private final TXVodPreloadManager preloadManager;
    private final PlayerConfigManager configManager;
    private final PreloadTaskCallback callback;

    /**
     * Volatile because hasNextTask reads it without taking the lock.
     */
    private volatile int currentIndex = 0;
    private int mediaType = 0;
    private final Object lock = new Object();

    public PreloadDataProcessor(TUIVideoDataHolder holder, TXVodPreloadManager manager,
            PlayerConfigManager config, PreloadTaskCallback cb) {
        dataHolder = holder;
        preloadManager = manager;
        configManager = config;
        callback = cb;
    }

    public void preloadAround(int index, int windowSize) {
        synchronized (lock) {
            // A repeated call with the same index does nothing, so the window is only rescanned
            // when playback moves.
            if (currentIndex != index) {
                currentIndex = index;
                if (!tasks.isEmpty()) {
                    // Example: index 2 and windowSize 2 start with i 3 and end 5, so items 3 and 4
                    // are scanned; if item 3 is a live source, end grows to 6 and item 5 is
                    // scanned too, capped at size - 1.
                    for (int i = index + 1, size = dataHolder.size(), end = i + windowSize;
                            i < end; i++) {
                        PlayItem item = dataHolder.get(i);
                        if (item == null) {
                            continue;
                        }
                        // only VOD sources (type 1) are preloaded, so widen the window past others
                        if (item.getSourceDataType() != 1) {
                            end++;
                            if (end >= size) {
                                end = size - 1;
                            }
                            continue;
                        }
                        long preloadSize = configManager.resolveResolution(item);
                        String key = item.getKey();
                        if (item.isPreloadAvailable(preloadSize)) {
                            // An item already covered by a task with the same key and preload size
                            // keeps that task; otherwise the oldest task is stopped once the list
                            // holds windowSize tasks.
                            if (!isTaskRunning(key, preloadSize)) {
                                evictIfFull(windowSize);
                            }
                        }
                    }
                }
            }
        }
    }

    public void setMediaType(@TUIMediaTypeParam int type) {
        mediaType = type;
    }

    public boolean hasNextTask() {
        return currentIndex + 1 < dataHolder.size();
    }

    public PreloadTask pickNextTask() {
        synchronized (lock) {
            // currentIndex is advanced before the item is read, so each call uses up one position
            // even when it returns null or skips the item.
            currentIndex++;
            PlayItem item = dataHolder.get(currentIndex);
            if (item == null) {
                return null;
            }
            if (item.getSourceDataType() != 1) {
                TUIPlayerLog.v("TUIPreloadCore", "TUIPreloadDataProcessor",
                        "preload task is not Vod, jump it ,source:" + item.getSourceId());
                // Skipping recurses while still holding the lock, which Java monitors allow
                // because they are reentrant; each level moves one position further.
                return pickNextTask();
            } else if (!TextUtils.isEmpty(item.getVideoUrl())) {
                if (!NetworkUtils.isValidUrl(item.getVideoUrl())) {
                    TUIPlayerLog.v("TUIPreloadCore", "TUIPreloadDataProcessor",
                            "preload task is not net url, jump it,source:" + item.getSourceId());
                    return pickNextTask();
                }
            }
            // The resolved preload size is stored on the item and is what isTaskRunning compares
            // with a task's id.
            item.setPreloadSize(configManager.resolveResolution(item));
            long preloadResolution = item.getPreloadSize();
            if (isTaskRunning(item.getKey(), preloadResolution)) {
                TUIPlayerLog.v("TUIPreloadCore", "TUIPreloadDataProcessor",
                        "preload task reused ,source:" + item.getSourceId());
                return pickNextTask();
            }
            PreloadTask task = new PreloadTask(item, preloadManager, preloadResolution, mediaType);
            task.setCallback(callback);
            addTask(task);
            TUIPlayerLog.v("TUIPreloadCore", "TUIPreloadDataProcessor",
                    "pickNext success, ready to start:" + item.getSourceId());
            return task;
        }
    }

    public int getRunningCount() {
        synchronized (lock) {
            return tasks.size();
        }
    }

    public void removeTask(PreloadTask task) {
        synchronized (lock) {
            tasks.remove(task);
        }
    }

    private void evictIfFull(int windowSize) {
        synchronized (lock) {
            if (tasks.size() >= windowSize) {
                PreloadTask evicted = tasks.get(0);
                evicted.stop();
                TUIPlayerLog.w("TUIPreloadCore", "TUIPreloadDataProcessor",
                        "preload task is phase out, video:" + evicted.getSourceUrl());
                tasks.remove(0);
            }
        }
    }

    /**
     * Callers hold the lock here, because a synchronized list does not guard iteration by itself.
     */
    private boolean isTaskRunning(String key, long resolution) {
        for (PreloadTask task : tasks) {
            if (TextUtils.equals(key, task.getSourceKey())
                    && resolution == task.getTaskId()) {
                return true;
            }
        }
        return false;
    }

    public void stopPreload(String key) {
        synchronized (lock) {
            for (PreloadTask task : tasks) {
                if (TextUtils.equals(key, task.getSourceKey())) {
                    TUIPlayerLog.v("TUIPreloadCore", "TUIPreloadDataProcessor",
                            "stopPreload ：" + task.getSource().getSourceId());
                    task.stop();
                    tasks.remove(task);
                    // Breaking right after remove keeps the for-each loop from touching the
                    // changed list, so only the first task with this key is stopped.
                    break;
                }
            }
        }
    }

    private void addTask(PreloadTask task) {
        synchronized (lock) {
            tasks.add(task);
        }
    }

    public void clearTasks() {
        synchronized (lock) {
            for (PreloadTask task : tasks) {
                task.stop();
            }
            tasks.clear();
        }
    }
}
