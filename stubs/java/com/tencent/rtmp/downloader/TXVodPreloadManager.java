// Stand-in for com.tencent.rtmp.downloader.TXVodPreloadManager of the LiteAV player SDK (not
// available here). It hands out task ids and keeps the tasks until they are stopped; it downloads
// nothing.
package com.tencent.rtmp.downloader;

import android.content.Context;

import com.tencent.rtmp.TXPlayInfoParams;

import java.util.HashMap;
import java.util.Map;

public class TXVodPreloadManager {

    private static TXVodPreloadManager instance;

    private final Map<Integer, ITXVodFilePreloadListener> tasks = new HashMap<>();
    private int nextTaskId = 0;

    private TXVodPreloadManager() {
    }

    public static synchronized TXVodPreloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new TXVodPreloadManager();
        }
        return instance;
    }

    public synchronized int startPreload(TXPlayInfoParams params, float preloadSizeMB, long preferredResolution,
                                         ITXVodFilePreloadListener listener) {
        int taskId = nextTaskId++;
        // The listener is kept but never called; the SDK reports onComplete or onError.
        tasks.put(taskId, listener);
        return taskId;
    }

    public synchronized void stopPreload(int taskId) {
        tasks.remove(taskId);
    }
}
