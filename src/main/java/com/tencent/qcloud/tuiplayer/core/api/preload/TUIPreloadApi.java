package com.tencent.qcloud.tuiplayer.core.api.preload;

import com.tencent.qcloud.tuiplayer.core.api.model.TUIVideoSource;

import java.util.ArrayList;
import java.util.List;

/**
 * 预加载状态监听的管理类
 */
public class TUIPreloadApi {

    /**
     * Every read and write holds this list's monitor, so adds, removes and notifications from
     * different threads do not overlap.
     */
    private final List<TUIPreloadObserver> observers = new ArrayList<>();

    /**
     * Holder idiom: the instance is created on first getInstance call, and class loading makes
     * that creation thread safe.
     */
    private static class InstanceHolder {
        private static final TUIPreloadApi instance = new TUIPreloadApi();
    }

    public static TUIPreloadApi getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * 添加点播预加载监听
     *
     * @param observer 预加载监听
     */
    public void addObserver(TUIPreloadObserver observer) {
        synchronized (observers) {
            // Duplicates are skipped by equals, so one observer is notified only once per event.
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        }
    }

    /**
     * 清除所有点播预加载监听
     */
    public void clearObservers() {
        synchronized (observers) {
            observers.clear();
        }
    }

    /**
     * 通知点播预加载状态发生了改变
     *
     * @param source 预加载的点播源
     * @param result 预加载结果
     * @param taskId 预加载任务id
     */
    public void notifyPreloadStateChanged(TUIVideoSource source, int result, long taskId) {
        synchronized (observers) {
            // Callbacks run while the lock is held. An observer that adds or removes observers
            // from another thread blocks until the loop ends. Doing so on the same thread changes
            // the live list, while the loop walks a copy taken before the first callback.
            for (TUIPreloadObserver observer : new ArrayList<>(observers)) {
                observer.onVodPreloadStatusChanged(source, result, taskId);
            }
        }
    }

    /**
     * 移除点播预加载监听
     *
     * @param observer 预加载监听
     */
    public void removeObserver(TUIPreloadObserver observer) {
        synchronized (observers) {
            observers.remove(observer);
        }
    }
}
